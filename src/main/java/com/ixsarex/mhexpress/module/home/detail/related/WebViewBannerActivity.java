/*
 * Shows a web page named by the launch intent in a WebView under a toolbar, and gives the page's
 * JavaScript a JsToNative object called "android" so the page can open native screens, read the
 * stored login token or turn on sharing. initView sets up the WebView, passes the URL through
 * delspecialsign and loads it. Links on the same host as the start URL stay in the WebView; links
 * on other hosts go to an external viewer intent. A page call to share stores the share fields and
 * adds the toolbar menu, and tapping that menu opens ShareDialog with those fields once
 * permissions are granted. onBackPressed picks between finishing, going back in WebView history,
 * or returning to MainActivity, based on isLoad and ActiveFromHomeActivity.isActiveList.
 */
package com.ixsarex.mhexpress.module.home.detail.related;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.http.HttpResultFunc;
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
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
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
 * Implements Toolbar.OnMenuItemClickListener so taps on the share menu that JsToNative.share adds
 * reach onMenuItemClick.
 */
public class WebViewBannerActivity extends BaseActivity<RelatedPresenter, RelatedModel> implements Toolbar.OnMenuItemClickListener {


    /**
     * ButterKnife fills these three views from the ids in activity_webview; they are null until
     * that binding has run.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_show)
    WebView wv_Show;
    /**
     * Set in initView; when true, onBackPressed does not look at the WebView's history.
     */
    private boolean isLoad;
    /**
     * The four share fields are written by JsToNative.share, which runs on the bridge thread, and
     * are read by onMenuItemClick on the main thread.
     */
    private String activeUrl;
    private String activeName;
    private String activeImg;

    /**
     * Holds the introduction text passed as activeIntroduce.
     */
    private String activeI;

