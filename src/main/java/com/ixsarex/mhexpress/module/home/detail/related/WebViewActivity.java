/*
 * Shows a web page in a WebView and lets the page's JavaScript drive the native app. start()
 * passes url and title extras, and initView() reads them, configures the WebView and loads the
 * page. Links to the starting host stay inside the WebView, and other links go to outside apps.
 * The page calls JsToNative methods through the name android, and most of these check login before
 * opening a native screen. share() stores share details in fields and adds the share menu, and a
 * later menu click reads those fields.
 */
package com.ixsarex.mhexpress.module.home.detail.related;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.find.integral.address.manager.AddressManagerActivity;
import com.ixsarex.mhexpress.module.find.integral.shop.IntegralShopActivity;
import com.ixsarex.mhexpress.module.find.invitation.InvitationActivity;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.find.settopic.SetTopicActivity;
import com.ixsarex.mhexpress.module.home.Active.ActiveFromHomeActivity;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.search.SearchActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.message.MessageActivity;
import com.ixsarex.mhexpress.module.mine.binding.BindingActivity;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.ixsarex.mhexpress.module.mine.feedback.FeedBackActivity;
import com.ixsarex.mhexpress.module.mine.invite.InviteActivity;
import com.ixsarex.mhexpress.module.mine.myactive.MyActiveActivity;
import com.ixsarex.mhexpress.module.mine.myexchange.MyExchangeActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;
import com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail.WlbDetailActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.UserInfoActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.umeng.analytics.MobclickAgent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the View callbacks of RelatedContract and listens for toolbar menu clicks, whose menu
 * only exists after the page calls share().
 */
