/*
 * Draws a thin light-grey line under each row of a vertical RecyclerView and reserves room for it,
 * skipping the last row unless the Builder's showLastDivider was called. getItemOffsets and onDraw
 * both ask hasDivider, so the gap they leave and the line they paint always match.
 */
package com.ixsarex.mhexpress.common.widgets.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖直列表的行间分隔线（1dp 浅灰），默认最后一行下面不画。用 Builder 创建。
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    /**
     * Thickness in pixels, one dp rounded and never below 1. For example, density 2.75 gives 3 px
     * and density 0.75 gives 1 px.
     */
    private final int mSize;
    private final boolean mShowLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        mSize = Math.max(1, Math.round(builder.mContext.getResources().getDisplayMetrics().density));
        mShowLastDivider = builder.mShowLastDivider;
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Children with NO_POSITION, such as rows being removed during an animation, get no line. With
     * no adapter the count is 0, so position < -1 fails. For 10 items, position 9 is not below 9,
     * so the last row is skipped.
     */
    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return mShowLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is enlarged, by exactly mSize, which is the strip onDraw paints
        // into.
        outRect.set(0, 0, 0, hasDivider(parent, view) ? mSize : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds translationY so the line moves with a row that is being animated, instead of
            // staying at its laid-out place.
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mSize, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Without this call the default false hides the line under the final adapter item.
         */
        public Builder showLastDivider() {
            mShowLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
