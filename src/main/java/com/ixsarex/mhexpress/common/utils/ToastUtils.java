/*
 * Shows toasts through the Context from AppContext.context(), from a string or a string resource,
 * short by default or with a caller-chosen duration for resources.
 */
package com.ixsarex.mhexpress.common.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.ixsarex.mhexpress.AppContext;

/**
 * Toasts on the application context, so callers need no Context of their own.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String message) {
        Toast.makeText(AppContext.context(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(@StringRes int resId) {
        Toast.makeText(AppContext.context(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * duration goes straight to Toast, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void show(@StringRes int resId, int duration) {
        Toast.makeText(AppContext.context(), resId, duration).show();
    }
}
