/*
 * Runs the sign-in screen with two paths. Password login goes straight to the presenter's sign. A
 * QQ, WeChat or Weibo tap runs two SDK steps: an OAuth verify through umAuthListener, which
 * records the platform code and ids in fields, then a profile fetch through umAuthListenerInfo,
 * which asks the presenter whether that id is bound. The presenter answers through the
 * LoginContract.View callbacks, where a bound account leads to thirdLogin and an unbound one opens
 * ThirdLoginActivity. Both token callbacks save the tokens and a login flag to shared preferences,
 * then open PlayActivity on a first login or close screens according to the launch extras.
 */
package com.ixsarex.mhexpress.module.mine.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CheckBindBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.LogInModel;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.home.HomeFragmentNew;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.login.forgotpwd.ForgotPwdActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;
import com.ixsarex.mhexpress.module.mine.setting.SettingActivity;
import com.ixsarex.mhexpress.module.update.service.DownLoadService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends ToolbarActivity<LoginPresenter, LoginModel> implements LoginContract.View, TextWatcher {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Account id from the last successful OAuth verify (QQ openid, WeChat unionid or Weibo uid);
     * it is null until a verify completes and is sent as the row id to checkBind, thirdLogin and
     * ThirdLoginActivity.
     */
    private String open_id = null;
    private String type = null;
    private UMShareAPI mShareAPI;
    /**
     * Platform code passed on to thirdLogin and ThirdLoginActivity: "0" for QQ, "1" for WeChat,
     * "2" for Weibo.
     */
    private String plat;
    /**
     * These are static so other screens can read the last third-party ids. For WeChat, openId
     * holds the openid while rowId holds the unionid; for QQ and Weibo, both equal open_id.
     */
    public static String openId;
    public static String nick_name;
    public static String rowId;
    /**
     * Intent extra keys, read with a default of false, so a launch that omits one behaves as if it
     * were false.
     */
    private static final String FROMRED = "isFromRed";
    private static final String FROMTYPE = "fromType";

    /**
     * FROMRED is read by sign, thirdLogin and getVersion. When true, a login sets
     * HomeFragmentNew.isShowNext.
     */
    public static void startAty(Context context, boolean isFromRed) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FROMRED, isFromRed);
        context.startActivity(intent);
    }

    /**
     * 判断是评论跳转到登录界面 还是别的地方跳转过去
     *
     * @param context
     * @param isFromCommentOrReply
     */
    public static void start(Context context, boolean isFromCommentOrReply) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FROMTYPE, isFromCommentOrReply);
        context.startActivity(intent);
    }

    /**
     * Sets neither extra, so sign and thirdLogin treat this launch as neither from red nor from a
     * comment.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.title_login);
        SettingActivity.isOut = true;
        mShareAPI = UMShareAPI.get(this);
        // Both fields share this activity as their watcher, so an edit to either one makes
        // afterTextChanged re-check both.
        et_password.addTextChangedListener(this);
        et_username.addTextChangedListener(this);
        // Prefills the last username saved by sign or thirdLogin, or an empty string when none was
        // stored.
        et_username.setText(new SPUtils(this,"name").getString("username",""));

    }

    @OnClick({R.id.iv_login_weibo, R.id.iv_loginweichact, R.id.iv_login_qq, R.id.btn_login, R.id.tv_tel_send
            , R.id.tv_forgot_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_weibo:
                showShare();
                break;
            case R.id.iv_loginweichact:
                // WeChat shows the wait dialog only when its client is installed, but the OAuth
                // call runs either way; QQ instead stops with a toast when its client is missing.
                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    showLoading();
                }
                SHARE_MEDIA platformW = SHARE_MEDIA.WEIXIN;
                mShareAPI.doOauthVerify(this, platformW, umAuthListener);
                break;
            case R.id.iv_login_qq:
                if (!mShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showShort("请安装QQ客户端");
                } else {
                    SHARE_MEDIA platform = SHARE_MEDIA.QQ;
                    showLoading();
                    mShareAPI.doOauthVerify(this, platform, umAuthListener);
                }
                break;
            case R.id.btn_login:
                // The username is checked first, so with both fields empty only the username toast
                // appears.
                if (ToolsUtils.isEmpty(et_username.getText().toString())) {
                    ToastUtils.showShort("用户名不能为空");
                } else if (ToolsUtils.isEmpty(et_password.getText().toString())) {
                    ToastUtils.showShort("密码不能为空");
                } else {
                    // Sends the "password" login type; the reply comes back through
                    // sign(TokenBean).
                    mPresenter.sign("password", et_username.getText().toString(), et_password.getText().toString());
                }
                break;
            case R.id.tv_tel_send:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Uri uri = Uri.parse("tel:4000000000");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.tv_forgot_password:
                ForgotPwdActivity.start(this);
                break;
        }
    }

    /**
     * Weibo login asks for storage permissions first. Only a grant starts the OAuth verify; a
     * denial shows a dialog whose negative button opens this app's settings page.
     */
    private void showShare() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        showLoading();
                        SHARE_MEDIA platformS = SHARE_MEDIA.SINA;
                        mShareAPI.doOauthVerify(this, platformS, umAuthListener);
                    } else {
                        // Oups permission denied
                        new MaterialDialog.Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .negativeText(R.string.settings)
                                .onNegative((dialog, which) -> startAppSettings())
                                .show();
                    }
                });
    }

    //打开应用权限设置界面
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app's own package.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mine_login_register, menu);
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Full white when both fields hold text and 0x66 alpha white otherwise. Only the colour
        // changes: the button stays clickable, and onClick does its own empty checks.
        if (!et_username.getText().toString().equals("") && !et_password.getText().toString().equals("")) {
            btn_login.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            btn_login.setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }

    @Override
    public void showLoading() {
        // Also serves as the wait indicator during third-party OAuth; the onError and onCancel of
        // both listeners hide it.
        showWaitDialog(R.string.login_on);
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort( message);
    }

    /**
     * Uses the same storage-permission gate as showShare, but its denial dialog has no settings
     * button. A grant asks the presenter for version type "1".
     */
    private void showVersion() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        VersionModel versionModel = new VersionModel();
                        versionModel.setVersionType("1");
                        mPresenter.getVersion(versionModel);
                    } else {
                        // Oups permission denied
                        new MaterialDialog.Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .show();
                    }
                });
    }

    /**
     * Registration opens from getVersion once the version check says the app is up to date.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        showVersion();

        return true;
    }

    /**
     * An empty access token counts as failure and shows the server's result message. Otherwise the
     * tokens go to the "login_sp" preferences and the typed username to "name".
     */
    @Override
    public void sign(TokenBean tokenBean) {
        String accToken = tokenBean.getAccess_token();

        if (ToolsUtils.isEmpty(accToken)) {
            ToastUtils.showShort( tokenBean.getResultMessages());

        } else {
            MobclickAgent.onProfileSignIn(et_username.getText().toString());
            if (getIntent().getBooleanExtra(FROMRED, false)) {
                HomeFragmentNew.isShowNext = true;
            }
            SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
            spUtils.putString("Authorization", tokenBean.getAccess_token());
            spUtils.putString("refresh_token", tokenBean.getRefresh_token());
            spUtils.putBoolean("isLogin", true);
            new SPUtils(this,"name").putString("username", et_username.getText().toString());
            // first_login defaults to true, so on a device where it was never written, the user is
            // sent to PlayActivity and this screen is not finished here.
            if (new SPUtils(this, "is_first").getBoolean("first_login", true)) {
                PlayActivity.isLogin = true;
                startActivity(new Intent(this, PlayActivity.class));
            } else {
                // From a comment or reply, only this screen closes, so the user lands back on the
                // screen below. Otherwise every activity except the four listed classes is
                // finished.
                if (getIntent().getBooleanExtra(FROMTYPE, false)) {
                    finish();
                } else {
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class, TopicalDetailActivity.class, WebViewActivity.class, WebViewBannerActivity.class);
                }
            }
        }
    }

    /**
     * The bound branch starts thirdLogin, which navigates when its own callback arrives.
     */
    @Override
    public void checkBind(CheckBindBean checkBindBean) {
        if (checkBindBean.isBinding()) {
            mPresenter.thirdLogin("social", checkBindBean.getMobile(), open_id, plat);

        } else {
            // An unbound account goes to ThirdLoginActivity with the platform code and open id,
            // and this screen stays open beneath it.
            ThirdLoginActivity.start(this, plat, open_id);
        }
    }

    @Override
    public void bindingTel(TaskSuccessBean1 userBean) {

    }

    /**
     * Unlike sign, this stores the tokens without an empty check, then navigates by the same
     * first-login and FROMTYPE rules.
     */
    @Override
    public void thirdLogin(TokenBean thirdLoginBean) {
        if (getIntent().getBooleanExtra(FROMRED, false)) {
            HomeFragmentNew.isShowNext = true;
        }
        SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
        spUtils.putString("Authorization", thirdLoginBean.getAccess_token());
        spUtils.putString("refresh_token", thirdLoginBean.getRefresh_token());
        spUtils.putBoolean("isLogin", true);
        new SPUtils(this,"name").putString("username",  et_username.getText().toString());
        if (new SPUtils(this, "is_first").getBoolean("first_login", true)) {
            PlayActivity.isLogin = true;
            startActivity(new Intent(this, PlayActivity.class));
        } else {
            if (getIntent().getBooleanExtra(FROMTYPE, false)) {
                finish();
            } else {
                AppManager.getAppManager().finishOthersActivity(MainActivity.class, TopicalDetailActivity.class, WebViewActivity.class, WebViewBannerActivity.class);
            }
        }
    }

    @Override
    public void getVersion(VersionBean versionBean) {
        // A server versionId of 51 or less counts as current and opens registration, passing the
        // red flag on; a higher one shows the update popup. For example, 51 opens RegisterActivity
        // and 52 shows the popup.
        if (51 >= versionBean.getVersion().getVersionId()) {
            if (getIntent().getBooleanExtra(FROMRED, false)) {
                RegisterActivity.startAty(this, true);
            } else {
                RegisterActivity.start(this);
            }
        } else {
            PopupWindow mPopWindow;
            mPopWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.update_dialog1, null));
            mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background together with focusable and outside-touchable lets a tap
            // outside or the back key dismiss the popup, which fires the dismiss listener that
            // undims the window.
            mPopWindow.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(true);
            TextView textConfirm = (TextView) mPopWindow.getContentView().findViewById(R.id.tv_confirm);
            mPopWindow.setAnimationStyle(R.style.take_photo_anim);
            mPopWindow.showAtLocation(new View(this), Gravity.CENTER, 0, 0);
            //设置背景半透明
            backgroundAlpha(0.5f);
            //关闭事件
            mPopWindow.setOnDismissListener(() -> backgroundAlpha(1f));
            // Confirm hands the APK URL to DownLoadService under the BUNDLE_KEY_TITLE extra and
            // dismisses the popup; the dismiss listener then restores full window alpha.
            textConfirm.setOnClickListener(view -> {
                Intent intent = new Intent(this, DownLoadService.class);
                intent.putExtra("BUNDLE_KEY_TITLE", versionBean.getVersion().getApkUrl());
                startService(intent);
                mPopWindow.dismiss();
            });
        }
    }

    @Override
    public void sendSMS(TaskSuccessBean1 demoBean) {

    }

    /**
     * Sets the alpha of this activity's whole window: 0.5f dims it behind the update popup and 1f
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Second step of social login. The profile data it receives is not read; instead the open_id
     * saved by umAuthListener is sent to checkBind with login type "2" for Weibo and "1" for any
     * other platform.
     */
    private UMAuthListener umAuthListenerInfo = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.SINA) {
                LogInModel beanBody = new LogInModel();
                beanBody.setLoginType("2");
                beanBody.setRowId(open_id);
                mPresenter.checkBind(beanBody);
            } else {
                LogInModel beanBody = new LogInModel();
                beanBody.setLoginType("1");
                beanBody.setRowId(open_id);
                mPresenter.checkBind(beanBody);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoading();
            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
        }
    };
    /**
     * First step of social login: records which platform verified and its ids, then requests the
     * profile. A platform other than the three leaves the fields from any earlier attempt
     * unchanged.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.QQ) {
                type = "qq";
                plat = "0";
                open_id = data.get("openid");
                openId = open_id;
                rowId = openId;
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                type = "wechat";
                plat = "1";
                // WeChat keeps the unionid as open_id for the server calls and stores the openid
                // separately in openId.
                open_id = data.get("unionid");
                openId = data.get("openid");
                rowId = open_id;
            } else if (platform == SHARE_MEDIA.SINA) {
                type = "webo";
                plat = "2";
                open_id = data.get("uid");
                openId = open_id;
                rowId = openId;
            }
            // The wait dialog is not hidden on success; it stays up while the profile request and
            // the later presenter calls run.
            getUserInfo(LoginActivity.this, platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoading();
            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng SDK needs this activity result to finish authorizations that return from a
        // platform's client app and to deliver them to the listeners.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private void getUserInfo(Context context, SHARE_MEDIA platform) {
        // The cast holds because the only caller passes LoginActivity.this.
        mShareAPI.getPlatformInfo((Activity) context, platform, umAuthListenerInfo);
    }
}
