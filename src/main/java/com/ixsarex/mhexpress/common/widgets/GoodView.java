/*
 * Shows floating text above an anchor in a popup that takes no focus or touches: show sizes the
 * window, positions it over the anchor and runs a rise-and-fade on the label, and the animation's
 * end dismisses the popup. A second show while one is still visible dismisses the first.
 */
package com.ixsarex.mhexpress.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点赞时在控件上方飘出的文字（如 "+1"、"-1"）：向上飘起并淡出，结束后自动消失。
 */
public class GoodView extends PopupWindow {

    private static final int DURATION = 800;
    private static final int DISTANCE_DP = 60;

    private final Context mContext;
    private final TextView mTextView;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTextView.setTextColor(Color.parseColor("#F24957"));
        mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mTextView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setContentView(mTextView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the window extend past the screen edges, e.g. above an anchor near the top.
        setClippingEnabled(false);
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * 在 v 的正上方显示并开始动画。
     */
    public void show(View v) {
        if (isShowing()) {
            dismiss();
        }
        int distance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DISTANCE_DP,
                mContext.getResources().getDisplayMetrics());
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int textWidth = mTextView.getMeasuredWidth();
        int textHeight = mTextView.getMeasuredHeight();
        // The window is taller than the label by the travel distance; with bottom gravity the
        // label starts at its bottom and rises within it.
        setHeight(textHeight + distance);
        // Offsets are from the anchor's bottom-left: -v.getHeight() reaches its top and the rest
        // lifts the window above it. A 100 px anchor and a 40 px label give an x offset of 30,
        // centring the label.
        showAsDropDown(v, (v.getWidth() - textWidth) / 2, -v.getHeight() - textHeight - distance);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, 0, -distance));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissed on a later pass of the message loop rather than inside the animation
                // callback, and only if the popup is still showing by then.
                mTextView.post(() -> {
                    if (isShowing()) {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mTextView.startAnimation(set);
    }
}
