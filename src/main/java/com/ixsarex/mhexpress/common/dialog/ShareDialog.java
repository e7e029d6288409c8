/*
 * Bottom sheet dialog that shares a prepared title, text, link and image to QQ, Qzone, Sina Weibo,
 * WeChat or WeChat Moments through the Umeng share SDK. Callers construct it with an Activity,
 * call setShareInfo, then show it; tapping a platform checks that its client is installed, starts
 * the share and closes the dialog. When a share succeeds, or for QQ and Qzone when the user is
 * logged in, finishTask posts the stored type as a task key to a task endpoint. Share results are
 * reported to the user with toasts.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    /**
     * Share payload set by setShareInfo; type doubles as the task key sent by finishTask and, when
     * empty, suppresses that request.
     */
    private String title, content, image, link, type;
    private UMShareAPI mShareAPI;

    /**
     * Callback passed to every ShareAction; only a successful result goes on to report the task,
     * while errors and cancels just show a toast.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, context.getString(R.string.share_success), Toast.LENGTH_SHORT).show();
            finishTask();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, context.getString(R.string.share_failure), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, context.getString(R.string.share_cancel), Toast.LENGTH_SHORT).show();
        }
    };

    private ShareDialog(Activity context, boolean flag, OnCancelListener listener, UMShareAPI shareAPI) {
        super(context, flag, listener);
        this.context = context;
        mShareAPI = shareAPI;
    }

    @SuppressLint("InflateParams")
    private ShareDialog(Activity context, int defStyle) {
        super(context, defStyle);
        this.context = context;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View shareView = getLayoutInflater().inflate(R.layout.dialog_cotent_share, null);

        shareView.findViewById(R.id.ly_share_qq).setOnClickListener(this);
        shareView.findViewById(R.id.ly_share_qzone).setOnClickListener(this);
        shareView.findViewById(R.id.ly_share_sina_weibo).setOnClickListener(this);
        shareView.findViewById(R.id.ly_share_weichat).setOnClickListener(this);
        shareView.findViewById(R.id.ly_share_weichat_circle).setOnClickListener(this);
        shareView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        super.setContentView(shareView);
    }

    /**
     * The UMShareAPI instance must be set before any click, since onClick uses it to check which
     * clients are installed.
     */
    public ShareDialog(Activity context) {
        this(context, R.style.dialog_bottom);
        mShareAPI = UMShareAPI.get(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Anchors the window to the bottom and stretches it to the full display width so it
        // appears as a bottom sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }


    /**
     * Must be called before the user taps a platform; otherwise share sends null fields and
     * finishTask sees no type.
     */
    public void setShareInfo(String title, String content, String image, String link, String type) {
        this.title = title;
        this.content = content;
        this.image = image;
        this.link = link;
        this.type = type;
    }


    /**
     * Every branch except the Sina Weibo not-installed case ends at the dismiss call after the
     * switch, so the dialog closes after a tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_share_weichat:
                //分享到微信
                if (mShareAPI.isInstall(context, SHARE_MEDIA.WEIXIN)) {
                        share(SHARE_MEDIA.WEIXIN);
                }
                break;

            case R.id.ly_share_weichat_circle:
                //分享到微信朋友圈
                if (mShareAPI.isInstall(context, SHARE_MEDIA.WEIXIN)) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;

            case R.id.ly_share_sina_weibo:
                //分享到新浪微博
                if (mShareAPI.isInstall(context, SHARE_MEDIA.SINA)) {
                    share(SHARE_MEDIA.SINA);
                } else {
                    ToastUtils.showShort("请安装新浪微博客户端");
                    // Returning here skips the trailing dismiss, so the dialog stays open after
                    // the install hint.
                    return;
                }

                break;

            case R.id.ly_share_qq:
                //分享到QQ
                if (!mShareAPI.isInstall(context, SHARE_MEDIA.QQ)) {
                    ToastUtils.showShort("请安装QQ客户端");
                    break;
                }

                share(SHARE_MEDIA.QQ);
                // For QQ the task is reported right after the share starts, but only for a
                // logged-in user.
                if (AppContext.getInstance().isLogin()) {
                    finishTask();
                }
                break;

            case R.id.ly_share_qzone:
                //分享到QQ空间
                if (!mShareAPI.isInstall(context, SHARE_MEDIA.QQ)) {
                    ToastUtils.showShort("请安装QQ客户端");
                    break;
                }

                share(SHARE_MEDIA.QZONE);
                if (AppContext.getInstance().isLogin()) {
                    finishTask();
                }
                break;

            case R.id.tv_cancel:
                dismiss();
                break;

            default:
                break;
        }

        dismiss();
    }

    /**
     * Opens the system SMS composer with no recipient and the given text prefilled.
     */
    private void sendSMS(String smsBody) {
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        getContext().startActivity(intent);
    }


    /**
     * Sends one share to the chosen platform with the stored fields; the outcome arrives on
     * umShareListener.
     */
    private void share(SHARE_MEDIA share) {
    new ShareAction(context)
            .setPlatform(share)
            .setCallback(umShareListener)
            .withTitle(title)
            .withText(content)
            .withTargetUrl(link)
            .withMedia(getShareImg())
            .share();
}

    /**
     * Wraps the stored image string as the share media.
     */
    private UMImage getShareImg() {
        return new UMImage(context, this.image);
    }

    /**
     * True only when title, content and link are all non-empty; the image is not checked.
     */
    private boolean checkCanShare() {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(link)) {
            return false;
        }
        return true;
    }

    /**
     * Fire-and-forget report: posts JSON of the form {"key": type} asynchronously and ignores the
     * result.
     */
    private void finishTask() {
        if (!ToolsUtils.isEmpty(type)) {
            String url = "https://api.taskhost.example:443/task/v1/task/userDoTask";//task完成方法
            OkHttpClient client = HttpRetrofit.getInstance().getOkHttpClient(true);
            Map<String, String> finishMap = new HashMap<>();
            finishMap.put("key", this.type);

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, new Gson().toJson(finishMap));
            Request.Builder builder = new Request.Builder().post(body).url(url);
            final Request request = builder.build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Closing the body releases the connection; failures are ignored, so no retry
                    // or user message follows.
                    response.body().close();
                }
            });

        }
    }

}