    /**
     * The "url" extra is read again in initView, in shouldOverrideUrlLoading and in onRestart, and
     * each of these calls delspecialsign on it, so it must not be null.
     */
    public static void start(Context contex, String url, String title) {
        Intent intent = new Intent(contex, WebViewBannerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        contex.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        toolbar.setOnMenuItemClickListener(this);
        // The toolbar arrow uses onBackPressed, so it follows the same close-or-go-back rules as
        // the hardware back key.
        toolbar.setNavigationOnClickListener((View v) -> onBackPressed());

        String url = getIntent().getStringExtra("url");
        WebSettings webSettings = wv_Show.getSettings();
        webSettings.setAppCacheEnabled(true);
        // getDir creates a private directory under the app's data folder if it does not exist, and
        // the WebView app cache is stored there.
        String cachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(cachePath);
        webSettings.setJavaScriptEnabled(true); // 设置允许执行js脚本
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Set here and not changed anywhere else in this class.
        isLoad = true;

        // setMixedContentMode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some plain HTTP resources, such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            wv_Show.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        /**
         * 向JavaScript注入对象
         * 参数2 ：注入对象（JsToNative）在JavaScript中的名字
         */
        wv_Show.addJavascriptInterface(new JsToNative(), "android");
        url = delspecialsign(url);
        wv_Show.loadUrl(url);
        // progress runs from 0 to 100. This sets the Activity title, not tvTitle, and switches
        // between the loading and finished strings.
        wv_Show.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    WebViewBannerActivity.this.setTitle(R.string.loading_finish);
                } else {
                    WebViewBannerActivity.this.setTitle(R.string.recycler_footer_loading);
                }
            }
        });

        wv_Show.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String startHost = Uri.parse(delspecialsign(getIntent().getStringExtra("url"))).getHost();
                if (startHost != null && startHost.equalsIgnoreCase(target.getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no installed app can handle the link, the exception is swallowed and
                        // the current page stays as it is.
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Returning true in both branches tells the WebView the app has handled the link
                // itself. Same-host links are still shown because loadUrl was called above.
                return true;
            }
        });
    }


    /**
     * 分享
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The request result arrives asynchronously, so the method returns before any dialog is
        // shown. Every menu item leads to the same permission request.
        RxPermissions.getInstance(this).request(Constants.SHARE_PERMISSION_LIST).subscribe((Boolean aBoolean) ->
        {
            if (aBoolean) {
                ShareDialog dialog = new ShareDialog(WebViewBannerActivity.this);
                // The menu exists only after share has run, and share stores these fields before
                // it adds the menu. The last argument is always passed as an empty string.
                dialog.setShareInfo(activeName, activeI, activeImg, activeUrl, "");
                dialog.show();
            } else {
                // On refusal, the positive button only closes the dialog, and the negative button
                // opens this app's system settings page through AppContext.
                new MaterialDialog.Builder(this)
                        .title(R.string.help)
                        .content(R.string.string_help_text)
                        .positiveText(R.string.quit)
                        .negativeText(R.string.settings)
                        .positiveColor(getResources().getColor(R.color.tv_edit_color))
                        .negativeColor(Color.parseColor("#5B93FC"))
                        .onNegative((MaterialDialog dialog, DialogAction which) -> {
                            AppContext.getInstance().startAppSettings();
                        })
                        .show();
            }

        });
        // Returns true to mark the click as consumed, whatever the permission result turns out to
        // be.
        return true;
    }

    /**
     * Removes one leading lowercase "s" and nothing more. For example, "ss1" becomes "s1" and
     * "abc" is returned unchanged. A null argument throws NullPointerException from indexOf.
     */
    public String delspecialsign(String str) {
        if (str.indexOf("s") == 0) {
            return str.substring(1);
        }

        return str;
    }


    /**
     * js调用原生代码
     */
    public class JsToNative {

        @JavascriptInterface
        public void feedBack() {
            if (AppContext.getInstance().isLogin()) {
                FeedBackActivity.start(WebViewBannerActivity.this, "");
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        /**
         * @param activeName       //名称
         * @param activeIntroduce  // 简介
         * @param activeIcon       // icon
         * @param activeUrl        // 分享链接
         */
        @JavascriptInterface
        public void share(String activeName, String activeIntroduce, String activeIcon, String activeUrl) {
            // The fields are stored before the menu is added, so the menu never appears without
            // share data behind it.
            WebViewBannerActivity.this.activeName = activeName;
            WebViewBannerActivity.this.activeUrl = activeUrl;
            WebViewBannerActivity.this.activeI = activeIntroduce;
            WebViewBannerActivity.this.activeImg = activeIcon;
            // observeOn(mainThread) moves the menu change onto the UI thread, because this method
            // runs on the bridge thread.
            Observable.just(activeName)
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((String s) ->
                    {
                        // The menu is inflated only when the toolbar has no items yet. Later share
                        // calls refresh the fields but do not add duplicate items.
                        if (toolbar.getMenu().size() <= 0)
                            toolbar.inflateMenu(R.menu.menu_mytopic_share);

                    });
        }


        @JavascriptInterface
        public String getToken() {
            // Returns at once on the bridge thread. When the user is not logged in, the page gets
            // "" while the dialog is posted to show later.
            String token = "";
            if (AppContext.getInstance().isLogin()) {
                // Reads the "Authorization" value from the "login_sp" SPUtils store.
                token = new SPUtils(AppContext._context, "login_sp").getString("Authorization");

            } else runOnUiThread(() -> {
                DialogItem dialogItem = new DialogItem(WebViewBannerActivity.this);
                TextView textView = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
                textView.setText(R.string.token_time_out1);
                // This runs later on the UI thread, so the login state is checked again. The
                // message is replaced only when the shared HttpResultFunc.errorCode is 1011.
                if (!AppContext.getInstance().isLogin() && HttpResultFunc.errorCode == 1011) {
                    textView.setText("登录信息失效，需要重新登录");
                }
                TextView tv_dialog_cancel = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
                tv_dialog_cancel.setText(R.string.cancel);
                // Cancel runs this activity's back-navigation rules on the main thread. It does
                // not dismiss the dialog directly.
                tv_dialog_cancel.setOnClickListener((View view) -> Observable.just("")
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((String s)
                                -> WebViewBannerActivity.this.onBackPressed()));

                TextView tv_dialog_enter = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
                tv_dialog_enter.setText(R.string.mine_update_pwd_enter);

                // Confirm opens the login screen and closes the dialog.
                tv_dialog_enter.setOnClickListener((View view) -> {
                    LoginActivity.start(WebViewBannerActivity.this);
                    dialogItem.dismiss();
                });
                dialogItem.show();
            });

            return token;
        }

        @JavascriptInterface
        public void insertTopic(boolean isTopic) {
            // Page-supplied flag is passed unchanged to SetTopicActivity; SC_CT and SC_BM use the
            // same screen with the flag fixed to true and false.
            if (AppContext.getInstance().isLogin()) {
                SetTopicActivity.start(WebViewBannerActivity.this, isTopic);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        /**
         * The share sheet is started through runOnUiThread. When the user is not logged in,
         * noLoginDialog is called straight from the bridge thread.
         */
        @JavascriptInterface
        public void SC_FX(String title, String introduce, String icon, String url) {
            if (AppContext.getInstance().isLogin()) {
                runOnUiThread(() -> AppContext.getInstance().showShare(WebViewBannerActivity.this, title, introduce, icon, url, ""));
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void YC_TC() {
            // YC_TC and PJ_TC open the same screen and differ only in the "YC" and "PJ" argument.
            ForecastActivity.start(WebViewBannerActivity.this, "YC");
        }

        @JavascriptInterface
        public void PJ_TC() {
            ForecastActivity.start(WebViewBannerActivity.this, "PJ");
        }

        @JavascriptInterface
        public void SP_DH() {
            IntegralShopActivity.start(WebViewBannerActivity.this);
        }

        @JavascriptInterface
        public void SC_CZ() {
            if (AppContext.getInstance().isLogin()) {
                PayMethodActivity.start(WebViewBannerActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_ZC() {
            if (AppContext.getInstance().isLogin()) {
                // Sets the static MainActivity.isMine flag before calling finishOthersActivity
                // with MainActivity; SC_WT does the same with isOrder.
                MainActivity.isMine = true;
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_CT() {
            if (AppContext.getInstance().isLogin()) {
                SetTopicActivity.start(WebViewBannerActivity.this, true);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_CN() {
            if (AppContext.getInstance().isLogin()) {
                // SC_CN passes true, while WX_BD and WD_BM pass false to the same
                // TopicActivity.start.
                TopicActivity.start(WebViewBannerActivity.this, true);

            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_YD() {
            // Opens PlayActivity with false and needs no login.
            PlayActivity.start(WebViewBannerActivity.this, false);
        }

        @JavascriptInterface
        public void WX_BD() {
            if (AppContext.getInstance().isLogin()) {
                TopicActivity.start(WebViewBannerActivity.this, false);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void WB_BD() {
            if (AppContext.getInstance().isLogin())
                BindingActivity.start(WebViewBannerActivity.this);
            else
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
        }

        @JavascriptInterface
        public void SC_BM() {
            if (AppContext.getInstance().isLogin()) {
                SetTopicActivity.start(WebViewBannerActivity.this, false);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void SC_TC(String tcID, boolean isZB) {
            // Passes the page-supplied id and flag straight through, with no login check.
            TopicalDetailActivity.start(WebViewBannerActivity.this, tcID, isZB);
        }

        @JavascriptInterface
        public void SC_YQ(String tcID, boolean isZB) {
            // Both arguments are ignored; only the invitation screen is opened.
            InvitationActivity.start(WebViewBannerActivity.this);

        }

        @JavascriptInterface
        public void SY_HD() {
            ActiveFromHomeActivity.start(WebViewBannerActivity.this);
        }

        @JavascriptInterface
        public void SC_WT() {
            if (AppContext.getInstance().isLogin()) {
                MainActivity.isOrder = true;
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void DAILY_GROUP_(String tcID, boolean isZB) {
            // Passes the same kind of id and flag as SC_TC, but to TopicalGroupActivity.
            TopicalGroupActivity.start(WebViewBannerActivity.this, tcID, isZB);
        }

        @JavascriptInterface
        public void SY_QD() {
            // Same call as SC_ZC, but it does not set any MainActivity flag first.
            if (AppContext.getInstance().isLogin())
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            else
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
        }

        @JavascriptInterface
        public void HD_XQ(String id) {
            // Opens ActiveActivity with the page's id and an empty second argument.
            ActiveActivity.start(WebViewBannerActivity.this, id, "");
        }

        @JavascriptInterface
        public void SY_SS(String id) {
            // The id argument is ignored.
            SearchActivity.start(WebViewBannerActivity.this);
        }

        @JavascriptInterface
        public void SY_XX() {
            if (AppContext.getInstance().isLogin()) {
                MessageActivity.start(WebViewBannerActivity.this);

            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }


        @JavascriptInterface
        public void GL_FX() {
            // Opens a separate WebViewActivity with a fixed page address and title, and does not
            // check login.
            WebViewActivity.start(WebViewBannerActivity.this, "https://yyy.example/webApp/Strategy_sharing.html  ", "攻略分享");
        }

        @JavascriptInterface
        public void DZ_GL() {
            if (AppContext.getInstance().isLogin())
                AddressManagerActivity.start(WebViewBannerActivity.this);
            else AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
        }

        @JavascriptInterface
        public void XJ_MX() {
            if (AppContext.getInstance().isLogin()) {
                CashDetailActivity.start(WebViewBannerActivity.this, "现金账户");
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void GR_XX() {
            if (AppContext.getInstance().isLogin()) UserInfoActivity.start(WebViewBannerActivity.this);
            else
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
        }

        @JavascriptInterface
        public void WLD_MX() {
            if (AppContext.getInstance().isLogin()) {
                // WLD_MX and JD_MX open the same detail screen with null, differing in the
                // boolean, false or true, and in the title string resource.
                WlbDetailActivity.start(WebViewBannerActivity.this, null, false, getString(R.string.wlb_account_details));
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void JD_MX() {
            if (AppContext.getInstance().isLogin()) {
                WlbDetailActivity.start(WebViewBannerActivity.this, null, true, getString(R.string.gold_account_details));
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void JP_MX() {
            if (AppContext.getInstance().isLogin()) {
                PrizeActivity.start(WebViewBannerActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_HD() {
            if (AppContext.getInstance().isLogin()) {
                MyActiveActivity.start(WebViewBannerActivity.this, true);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_GZ() {
            if (AppContext.getInstance().isLogin()) {
                // Opens SimpleBackActivity on the FOLLOW page for logged-in users.
                SimpleBackActivity.showSimpleBack(WebViewBannerActivity.this, SimpleBackPage.FOLLOW);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_YQ(String invitationCode) {
            if (AppContext.getInstance().isLogin()) {
                // The invitation code from the page is passed through unchanged.
                InviteActivity.start(WebViewBannerActivity.this, invitationCode);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_BM() {
            if (AppContext.getInstance().isLogin()) {
                TopicActivity.start(WebViewBannerActivity.this, false);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }

        @JavascriptInterface
        public void WD_DH() {
            if (AppContext.getInstance().isLogin()) {
                // Like most bridge calls here, this shows noLoginDialog instead of opening the
                // screen when the user is not logged in.
                MyExchangeActivity.start(WebViewBannerActivity.this);
            } else {
                AppContext.getInstance().noLoginDialog(WebViewBannerActivity.this);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // While isLoad is true, WebView history is ignored. The activity finishes when
        // ActiveFromHomeActivity.isActiveList is set; otherwise control goes back to MainActivity.
        if (isLoad) {
            if (ActiveFromHomeActivity.isActiveList) {
                finish();
            } else {
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                // The WebView is destroyed only in this branch, after the other activities have
                // been finished.
                wv_Show.destroy();
            }
        } else {
            // Reached only when isLoad is false. In that case the WebView steps back through its
            // history first, and the activity closes only once there is nothing left to go back
            // to.
            if (wv_Show.canGoBack()) {

                wv_Show.goBack();
            } else {
                if (ActiveFromHomeActivity.isActiveList) {
                    finish();
                } else {
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return from another screen reloads the original start URL, after the same "s"
        // stripping. Any in-page navigation the user made is lost.
        wv_Show.loadUrl(delspecialsign(getIntent().getStringExtra("url")));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the end of the page, named by this class's full name, and the session pause to
        // the Umeng analytics agent.
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onPause(this);
    }

}
