/*
 * Stand-in for the Umeng social SDK, which no registry serves: no social sign-in service can be
 * reached, so every sign-in call refuses through the listener's onError. isInstall asks the
 * device's PackageManager whether the platform's own app is there.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.open.utils.Global;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 1;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    /**
     * Also hands the application context to Global, which answers getPackageName from it.
     */
    public static UMShareAPI get(Context context) {
        Global.setContext(context.getApplicationContext());
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, ACTION_AUTHORIZE, new Exception("暂不支持第三方登录"));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform,
                                UMAuthListener listener) {
        listener.onError(platform, ACTION_GET_PROFILE, new Exception("暂不支持第三方登录"));
    }

    /**
     * Nothing is ever waiting for a result, since no sign-in screen is opened.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
