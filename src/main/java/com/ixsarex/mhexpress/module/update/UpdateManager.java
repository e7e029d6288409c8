/*
 * Decides whether to offer an app update and, if the user agrees, starts DownLoadService to fetch
 * it. checkUpdate compares the installed version code with a fixed value and then either shows a
 * confirmation dialog or toasts that the app is current. The dialog and the toast are both built
 * on the application-wide AppContext.
 */
package com.ixsarex.mhexpress.module.update;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.utils.AppUtils;
import com.ixsarex.mhexpress.module.update.service.DownLoadService;

public class UpdateManager {

    private Context mContext;

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * 是否自检新版本
     */
    public static void checkUpdate(boolean isAutoInstall, UpdateCallback updateCallback) {
        // Nothing happens when isAutoInstall is false, not even the up-to-date toast.
        if (isAutoInstall) {
            String version_info = AppContext._context.getString(R.string.update_content);
            int mVersion_code = AppUtils.getVersionCode(AppContext.context());// 当前版本的版本号
            int nVersion_code = 2;

            // With the fixed value 2, an installed version code of 1 opens the update dialog,
            // while a code of 2 or higher shows the up-to-date toast.
            if (mVersion_code < nVersion_code) {
                //进入更新提示
                showNoticeDialog(version_info);
            } else {
                Toast.makeText(AppContext.context(), AppContext._context.getString(R.string.the_new), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a two-button dialog from string resources, using the given text as its body.
     */
    private static void showNoticeDialog(String content) {
        new MaterialDialog.Builder(AppContext.context()).
                title(AppContext._context.getString(R.string.update_mes)).
                content(content).
                positiveText(AppContext._context.getString(R.string.update_now)).
                negativeText(AppContext._context.getString(R.string.update_later)).
                onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The service, not this dialog, owns the download and its notification
                        // from here on.
                        dialog.dismiss();
                        //创建服务用于下载
                        AppContext.context().startService(new Intent(AppContext.context(), DownLoadService.class));
                    }
                }).
                onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Choosing later only closes the dialog, so the next call to checkUpdate
                        // asks again.
                        dialog.dismiss();
                    }
                }).show();

    }
}