public class WebViewActivity extends BaseActivity<RelatedPresenter, RelatedModel> implements RelatedContract.View, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.wv_show)
    WebView wv_Show;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Share details are set by JsToNative.share() and read by onMenuItemClick. They stay null
     * until share() runs, which is also the call that adds the menu item that reads them.
     */
    private String activeName;
    private String activeUrl;
    private String activeI;
    private String activeImg;

    /**
     * The url and title extras are read in initView, and url is read again on every link click to
     * find the starting host.
     */
    public static void start(Context contex, String url, String title) {
        Intent to = new Intent(contex, WebViewActivity.class);
        to.putExtra("url", url);
        to.putExtra("title", title);
        contex.startActivity(to);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {

        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // The close icon finishes at once, while the toolbar arrow goes through onBackPressed and
        // so steps back through web history first.
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(v -> {
            finish();
        });


        toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        String url = getIntent().getStringExtra("url");
        WebSettings webSettings = wv_Show.getSettings();
        // JavaScript must be on for the page to reach the bridge registered below; wide viewport
        // with overview mode fits wide pages to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Mixed content mode exists from API 21 on; compatibility mode lets a secure page load
        // some insecure subresources such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wv_Show.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Registered under the name android, so page scripts call these methods as
        // window.android.methodName(...).
        wv_Show.addJavascriptInterface(new JsToNative(), "android");
        wv_Show.loadUrl(url);
        wv_Show.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String startHost = Uri.parse(String.valueOf(getIntent().getStringExtra("url"))).getHost();
                if (startHost != null && startHost.equalsIgnoreCase(target.getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // An outside link that no installed app can handle is dropped without any
                        // message.
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //拒绝无效证书
            }
        });

    }


    @Override
    public void getUserProfit() {
        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        ToastUtils.showShort(R.string.success);
    }

    /**
     * Both loading hooks are empty, so the presenter's hideLoading calls have no visible effect
     * here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        if (wv_Show.canGoBack()) {
            wv_Show.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
        MobclickAgent.onPause(this);
        wv_Show.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        wv_Show.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        boolean t = true;
        if (wv_Show.canGoBack() && keyCoder == KeyEvent.KEYCODE_BACK) {       //点击返回按钮&&是否有上一个页面

            wv_Show.goBack(); // goBack()表示返回webView的上一页面
            t = true;
        } else if (keyCoder == KeyEvent.KEYCODE_BACK) {
            finish();
            t = false;
        } else {
            t = super.onKeyDown(keyCoder, event);
        }
        return t;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        RxPermissions.getInstance(this).request(Constants.SHARE_PERMISSION_LIST)
                .subscribe(granted -> {
                    if (granted) {
                        ShareDialog dialog = new ShareDialog(this);
                        dialog.setShareInfo(activeName, activeI, activeImg, activeUrl, "");
                        dialog.show();
                    } else {
                        new MaterialDialog
                                .Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .negativeText(R.string.settings)
                                .positiveColor(getResources().getColor(R.color.tv_edit_color))
                                .negativeColor(Color.parseColor("#5B93FC"))
                                .onNegative((dialog, which) -> {
                                    startAppSettings();
                                })
                                .show();
                    }
                });


        return true;
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public class JsToNative {


        //未登录时弹出登录提示
        @JavascriptInterface
        public void jsMethod(String paramFromJS) {
            // Ignores its argument and only shows the login dialog when the user is not logged in;
            // otherwise it does nothing.
            if (!AppContext.getInstance().isLogin()) {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        //反馈
        @JavascriptInterface
        public void feedBack() {
            if (AppContext.getInstance().isLogin()) {
                FeedBackActivity.start(WebViewActivity.this,"");
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        //分享
        @JavascriptInterface
        public void share(String name, String Introduce, String img, String url) {
            // The fields are written on the bridge thread before the menu is shown, so a menu
            // click reads the values from the latest call.
            activeName = name;
            activeUrl = url;
            activeI = Introduce;
            activeImg = img;

            // observeOn moves the menu change to the main thread. The size check stops repeated
            // share() calls from inflating the share menu twice.
            Observable.just(name).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                //显示分享菜单
                if (toolbar.getMenu().size() <= 0)
                    toolbar.inflateMenu(R.menu.menu_mytopic_share);
            });
        }

        //获取登录token
        @JavascriptInterface
        public String getToken() {
            // Returns the stored Authorization value from the login_sp preferences when logged in.
            // Otherwise it shows the login dialog and returns an empty string to the page.
            if (AppContext.getInstance().isLogin()) {
                return new SPUtils(AppContext._context, "login_sp").getString("Authorization");
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
                return "";
            }
        }

        //分享
        @JavascriptInterface
        public void SC_FX(String name, String introduce, String img, String url) {
            if (AppContext.getInstance().isLogin()) {
                // Unlike share(), this opens the share UI straight away on the UI thread and does
                // not touch the menu or the share fields.
                runOnUiThread(() -> AppContext.getInstance().showShare(WebViewActivity.this, name, introduce, img, url, ""));
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }

        }

        //预测
        @JavascriptInterface
        public void YC_TC() {
            // Differs from PJ_TC only in the YC argument passed to ForecastActivity.
            ForecastActivity.start(WebViewActivity.this, "YC");
        }

        @JavascriptInterface
        public void PJ_TC() {
            ForecastActivity.start(WebViewActivity.this, "PJ");
        }

        //兑换
        @JavascriptInterface
        public void SP_DH() {
            IntegralShopActivity.start(WebViewActivity.this);
        }

        //充值
        @JavascriptInterface
        public void SC_CZ() {
            if (AppContext.getInstance().isLogin()) {
                PayMethodActivity.start(WebViewActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_ZC() {
            if (AppContext.getInstance().isLogin()) {
                // Sets MainActivity.isMine before calling finishOthersActivity with MainActivity.
                // SC_WT follows the same order with isOrder, and SY_QD makes the same call with no
                // flag.
                MainActivity.isMine = true;
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }


        @JavascriptInterface
        public void SC_CT() {
            if (AppContext.getInstance().isLogin()) {
                // SC_CT and SC_BM open SetTopicActivity with true and false respectively. SC_CN
                // passes true to TopicActivity, while WX_BD and WD_BM pass false.
                SetTopicActivity.start(WebViewActivity.this, true);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        //话题列表
        @JavascriptInterface
        public void SC_CN() {
            if (AppContext.getInstance().isLogin()) {
                TopicActivity.start(WebViewActivity.this, true);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_YD() {
            // Opens without a login check, as do the forecast, shop exchange, topic detail,
            // invitation, home activity, group, activity detail and search bridges.
            PlayActivity.start(WebViewActivity.this, false);
        }

        @JavascriptInterface
        public void WX_BD() {
            if (AppContext.getInstance().isLogin()) {
                TopicActivity.start(WebViewActivity.this, false);

            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);

            }
        }

        //账号绑定
        @JavascriptInterface
        public void WB_BD() {
            if (AppContext.getInstance().isLogin()) {
                BindingActivity.start(WebViewActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_BM() {
            if (AppContext.getInstance().isLogin()) {
                SetTopicActivity.start(WebViewActivity.this, false);

            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);

            }
        }

        @JavascriptInterface
        public void SC_TC(String eventId, boolean isShen) {
            // Both JavaScript arguments pass unchanged to TopicalDetailActivity.
            TopicalDetailActivity.start(WebViewActivity.this, eventId, isShen);

        }

        @JavascriptInterface
        public void SC_YQ(String eventId, boolean isShen) {
            InvitationActivity.start(WebViewActivity.this);

        }

        @JavascriptInterface
        public void SY_HD() {
            ActiveFromHomeActivity.start(WebViewActivity.this);

        }

        @JavascriptInterface
        public void SC_WT() {
            if (AppContext.getInstance().isLogin()) {
                MainActivity.isOrder = true;
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void DAILY_GROUP_(String id, boolean isShen) {
            TopicalGroupActivity.start(WebViewActivity.this, id, isShen);
        }

        @JavascriptInterface
        public void SY_QD() {
            if (AppContext.getInstance().isLogin()) {
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void HD_XQ(String id) {
            ActiveActivity.start(WebViewActivity.this, id, "");
        }

        @JavascriptInterface
        public void SY_SS(String id) {
            SearchActivity.start(WebViewActivity.this);
        }


        @JavascriptInterface
        public void SY_XX() {
            if (AppContext.getInstance().isLogin()) {
                MessageActivity.start(WebViewActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void GL_FX() {
            // Opens another instance of this activity on a fixed page, whose own host then decides
            // which links stay inside.
            WebViewActivity.start(WebViewActivity.this, "https://web.example/webApp/Strategy_sharing.html  ", "攻略分享");
        }

        @JavascriptInterface
        public void DZ_GL() {
            if (AppContext.getInstance().isLogin()) {
                AddressManagerActivity.start(WebViewActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void XJ_MX() {
            if (AppContext.getInstance().isLogin()) {
                CashDetailActivity.start(WebViewActivity.this, "现金账户");
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void GR_XX() {
            if (AppContext.getInstance().isLogin()) {
                UserInfoActivity.start(WebViewActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void WLD_MX() {
            if (AppContext.getInstance().isLogin()) {
                // WLD_MX and JD_MX both open WlbDetailActivity and differ only in the boolean flag
                // (false here, true in JD_MX) and the title string.
                WlbDetailActivity.start(WebViewActivity.this, null, false, getString(R.string.wlb_account_details));
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void JD_MX() {
            if (AppContext.getInstance().isLogin()) {
                WlbDetailActivity.start(WebViewActivity.this, null, true, getString(R.string.gold_account_details));
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }

        }

        @JavascriptInterface
        public void JP_MX() {
            if (AppContext.getInstance().isLogin()) {
                PrizeActivity.start(WebViewActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_HD() {
            if (AppContext.getInstance().isLogin()) {
                MyActiveActivity.start(WebViewActivity.this, true);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_GZ() {
            if (AppContext.getInstance().isLogin()) {
                // Opens the FOLLOW page through SimpleBackActivity rather than a dedicated
                // activity.
                SimpleBackActivity.showSimpleBack(WebViewActivity.this, SimpleBackPage.FOLLOW);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_YQ(String code) {
            if (AppContext.getInstance().isLogin()) {
                // The code from the page is passed unchanged to InviteActivity.
                InviteActivity.start(WebViewActivity.this, code);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_BM() {
            if (AppContext.getInstance().isLogin()) {
                TopicActivity.start(WebViewActivity.this, false);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_DH() {
            if (AppContext.getInstance().isLogin()) {
                MyExchangeActivity.start(WebViewActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewActivity.this);
            }
        }


    }
}
