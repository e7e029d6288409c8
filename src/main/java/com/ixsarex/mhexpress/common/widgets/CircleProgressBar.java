/*
 * Draws a round translucent badge with a white ring and a centred label. Attaching to a window
 * starts a linear ValueAnimator whose 0 to 1 value goes into mProgress and triggers a redraw, so
 * the ring shrinks from full to nothing over DURATION; detaching or stop cancels it and leaves the
 * ring where it was.
 */
package com.ixsarex.mhexpress.common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 启动页右上角的圆形"跳过"按钮：显示到窗口上后圆环在 2 秒内走完一圈，{@link #stop()} 停止。
 */
public class CircleProgressBar extends View {

    private static final long DURATION = 2000;
    private static final String TEXT = "跳过";

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingRect = new RectF();
    private final float mRingWidth;
    private final int mDefaultSize;
    private float mProgress;
    private ValueAnimator mAnimator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Ring stroke 2 dp and default size 44 dp, in pixels; at density 3 these are 6 px and 132
        // px.
        mRingWidth = 2 * density;
        mDefaultSize = (int) (44 * density);
        mCirclePaint.setColor(Color.parseColor("#80000000"));
        mRingPaint.setColor(Color.WHITE);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes 44 dp when the parent leaves the size open, caps it by an AT_MOST
        // limit and uses an EXACTLY size as given.
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on each attach, so reattaching restarts the ring from full.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * 停止走圈，圆环停在当前位置。
     */
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        // A stroke is centred on its path, so insetting by half its width keeps the whole ring
        // inside the circle.
        float inset = mRingWidth / 2;
        mRingRect.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        // Starts at the top (-90°) and sweeps clockwise by 360 × (1 − progress): after 500 ms
        // progress is 0.25 and the sweep is 270°; at 2000 ms nothing is drawn.
        canvas.drawArc(mRingRect, -90, 360 * (1 - mProgress), false, mRingPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative and descent positive, so this offset puts the glyphs' vertical middle
        // on cy rather than their baseline.
        canvas.drawText(TEXT, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
