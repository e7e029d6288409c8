/*
 * Reads the running app's own versionCode by looking up its own package name with no extra flags.
 */
package com.ixsarex.mhexpress.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's own package information.
 */
public class AppUtils {

    private AppUtils() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup yields 0 rather than an exception.
            return 0;
        }
    }
}
