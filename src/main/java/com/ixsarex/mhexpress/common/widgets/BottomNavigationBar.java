/*
 * Bottom tab bar that is a FragmentTabHost with no added behaviour; it only passes construction
 * through and declares the reselect callback.
 */
package com.ixsarex.mhexpress.common.widgets;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * 主页底部的标签栏，每个标签对应一个 Fragment（FragmentTabHost）。
 * 标签页 Fragment 实现 {@link OnTabReselectListener} 即可在再次点击当前标签时收到回调。
 */
public class BottomNavigationBar extends FragmentTabHost {

    /**
     * Only declared here; this class never calls onTabReselect.
     */
    public interface OnTabReselectListener {
        void onTabReselect();
    }

    public BottomNavigationBar(Context context) {
        super(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
