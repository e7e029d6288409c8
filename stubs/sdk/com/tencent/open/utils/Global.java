/*
 * Stand-in for the QQ open SDK, which no registry serves: getPackageName answers the running app's
 * package name from the application context. The app's one caller (FindFragment) first calls
 * UMShareAPI.get, whose stand-in passes that context in through setContext; before that the
 * answer is null.
 */
package com.tencent.open.utils;

import android.content.Context;

public final class Global {
    private static Context context;

    private Global() {
    }

    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }

    public static String getPackageName() {
        return context == null ? null : context.getPackageName();
    }
}
