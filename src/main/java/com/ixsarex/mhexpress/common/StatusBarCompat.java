package com.ixsarex.mhexpress.common;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixsarex.mhexpress.R;

/**
 * Colors the status bar with the theme's colorPrimaryDark. On KitKat, which has no status bar
 * color, the status bar is made translucent and a colored view of its height is laid under it.
 * Calling it again changes nothing.
 */
public class StatusBarCompat {

    private static final String STATUS_VIEW_TAG = "StatusBarCompat";

    private StatusBarCompat() {
    }

    public static void compat(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{R.attr.colorPrimaryDark});
        int color = a.getColor(0, 0xff000000);
        a.recycle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            if (content.findViewWithTag(STATUS_VIEW_TAG) != null) {
                return;
            }
            if (content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
            View statusView = new View(activity);
            statusView.setTag(STATUS_VIEW_TAG);
            statusView.setBackgroundColor(color);
            content.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
