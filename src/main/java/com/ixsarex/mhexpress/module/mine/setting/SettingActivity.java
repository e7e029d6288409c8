/*
 * Drives the settings screen: it shows the logout row only when logged in, shows the stored
 * language and the external cache size, and routes taps on its rows to other screens, confirmation
 * dialogs or actions. Confirming logout clears the login preferences, sets the static isOut flag,
 * opens the login screen and then sends a token request whose answer OkHttp writes back into those
 * preferences. Version checking goes through the presenter. getDate asks for storage permissions
 * and requests the version when they are granted. getVersion then attaches the version row's click
 * handler and badge, so that row has no handler from this class until a version response arrives.
 */
package com.ixsarex.mhexpress.module.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.DataCleanManager;
import com.ixsarex.mhexpress.common.utils.NetUtils;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.SignUtil;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.ixsarex.mhexpress.module.mine.setting.language.LanguageActivity;
import com.ixsarex.mhexpress.module.mine.updatepwd.UpdatePwdActivity;
import com.ixsarex.mhexpress.module.mine.updatepwd.UpdatePwdOneActivity;
import com.ixsarex.mhexpress.module.update.service.DownLoadService;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Gets SettingPresenter and SettingModel through ToolbarActivity's generics and receives presenter
 * results through the SettingContract.View callbacks further down.
 */
