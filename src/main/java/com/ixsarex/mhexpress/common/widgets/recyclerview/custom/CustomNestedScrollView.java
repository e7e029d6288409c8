/*
 * Lets horizontal drags pass to child views while keeping normal vertical scrolling, by comparing
 * horizontal and vertical travel from the ACTION_DOWN point on each move.
 */
package com.ixsarex.mhexpress.common.widgets.recyclerview.custom;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 只拦截以竖直方向为主的滑动，横向滑动留给里面可横滑的列表。
 */
public class CustomNestedScrollView extends NestedScrollView {

    private float mDownX;
    private float mDownY;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // When horizontal travel is larger, e.g. 30px across and 10px down, the move is
                // not intercepted; a tie goes to the parent's usual logic.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    return false;
                }
                break;
        }
        // The parent still sees DOWN, so its own drag tracking starts as usual.
        return super.onInterceptTouchEvent(ev);
    }
}
