/*
 * Shows a centered dialog with five share buttons and two action buttons, and closes other
 * activities afterwards. Callers build it from an Activity and call setShareInfo before the user
 * taps. Until title, content and link are all non-empty, every tap only shows a loading toast. A
 * share tap hands the stored fields to a Umeng ShareAction, whose listener closes activities
 * through AppManager. The static flag TopiceOrderActivity.mIsEntrust decides whether a delayed
 * close also runs after a tap.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.order.TopiceOrderActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class CheckoutSuccessDialog extends Dialog implements View.OnClickListener {

    /**
     * The host Activity, used to share, show toasts and open pages, and finished when a share
     * fails.
     */
    private Activity context;
    private String title;
    private String content;
    private String image;
    private String link;

    /**
     * Unlike the styled constructor below, this one inflates no layout and wires no click
     * handlers.
     */
    private CheckoutSuccessDialog(Activity context, boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
        this.context = context;
    }

    @SuppressLint("InflateParams")
    private CheckoutSuccessDialog(final Activity context, int defStyle) {
        super(context, defStyle);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_cotent_show, null);
        contentView.findViewById(R.id.ly_qq).setOnClickListener(this);
        contentView.findViewById(R.id.ly_qqspace).setOnClickListener(this);
        contentView.findViewById(R.id.ly_weibo).setOnClickListener(this);
        contentView.findViewById(R.id.ly_weixin).setOnClickListener(this);
        contentView.findViewById(R.id.ly_fridents).setOnClickListener(this);
        contentView.findViewById(R.id.tv_show).setOnClickListener(this);
        contentView.findViewById(R.id.tv_tobuy).setOnClickListener(this);

        super.setContentView(contentView);
    }

    /**
     * Public entry point, which applies the dialog_bottom style.
     */
    public CheckoutSuccessDialog(Activity context) {
        this(context, R.style.dialog_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // 90 percent of the display width, truncated: a 1080 px wide display gives 972 px.
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);
    }

    /**
     * The image is stored but not checked by checkCanShare, so it may still be null when sharing
     * starts.
     */
    public void setShareInfo(String title, String content, String image, String link) {
        this.title = title;
        this.content = content;
        this.image = image;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // Every button, including the two non-share actions, is blocked until the share fields are
        // filled.
        if (!checkCanShare()) {
            ToastUtils.showShort("Content loading，Please wait...");
        } else {
            switch (v.getId()) {
                case R.id.ly_weixin:
                    share(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.ly_fridents:
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.ly_weibo:
                    share(SHARE_MEDIA.SINA);
                    break;
                case R.id.ly_qqspace:
                    share(SHARE_MEDIA.QZONE);
                    break;
                case R.id.ly_qq:
                    share(SHARE_MEDIA.QQ);
                    break;
                case R.id.tv_show:
                    // The flag is set after the page is launched, so the delayed close below is
                    // skipped for this tap.
                    SimpleBackActivity.showSimpleBack(context, SimpleBackPage.ENTRUST1);
                    TopiceOrderActivity.mIsEntrust = true;
                    break;
                case R.id.tv_tobuy:
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class, TopicalDetailActivity.class);
                    break;
                default:
                    break;
            }

            // The static flag is only ever set true in this class, never reset. Once the entrust
            // button has been used, later taps in any instance skip the delayed close.
            if (!TopiceOrderActivity.mIsEntrust) {     //不是委托代购，点击分享 退出
                // After 2000 ms, closes every activity except MainActivity and
                // TopicalDetailActivity. This also runs after share taps, where the share listener
                // may close the same activities.
                new Handler().postDelayed(() -> AppManager.getAppManager().finishOthersActivity(MainActivity.class, TopicalDetailActivity.class), 2000);

            }
            // Runs for every accepted tap, including ids that match no case.
            dismiss();
        }
    }

    private void share(SHARE_MEDIA sharemedia) {
        new ShareAction(context)
                .setPlatform(sharemedia)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withTitle(title)
                .withText(content)
                .withTargetUrl(link)
                .withMedia(getShareImg())
                .share();
    }

    /**
     * Wraps the image string as-is.
     */
    private UMImage getShareImg() {
        return new UMImage(context, image);
    }

    /**
     * A result or a cancel closes all but the two kept activities. An error instead finishes
     * TopiceOrderActivity and the host Activity. Each toast prefixes the platform enum name to the
     * localized message.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class, TopicalDetailActivity.class);
            Toast.makeText(context, platform + context.getString(R.string.share_success), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppManager.getAppManager().finishActivity(TopiceOrderActivity.class);
            context.finish();
            Toast.makeText(context, platform + context.getString(R.string.share_failure), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class, TopicalDetailActivity.class);
            Toast.makeText(context, platform + context.getString(R.string.share_cancel), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Returns true only when title, content and link are all non-empty.
     */
    private boolean checkCanShare() {
        boolean isCanShare = true;
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(link)) {
            isCanShare = false;
        }
        return isCanShare;
    }
}
