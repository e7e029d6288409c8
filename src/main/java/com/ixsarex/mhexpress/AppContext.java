/*
 * Keeps the application Context and the single AppContext instance, both set in onCreate, and
 * offers entry points shared by pages. Login state is one boolean in SharedPreferences, read
 * through SPUtils on every call with no cached copy; logging out writes false and then clears
 * per-user preference files. The login prompt is built on the activity's UI thread and leads to
 * LoginActivity, sharing hands its fields to ShareDialog, and startAppSettings opens the system
 * details page for this package.
 */
package com.ixsarex.mhexpress;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;

/**
 * 全局应用程序类：保存应用上下文，提供登录状态、未登录提示、分享等公共入口。
 * 登录状态保存在 "login_sp" 的 "isLogin" 中，由登录和注册写入。
 */
public class AppContext extends Application {

    private static final String LOGIN_SP = "login_sp";
    private static final String KEY_IS_LOGIN = "isLogin";

    /**
     * Null until onCreate runs; static so code without an Activity can reach a Context.
     */
    public static Context _context;

    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        _context = getApplicationContext();
    }

    public static Context context() {
        return _context;
    }

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * Reads SharedPreferences on every call; a flag that was never written counts as logged out.
     */
    public boolean isLogin() {
        return new SPUtils(this, LOGIN_SP).getBoolean(KEY_IS_LOGIN, false);
    }

    /**
     * 按 "login_sp" 中的登录状态整理用户数据：未登录时清除上一个用户的专家与提示状态。
     */
    public void initLogin() {
        if (!isLogin()) {
            new SPUtils(this, "is_expert").clear();
            new SPUtils(this, "is_show").clear();
        }
    }

    public void outLogin() {
        // The flag is written before initLogin so that its check sees the logged-out state and
        // clears the user files.
        new SPUtils(this, LOGIN_SP).putBoolean(KEY_IS_LOGIN, false);
        initLogin();
    }

    public void noLoginDialog(Activity activity) {
        showNoLoginDialog(activity, false, null);
    }

    /**
     * @param isFromCommentOrReply 为 true 时登录成功后只关闭登录页，回到评论或回复页
     */
    public void noLoginDialog(Activity activity, boolean isFromCommentOrReply) {
        showNoLoginDialog(activity, isFromCommentOrReply, null);
    }

    public void noLoginDialog(Activity activity, OnCancleClickListener listener) {
        showNoLoginDialog(activity, false, listener);
    }

    private void showNoLoginDialog(Activity activity, boolean isFromCommentOrReply, OnCancleClickListener listener) {
        // Posted with runOnUiThread so network or worker callbacks can call it; on the UI thread
        // it runs at once.
        activity.runOnUiThread(() -> {
            DialogItem dialog = new DialogItem(activity);
            ((TextView) dialog.findViewById(R.id.tv_dialog_content)).setText("您还未登录，是否立即登录？");
            TextView cancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
            TextView enter = (TextView) dialog.findViewById(R.id.tv_dialog_enter);
            cancel.setText("取消");
            enter.setText("去登录");
            // cancel rather than dismiss so the OnCancelListener set below fires; the login button
            // dismisses, so the listener hears a refusal but not the choice to log in.
            cancel.setOnClickListener(v -> dialog.cancel());
            enter.setOnClickListener(v -> {
                dialog.dismiss();
                LoginActivity.start(activity, isFromCommentOrReply);
            });
            if (listener != null) {
                dialog.setOnCancelListener(d -> listener.onCancle());
            }
            dialog.show();
        });
    }

    public void showShare(Activity activity, String title, String content, String imageUrl, String linkUrl, String taskType) {
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setShareInfo(title, content, imageUrl, linkUrl, taskType);
        shareDialog.show();
    }

    /**
     * 打开本应用的系统设置页，用于用户拒绝权限后手动开启。
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        // Needed because the Intent is started from the Application context, which is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public interface OnCancleClickListener {
        void onCancle();
    }
}
