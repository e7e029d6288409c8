/*
 * Hosts the bottom-tab main screen: a BottomNavigationBar tab host whose fragments fill
 * realtabcontent, built from the list passed to showTabList. After the tabs are added, getDate
 * calls getNewToken, which posts a token request. A 200 reply stores the token and calls
 * showShare, which asks for storage permissions and then has the presenter fetch version data.
 * getVersion then shows an update popup or starts a background download. Static flags are read and
 * cleared in onResume to jump to a tab.
 */
package com.ixsarex.mhexpress.module.main;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseActivity;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.NetUtils;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.SignUtil;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.BottomNavigationBar;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.mine.vip.VipLevelActivity;
import com.ixsarex.mhexpress.module.update.service.DownLoadService;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class MainActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.View, TabHost.OnTabChangeListener, View.OnTouchListener {

    /**
     * Uptime in ms of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mBackPressedTime;


    @BindView(R.id.tabhost)
    BottomNavigationBar tabhost;
    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Cross-screen switches: onResume selects tab 2 for isOrder and tab 3 for isMine, then clears
     * the flag; onTabChanged resets isRank and onPause clears isMain.
     */
    public static boolean isRank = false;
    public static boolean isMain = false;
    public static boolean isOrder = false;
    public static boolean isMine = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Ties the tab host to the fragment manager so each tab's fragment is placed in the
        // realtabcontent container.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // setShowDividers exists only from API 11.
        if (Build.VERSION.SDK_INT > 10) {
            tabhost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }
        // The listener is registered after this selection, so selecting tab 0 is not reported to
        // onTabChanged.
        tabhost.setCurrentTab(0);
        tabhost.setOnTabChangedListener(this);


    }


    /**
     * Returns the Authorization value stored in login_sp when the method returns, or null when
     * offline. The request is asynchronous, so that value is the one saved before this call (empty
     * if none); the callback writes the new token later.
     */
    private String getNewToken() {
        String token = null;

        if (NetUtils.isConnected(this)) {
            SPUtils sp = new SPUtils(AppContext._context, "login_sp");
            sp.getString("refresh_token", "");
            String BASE_URL = "https://api.service.example:443";
            final OkHttpClient httpClient = HttpRetrofit.getInstance().getOkHttpClient(false);

            String urlToken = "/uaa/oauth/token";
            // 获取时间戳
            long timestamp = TimeUtils.getCurTimeMills();
            // 随机生成设备编号
            String deviceUide = UUID.randomUUID().toString();

            RequestBody body;
            // Logged-in users renew with the saved refresh_token; otherwise a client_credentials
            // token is requested. Both forms sign the timestamp and a new random device uuid
            // through SignUtil.
            if (AppContext.getInstance().isLogin()) {
                body = new FormBody.Builder()
                        .add("grant_type", "refresh_token")
                        .add("refresh_token", new SPUtils(AppContext._context, "login_sp").getString("refresh_token", ""))
                        .add("client_id", "YOUR_CLIENT_ID")
                        .add("device_uuid", deviceUide)
                        .add("client_secret", "YOUR_CLIENT_SECRET")
                        .add("timestamp", timestamp + "")
                        .add("sign", SignUtil.sign(SignUtil.getMap(timestamp, deviceUide), "client_secret", "YOUR_CLIENT_SECRET"))
                        .build();
            } else {
                body = new FormBody.Builder()
                        .add("grant_type", "client_credentials")
                        .add("client_id", "YOUR_CLIENT_ID")
                        .add("device_uuid", deviceUide)
                        .add("client_secret", "YOUR_CLIENT_SECRET")
                        .add("timestamp", timestamp + "")
                        .add("sign", SignUtil.sign(SignUtil.getMap(timestamp, deviceUide), "client_secret", "YOUR_CLIENT_SECRET"))
                        .build();
            }

            Request.Builder builder = new Request.Builder()
                    .post(body)
                    .url(BASE_URL + urlToken);

            Request request = builder.build();
            Call call = httpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 网络异常时保留登录状态
                }

                // OkHttp runs this callback off the main thread. Any non-200 reply while logged in
                // clears login_sp, logs out and calls getNewToken again; if isLogin then reports
                // false, the retry sends the client_credentials form. A non-200 reply while logged
                // out is ignored.
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (response.code() == 200) {
                            //请求成功
                            Gson gson = new Gson();
                            // Only the access token from the parsed TokenBean is kept, under the
                            // Authorization key.
                            TokenBean bean = gson.fromJson(response.body().charStream(), TokenBean.class);
                            sp.putString("Authorization", bean.getAccess_token());
                            // The version check starts only after a token has been saved.
                            showShare();
                        } else if (AppContext.getInstance().isLogin()) {
                            SPUtils sp = new SPUtils(AppContext._context, "login_sp");
                            sp.clear();
                            AppContext.getInstance().outLogin();
                            getNewToken();
                        }
                    } finally {
                        // Closing in finally releases the response on every path, including a
                        // parse exception.
                        response.close();
                    }
                }
            });

            token = sp.getString("Authorization", "");

        }
        return token;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(String message) {

    }

    public void setTabSelection(int index) {
        tabhost.setCurrentTab(index);
    }


    /**
     * Example: a press at uptime 10000 stores it and shows the hint; a press at 12000 gives 2000 <
     * 3000 and exits, one at 14000 gives 4000 and restarts the hint.
     */
    @Override
    public void onBackPressed() {
        long t = SystemClock.uptimeMillis();

        if (t - mBackPressedTime < 3000) {
            // Stops the download service, closes the app's activities, then asks the system to
            // kill this package's background processes.
            stopService(new Intent(AppContext.context(), DownLoadService.class));
            AppManager.getAppManager().AppExit(this);
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            am.killBackgroundProcesses("com.ixsarex.mhexpress");
        } else {
            mBackPressedTime = t;
            ToastUtils.show(R.string.tip_double_click_exit, 3000);
        }
    }

    /**
     * Set on every tab view in showTabList. A press on the already selected tab is sent to its
     * fragment as a reselect and consumed by returning true; any other touch returns false so
     * normal tab switching proceeds.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouchEvent(event);
        boolean flag = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v.equals(tabhost.getCurrentTabView())) {
                Fragment fragment = getCurrentFragment();
                if (fragment != null && fragment instanceof BottomNavigationBar.OnTabReselectListener) {
                    ((BottomNavigationBar.OnTabReselectListener) fragment).onTabReselect();
                    flag = true;
                }
            }

        }
        return flag;
    }

    /**
     * Fragments are looked up by the current tab's tag, the localized name used in showTabList;
     * null when none is attached.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(tabhost.getCurrentTabTag());
    }


    /**
     * s is the tab tag, the localized tab name. The order tab and the logged-out label
     * main_tab_name_my_1 match no branch, so they log no event.
     */
    @Override
    public void onTabChanged(String s) {

        if (s.equals(getString(R.string.main_tab_name_home))) {
            MobclickAgent.onEvent(this, "AN_DH_SY");
            isRank = false;
        } else if (s.equals(getString(R.string.main_tab_name_find))) {
            MobclickAgent.onEvent(this, "AN_DH_FX");
            isRank = false;
        } else if (s.equals(getString(R.string.main_tab_name_my))) {
            MobclickAgent.onEvent(this, "AN_DH_WD");
            isRank = false;
        }

        // Only the current tab's indicator is marked selected, so state-based styling follows the
        // selection.
        int size = tabhost.getTabWidget().getTabCount();
        for (int i = 0; i < size; i++) {
            View v = tabhost.getTabWidget().getChildAt(i);
            if (i == tabhost.getCurrentTab()) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
        supportInvalidateOptionsMenu();
    }


    @Override
    public void showTabList(ArrayList<MainModel.MainBean> mTabs) {

        Observable.from(mTabs).subscribe(mainBean -> {
            // The localized name becomes the tag that onTabChanged and getCurrentFragment compare
            // against.
            TabHost.TabSpec tab = tabhost.newTabSpec(getString(mainBean.getResName()));
            // 设置Tab按钮的图标
            View view = View.inflate(this, R.layout.tab_indicator, null);
            TextView textView = (TextView) view.findViewById(R.id.tab_title);
            ImageView image = (ImageView) view.findViewById(R.id.iv_icon);
            image.setImageResource(mainBean.getResIcon());
            textView.setText(getString(mainBean.getResName()));
            tab.setIndicator(view);
            // 设置Tab内容
            tabhost.addTab(tab, mainBean.getClz(), null);

            // getChildAt(idx) relies on idx equalling the bean's list position, as getTabs numbers
            // them 0 to 3 in order.
            tabhost.getTabWidget().getChildAt(mainBean.getIdx()).setOnTouchListener(this);
        });
        getDate();

    }

    /**
     * Acts only when versionId is above 51. Mode 2 shows a popup whose second button exits the
     * app; mode 0 on Wi-Fi silently downloads apkUrl; otherwise a dismissible popup offers later.
     * Example: versionId 52, mode 0, mobile data reaches the third branch. The non-short-circuit &
     * evaluates every operand.
     */
    @Override
    public void getVersion(VersionBean versionBean) {

        SPUtils sp = new SPUtils(AppContext._context, "show_shop");
        sp.putBoolean("isShow", versionBean.isShowShop());

        if ((51 < versionBean.getVersion().getVersionId()) & (versionBean.getVersion().getVersionUpdate() == 2)) {
            showPopup(versionBean, "退出");
        } else if ((51 < versionBean.getVersion().getVersionId()) & NetUtils.isWifiConnected(this) & (versionBean.getVersion().getVersionUpdate() == 0)) {
            Intent intent = new Intent(this, DownLoadService.class);
            intent.putExtra("BUNDLE_KEY_TITLE", versionBean.getVersion().getApkUrl());
            startService(intent);
        } else if (51 < versionBean.getVersion().getVersionId()) {
            showPopup(versionBean, "稍后再说");
        }

    }

    /**
     * For update mode 2 the popup is neither focusable nor outside-touchable and its clear button
     * exits the app; for other modes it is focusable, transparent and closes on an outside touch
     * or its clear button.
     */
    private void showPopup(VersionBean versionBean, String clear) {


        PopupWindow window = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.update_dialog, null));
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (versionBean.getVersion().getVersionUpdate() != 2) {
            window.setFocusable(true);
            PaintDrawable dwb = new PaintDrawable(Color.parseColor("#00000000"));
            window.setBackgroundDrawable(dwb);//背景透明
        } else {
            window.setFocusable(false);
            window.setOutsideTouchable(false);
        }


        if (versionBean.getVersion().getVersionUpdate() != 2) {
            window.setFocusable(true);

            window.setOutsideTouchable(true);
        }


        TextView textViewVersion = (TextView) window.getContentView().findViewById(R.id.tv_version);
        TextView textViewUpdate = (TextView) window.getContentView().findViewById(R.id.tv_update);
        TextView textViewClear = (TextView) window.getContentView().findViewById(R.id.tv_clear);
        textViewClear.setText(clear);
        TextView textViewUpdate2 = (TextView) window.getContentView().findViewById(R.id.tv_update_info2);
        textViewUpdate2.setText(versionBean.getVersion().getMemo());
        textViewVersion.setText("版本更新：" + versionBean.getVersion().getVersionCode());


        window.setAnimationStyle(R.style.take_photo_anim);

        window.showAtLocation(new View(this), Gravity.CENTER, 0, 0);

        //popWindow消失屏幕变为不透明
        backgroundAlpha(0.5f);
        // Restores full opacity however the popup closes.
        window.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
        });

        // Uses the same BUNDLE_KEY_TITLE extra for the APK URL as the silent download in
        // getVersion.
        textViewUpdate.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, DownLoadService.class);
            intent.putExtra("BUNDLE_KEY_TITLE", versionBean.getVersion().getApkUrl());
            startService(intent);

            window.dismiss();
        });

        textViewClear.setOnClickListener((View view) -> {
            if (versionBean.getVersion().getVersionUpdate() == 2) {
                AppManager.getAppManager().AppExit(this);
            } else {
                window.dismiss();
            }
        });


    }

    /**
     * Only starts the token request; the returned value is discarded.
     */
    @Override
    public void getDate() {


        getNewToken();

    }


    /**
     * When both storage permissions are granted, a VersionModel with versionType "1" goes to the
     * presenter; when refused, a help dialog is shown and no version check runs.
     */
    private void showShare() {
        RxPermissions.getInstance(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                VersionModel versionModel = new VersionModel();
                versionModel.setVersionType("1");
                mPresenter.getVersion(versionModel);
            } else {
                new MaterialDialog.Builder(this)
                        .title(R.string.help)
                        .content(R.string.string_help_text)
                        .positiveText(R.string.quit).show();
            }

        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha dims the whole activity; showPopup sets 0.5 while shown and 1.0 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Needs all four tabs, since child 3 is read. Logged-out users are moved off the order
        // tab, and tab 3 is relabelled for the login state.
        if (tabhost.getTabWidget().getChildCount() > 3) {
            if (tabhost.getCurrentTab() == 2 && !AppContext.getInstance().isLogin()) {
                setTabSelection(0);
            }

            TextView textView = (TextView) tabhost.getTabWidget().getChildTabViewAt(3).findViewById(R.id.tab_title);
            if (AppContext.getInstance().isLogin()) {
                textView.setText(R.string.main_tab_name_my);
            } else {
                textView.setText(R.string.main_tab_name_my_1);
            }

        }

        // Flags are checked VIP, order, mine, each clearing itself, so the last set one wins:
        // isOrder and isMine both true ends on tab 3.
        if (VipLevelActivity.isVIP) {
            tabhost.setCurrentTab(VipLevelActivity.show);
            VipLevelActivity.isVIP = false;
        }


        if (isOrder) {
            tabhost.setCurrentTab(2);
            isOrder = false;
        }

        if (isMine) {
            tabhost.setCurrentTab(3);
            isMine = false;
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Ends this activity's analytics page and session.
     */
    @Override
    public void onPause() {
        super.onPause();
        isMain = false;
        MobclickAgent.onPageEnd(MainActivity.this.getClass().getName());
        MobclickAgent.onPause(this);

    }

    /**
     * Binds tabhost and realtabcontent to views of this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