public class SettingActivity extends ToolbarActivity<SettingPresenter, SettingModel>
        implements SettingContract.View {

    @BindView(R.id.activity_setting)
    CoordinatorLayout activitySetting;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_langagetype)
    RelativeLayout rl_Langagetype;
    @BindView(R.id.rl_setting_out_sign)
    RelativeLayout rlSettingOutSign;
    @BindView(R.id.rl_setting_version)
    RelativeLayout rlSettingVersion;
    @BindView(R.id.rl_update_pwd)
    RelativeLayout rl_update_pwd;
    @BindView(R.id.tv_setting_version)
    TextView tvSettingVersion;
    @BindView(R.id.tv_langage)
    TextView tv_Langage;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    MaterialDialog dialog;
    /**
     * Static and public, so its value outlives this instance; initView resets it to false and only
     * a confirmed logout sets it to true.
     */
    public static boolean isOut = false;
    /**
     * Read from the language_sp preferences in initView, where 0, 1 and 2 each pick a label; any
     * other value leaves tv_Langage with its layout text.
     */
    public static int language;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.action_setting);
        isOut = false;
        // The logout row is offered only to a logged-in user and is hidden otherwise.
        if (AppContext.getInstance().isLogin()) {
            rlSettingOutSign.setVisibility(View.VISIBLE);
        } else {
            rlSettingOutSign.setVisibility(View.GONE);
        }
        SPUtils spUtils = new SPUtils(this, "language_sp");
        language = spUtils.getInt("BUNDLE_KEY_LANGUAGE");
        // The version label is a fixed string here, not read from package info, so it must be
        // edited by hand with each release.
        tvVersion.setText("V2.0.3");
        // Measures the app's external cache directory; any exception is printed and leaves
        // tv_clear showing its layout text.
        try {
            tv_clear.setText(DataCleanManager.getCacheSize(new File(Environment.getExternalStorageDirectory() + "/Android/data/com.ixsarex.mhexpress/cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (language == 0) {
            tv_Langage.setText(getString(R.string.follow));
        } else if (language == 1) {
            tv_Langage.setText(getString(R.string.jtzw));
        } else if (language == 2) {
            tv_Langage.setText(getString(R.string.ftzw_tw));
        }
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * One handler for all listed rows, chosen by view id; the version row is not in this list and
     * gets its listener in getVersion instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.rl_langagetype, R.id.rl_clear, R.id.iv_customer, R.id.rl_update_pwd,
            R.id.rl_about_us, R.id.rl_help_center,
            R.id.rl_setting_out_sign})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_update_pwd:
                // Changing the password needs a session; without one AppContext shows its
                // not-logged-in dialog instead.
                if (AppContext.getInstance().isLogin()) {
                    UpdatePwdOneActivity.start(this);
                } else {
                    AppContext.getInstance().noLoginDialog(this);
                }
                break;
            case R.id.rl_help_center:
                WebViewActivity.start(this, "https://www.app.example/webApp/helpCenter.html", getString(R.string.mine_setting_update_help));
                break;
            case R.id.rl_about_us:
                WebViewActivity.start(this, "https://www.app.example/webApp/about.html", getString(R.string.mine_setting_update_about));
                break;
            case R.id.rl_langagetype:
                LanguageActivity.start(this);
                break;
            case R.id.rl_clear:
                // On enter, the cache folder is emptied first and its size measured again, so
                // tv_clear shows the new size before the dialog closes; cancel only dismisses.
                DialogItem dialogItem = new DialogItem(this);
                ((TextView) dialogItem.findViewById(R.id.tv_dialog_content)).setText(R.string.settings_clear);
                ((TextView) dialogItem.findViewById(R.id.tv_dialog_cancel)).setText(R.string.cancel);
                ((TextView) dialogItem.findViewById(R.id.tv_dialog_enter)).setText(R.string.mine_update_pwd_enter);
                dialogItem.findViewById(R.id.tv_dialog_cancel).setOnClickListener(click2 -> {
                    dialogItem.dismiss();
                });
                dialogItem.findViewById(R.id.tv_dialog_enter).setOnClickListener(clic3 -> {
                    // Uses the same path that initView measures, so the label and the deletion
                    // refer to one folder.
                    DataCleanManager.deleteFolderFile(Environment.getExternalStorageDirectory() + "/Android/data/com.ixsarex.mhexpress/cache", false);
                    try {
                        tv_clear.setText(DataCleanManager.getCacheSize(new File(Environment.getExternalStorageDirectory() + "/Android/data/com.ixsarex.mhexpress/cache")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialogItem.dismiss();
                });
                dialogItem.show();
                break;
            case R.id.iv_customer:
                Intent intent3 = new Intent(this, ContactActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_setting_out_sign:
                // Logout confirmation; the steps run on enter in the order written, and cancel
                // only dismisses.
                DialogItem dialogItem2 = new DialogItem(this);
                ((TextView) dialogItem2.findViewById(R.id.tv_dialog_content)).setText(R.string.settings_set);
                ((TextView) dialogItem2.findViewById(R.id.tv_dialog_cancel)).setText(R.string.cancel);
                ((TextView) dialogItem2.findViewById(R.id.tv_dialog_enter)).setText(R.string.mine_update_pwd_enter);
                dialogItem2.findViewById(R.id.tv_dialog_cancel).setOnClickListener(clic4 -> {
                    dialogItem2.dismiss();
                });
                dialogItem2.findViewById(R.id.tv_dialog_enter).setOnClickListener(clic5 -> {
                    // Clearing login_sp first means getNewToken below finds no stored
                    // refresh_token or Authorization value in it.
                    SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
                    spUtils.clear();
                    isOut = true;
                    AppContext.getInstance().outLogin();
                    LoginActivity.start(this);
                    dialogItem2.dismiss();
                    MobclickAgent.onProfileSignOff();
                    // Asks for a new token after the session ends; the returned string is ignored
                    // here.
                    getNewToken();
                });
                dialogItem2.show();
                break;
            default:

                break;
        }
    }

    // Requests a fresh access token asynchronously and returns the one currently stored.
    private String getNewToken() {
        // Without a connection nothing is sent and null is returned.
        if (NetUtils.isConnected(this)) {
            SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
            spUtils.getString("refresh_token", "");
            OkHttpClient okHttpClient = HttpRetrofit.getInstance().getOkHttpClient(false);
            RequestBody formBody;
            // The timestamp and a fresh random UUID go both into the form and into the map
            // SignUtil signs, so the sign field matches the values sent with it.
            long mills = TimeUtils.getCurTimeMills();
            String uuid = UUID.randomUUID().toString();
            // Grant type follows login state: refresh_token with the stored refresh token when
            // logged in, client_credentials otherwise, and both forms carry the same client,
            // device, timestamp and sign fields.
            if (AppContext.getInstance().isLogin()) {
                formBody = new FormBody.Builder()
                        .add("grant_type", "refresh_token")
                        .add("refresh_token", new SPUtils(AppContext._context, "login_sp").getString("refresh_token", ""))
                        .add("client_id", "YOUR_CLIENT_ID")
                        .add("device_uuid", uuid)
                        .add("client_secret", "YOUR_CLIENT_SECRET")
                        .add("timestamp", mills + "")
                        .add("sign", SignUtil.sign(SignUtil.getMap(mills, uuid), "client_secret", "YOUR_CLIENT_SECRET"))
                        .build();
            } else {
                formBody = new FormBody.Builder()
                        .add("grant_type", "client_credentials")
                        .add("client_id", "YOUR_CLIENT_ID")
                        .add("device_uuid", uuid)
                        .add("client_secret", "YOUR_CLIENT_SECRET")
                        .add("timestamp", mills + "")
                        .add("sign", SignUtil.sign(SignUtil.getMap(mills, uuid), "client_secret", "YOUR_CLIENT_SECRET"))
                        .build();
            }

            final Request.Builder requestBuilder = new Request.Builder().post(formBody).
                    url("https://api.app.example:443/uaa/oauth/token");
            Request request = requestBuilder.build();
            // A failed refresh-token request is retried once with client credentials; a failed
            // client-credentials request is not retried.
            final boolean wasLogin = AppContext.getInstance().isLogin();
            // enqueue returns at once; both callbacks run later on an OkHttp worker thread, not on
            // the UI thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure wipes login_sp and ends the session before any retry.
                    SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
                    spUtils.clear();
                    AppContext.getInstance().outLogin();
                    // Whether to retry depends on wasLogin, captured before enqueue, not on the
                    // login state when the callback runs.
                    if (wasLogin) {
                        getNewToken();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Any status other than 200, including other 2xx codes, is handled exactly
                        // like a transport failure.
                        if (response.code() != 200) {
                            SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
                            spUtils.clear();
                            AppContext.getInstance().outLogin();
                            if (wasLogin) {
                                getNewToken();
                            }
                        } else {
                            Gson gson = new Gson();
                            // Parses the body stream straight into TokenBean; of its fields only
                            // the access token is stored.
                            TokenBean tokenBean = gson.fromJson(response.body().charStream(), TokenBean.class);
                            // Writes through the login_sp instance created at the top of this
                            // method, which the anonymous callback captures.
                            spUtils.putString("Authorization", tokenBean.getAccess_token());

                        }
                    } finally {
                        // Closing in finally releases the response on both branches, also when
                        // parsing throws.
                        response.close();
                    }
                }
            });
            // Read right after enqueue, so this is normally the value stored before the new
            // response arrives, not the new token.
            return spUtils.getString("Authorization", "");
        }
        return null;
    }


    /**
     * These three BaseView callbacks are empty, so presenter loading and message calls have no
     * visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * The dialog field must be non-null when the presenter calls back, since it is dismissed
     * before the password screen opens.
     */
    @Override
    public void checkPassword(CheckPasswordBean checkPasswordBean) {
        dialog.dismiss();
        UpdatePwdActivity.start(this);
    }

    @Override
    public void getVersion(VersionBean versionBean) {
        // The handler closes over this versionBean, so each new response replaces it with one tied
        // to the latest data.
        rlSettingVersion.setOnClickListener(v -> {
            // Compares versionId with the constant 51: 51 or lower shows the up-to-date toast,
            // higher opens the update popup; e.g. 52 opens it, 51 does not.
            if (51 >= versionBean.getVersion().getVersionId()) {
                ToastUtils.showShort("当前已是最新版本");
            } else {
                final PopupWindow update = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.update_dialog, null));
                update.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                update.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent background drawable, together with setOutsideTouchable, lets a
                // touch outside the popup dismiss it.
                update.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
                update.setFocusable(true);
                update.setOutsideTouchable(true);
                TextView textView1 = (TextView) update.getContentView().findViewById(R.id.tv_version);
                TextView textView = (TextView) update.getContentView().findViewById(R.id.tv_update);
                TextView textView2 = (TextView) update.getContentView().findViewById(R.id.tv_clear);
                TextView textView3 = (TextView) update.getContentView().findViewById(R.id.tv_update_info2);
                textView3.setText(versionBean.getVersion().getMemo());
                textView1.setText("版本更新：" + versionBean.getVersion().getVersionCode());
                update.setAnimationStyle(R.style.take_photo_anim);
                update.showAtLocation(v, Gravity.CENTER, 0, 0);
                //采用动画的显示效果
                backgroundAlpha(0.5f);
                // The 0.5 dimming is undone on every dismissal, whether by either button or by an
                // outside touch.
                update.setOnDismissListener(() -> backgroundAlpha(1f));
                textView.setOnClickListener(view -> {
                    // The APK URL travels to DownLoadService under the BUNDLE_KEY_TITLE extra.
                    Intent intent = new Intent(this, DownLoadService.class);
                    intent.putExtra("BUNDLE_KEY_TITLE", versionBean.getVersion().getApkUrl());
                    startService(intent);
                    update.dismiss();
                });
                textView2.setOnClickListener(view -> {
                    update.dismiss();
                });
            }
        });
        // Bounds must be set by hand because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing without them.
        Drawable drawable = getResources().getDrawable(R.mipmap.setting_version_new);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The badge is based on getVersion() being above 51; this method only ever adds it and
        // never removes it.
        if (51 < versionBean.getVersion().getVersion()) {
            tvSettingVersion.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void getDate() {
        // The version fetch starts here, through the permission request in showShare.
        showShare();
    }

    private void showShare() {
        // A VersionModel of type "1" reaches the presenter only when the permission request emits
        // true; otherwise a help dialog with a single quit button appears.
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        VersionModel versionModel = new VersionModel();
                        versionModel.setVersionType("1");
                        mPresenter.getVersion(versionModel);
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .show();
                    }
                });
    }

    /**
     * Changes the alpha of this activity's window: 0.5 dims everything behind the popup and 1
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Removes every dot, e.g. "2.0.3" gives "203"; the indexOf check only skips the regex when no
     * dot is present, and null content throws.
     */
    public String delspecialsign(String content) {
        if (content.indexOf(".") != -1) {
            return content.replaceAll("[.]", "");
        } else {
            return content;
        }
    }
}
