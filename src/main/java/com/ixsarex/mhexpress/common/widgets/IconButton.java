/*
 * Centres a left icon and its text as one block: with an icon present, start gravity makes the
 * content draw from the left padding, and onDraw first shifts the canvas right by half the unused
 * width.
 */
package com.ixsarex.mhexpress.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 带图标的按钮：左侧图标（drawableLeft）和文字作为一个整体在按钮中水平居中。
 */
public class IconButton extends AppCompatButton {

    public IconButton(Context context) {
        super(context);
        init();
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getCompoundDrawables()[0] != null) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable icon = getCompoundDrawables()[0];
        if (icon == null) {
            super.onDraw(canvas);
            return;
        }
        float textWidth = getPaint().measureText(getText().toString());
        float bodyWidth = icon.getBounds().width() + getCompoundDrawablePadding() + textWidth;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        canvas.save();
        // Inner width 260 with a 24 px icon, 8 px drawable padding and 100 px of text gives a 132
        // px body and a 64 px shift; max(0, …) prevents a leftward shift.
        canvas.translate(Math.max(0, (available - bodyWidth) / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
