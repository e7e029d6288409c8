/*
 * Cuts a square hole of side mPieceSize into the image at a random spot and draws a matching piece
 * at horizontal offset mMoveDistance. The hole is picked lazily in onDraw whenever mHoleX is -1,
 * which a new image resource or a size change sets. The host maps slider steps to pixels with
 * getAverageDistance, moves the piece with setUnitMoveDistance and calls testPuzzle on release.
 */
package com.ixsarex.mhexpress.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.util.Random;

/**
 * 滑块拼图验证：图片上挖出一个随机位置的缺口，同一块图案作为拼块放在最左边，
 * 随外部滑动条横向移动（{@link #setUnitMoveDistance(float)}），松手时 {@link #testPuzzle()} 判断是否对准缺口。
 */
public class ScroolVertifyView extends AppCompatImageView {

    public interface onPuzzleListener {
        void onSuccess();

        void onFail();
    }

    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private final RectF mRect = new RectF();
    private final float mCorner;
    private onPuzzleListener mPuzzleListener;
    private int mPieceSize;
    private int mHoleX = -1;
    private int mHoleY;
    private float mMoveDistance;

    public ScroolVertifyView(Context context) {
        this(context, null);
    }

    public ScroolVertifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScroolVertifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mCorner = 4 * density;
        mHolePaint.setColor(Color.parseColor("#99000000"));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        mHoleX = -1;
        mMoveDistance = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The smaller of a fifth of the width and half the height: 500 × 200 gives 100.
        mPieceSize = Math.min(w / 5, h / 2);
        mHoleX = -1;
    }

    private void createPuzzle() {
        // The hole starts at least one and a half pieces from the left, clear of the piece's
        // start, and stays inside the right edge: width 500 and piece 100 give mHoleX in 150..399.
        // Math.max(1, …) keeps nextInt's bound positive on small views.
        int minX = mPieceSize * 3 / 2;
        int maxX = getWidth() - mPieceSize;
        mHoleX = minX + mRandom.nextInt(Math.max(1, maxX - minX));
        mHoleY = mRandom.nextInt(Math.max(1, getHeight() - mPieceSize));
    }

    /**
     * 滑动条每一格对应的拼块移动距离：可移动的总距离按 max 等分。
     */
    public float getAverageDistance(int max) {
        // Width 500, piece 100 and max 100 give 4 px per step.
        return max <= 0 ? 0 : (float) (getWidth() - mPieceSize) / max;
    }

    /**
     * 拼块离最左边的距离。
     */
    public void setUnitMoveDistance(float distance) {
        // Kept within 0..width − piece so the piece stays inside the view.
        mMoveDistance = Math.max(0, Math.min(distance, getWidth() - mPieceSize));
        invalidate();
    }

    /**
     * 拼块与缺口的距离不超过拼块宽度的 1/8 即验证成功；否则拼块回到最左边并回调失败。
     */
    public void testPuzzle() {
        // With piece 100 the tolerance is 12.5 px, so a hole at 150 accepts offsets from 137.5 to
        // 162.5; an unset hole always fails.
        if (mHoleX >= 0 && Math.abs(mMoveDistance - mHoleX) <= mPieceSize / 8f) {
            mMoveDistance = mHoleX;
            invalidate();
            if (mPuzzleListener != null) {
                mPuzzleListener.onSuccess();
            }
        } else {
            mMoveDistance = 0;
            invalidate();
            if (mPuzzleListener != null) {
                mPuzzleListener.onFail();
            }
        }
    }

    public void setPuzzleListener(onPuzzleListener listener) {
        mPuzzleListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No hole is made before an image is set and the view has a size.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mHoleX < 0) {
            createPuzzle();
        }
        mRect.set(mHoleX, mHoleY, mHoleX + mPieceSize, mHoleY + mPieceSize);
        canvas.drawRoundRect(mRect, mCorner, mCorner, mHolePaint);

        // 拼块：把缺口处的图案平移到拼块当前位置再画一遍。
        mRect.offsetTo(mMoveDistance, mHoleY);
        canvas.save();
        canvas.clipRect(mRect);
        // Shifting by the gap between piece and hole makes the image under the hole appear inside
        // the clipped piece rectangle.
        canvas.translate(mMoveDistance - mHoleX, 0);
        super.onDraw(canvas);
        canvas.restore();
        canvas.drawRoundRect(mRect, mCorner, mCorner, mBorderPaint);
    }
}
