/*
 * Lays out a swipeable list row: the first child fills it, and any further visible children sit
 * one after another past its right edge, revealed by scrolling the row's content from scrollX 0
 * (closed) to getMenuWidth() (fully open). Drags call scrollTo directly; open and close animate
 * through mScroller and computeScroll. The nested listener, added to a RecyclerView, turns
 * gestures into drags, settles them on release and remembers the one row it left open.
 */
package com.ixsarex.mhexpress.common.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单行：第一个子视图是内容，占满整行；其余子视图是菜单，依次排在内容右边，左滑露出。
 * 滑动由列表上的 {@link OnSwipeItemTouchListener} 驱动，没有它时行不会滑动。
 */
public class SwipeItemLayout extends ViewGroup {

    private final Scroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        // Only the first child sizes the row; menu widths are not added to the row's measured
        // width.
        measureChildWithMargins(main, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams mainLp = (MarginLayoutParams) main.getLayoutParams();
        int width = resolveSize(main.getMeasuredWidth() + mainLp.leftMargin + mainLp.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight() + mainLp.topMargin + mainLp.bottomMargin
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Menus get the row's inner height minus their vertical margins, e.g. 72 px in an 80 px
        // row without padding and with 4 px top and bottom margins; their width comes from
        // lp.width against an unconstrained base.
        int menuHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, menuHeight - lp.topMargin - lp.bottomMargin),
                    MeasureSpec.EXACTLY);
            menu.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View main = getChildAt(0);
        MarginLayoutParams mainLp = (MarginLayoutParams) main.getLayoutParams();
        int left = getPaddingLeft() + mainLp.leftMargin;
        int top = getPaddingTop() + mainLp.topMargin;
        main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());

        // Menus start at the inner right edge, hidden until the row scrolls; width 360 with two 80
        // px menus and no margins puts them at 360–440 and 440–520.
        int x = getWidth() - getPaddingRight();
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            x += lp.leftMargin;
            int menuTop = getPaddingTop() + lp.topMargin;
            menu.layout(x, menuTop, x + menu.getMeasuredWidth(), menuTop + menu.getMeasuredHeight());
            x += menu.getMeasuredWidth() + lp.rightMargin;
        }
        // If the menus narrowed while open, e.g. one became GONE, the scroll is clamped to the new
        // full-open position.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /**
     * Full-open scroll: the visible menus' measured widths plus horizontal margins, as of the last
     * measure pass.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
                width += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        return width;
    }

    private boolean isOpen() {
        return getScrollX() > 0;
    }

    private boolean isInMenu(float x) {
        // x is in row coordinates; the revealed menu begins at width − scrollX, so with width 360
        // and scroll 160 any x from 200 is on a menu.
        return x >= getWidth() - getScrollX();
    }

    private void dragBy(int dx) {
        // A positive dx (finger moving left) scrolls further open; the result is kept within
        // 0..getMenuWidth().
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    private void smoothScrollTo(int x) {
        // Stops any running animation so the new one starts from the current scroll, then requests
        // a frame so computeScroll runs; the move takes 250 ms.
        mScroller.forceFinished(true);
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    private void open() {
        smoothScrollTo(getMenuWidth());
    }

    private void close() {
        smoothScrollTo(0);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mScroller.forceFinished(true);
        // Resets to closed, so a row attached again later does not appear open.
        scrollTo(0, 0);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children always get MarginLayoutParams, because onMeasure, onLayout and getMenuWidth
        // cast to it without checking.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * 加到 RecyclerView 上，让 SwipeItemLayout 行可以左滑露出菜单。同一时间只打开一行：
     * 点在已打开行的菜单上时点击照常传下去，随后该行收起；点在其他地方只会收起已打开的行。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        private final int mMinFlingVelocity;
        /**
         * Row left open by the last settle; cleared once this listener closes it or finds it
         * closed at the next down.
         */
        private SwipeItemLayout mOpenItem;
        private SwipeItemLayout mTouchItem;
        private VelocityTracker mVelocityTracker;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        /**
         * mDragging marks a horizontal drag claimed by the listener; mIgnore leaves the rest of
         * the gesture alone, after closing another row or spotting a vertical scroll.
         */
        private boolean mDragging;
        private boolean mIgnore;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            mTouchSlop = configuration.getScaledTouchSlop();
            mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    mIgnore = false;
                    // findChildViewUnder returns the RecyclerView's direct child, so only rows
                    // whose item view is itself a SwipeItemLayout can swipe.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpenItem != null && !mOpenItem.isOpen()) {
                        mOpenItem = null;
                    }
                    if (mOpenItem != null) {
                        // Subtracting the row's left turns RecyclerView coordinates into row
                        // coordinates; a tap on the open row's menu is not intercepted and reaches
                        // the menu's views.
                        if (mOpenItem == mTouchItem && mOpenItem.isInMenu(e.getX() - mOpenItem.getLeft())) {
                            return false;
                        }
                        // 点在别处：只收起已打开的行，这次触摸不再往下传。
                        mOpenItem.close();
                        mOpenItem = null;
                        mIgnore = true;
                        // The remaining events go to onTouchEvent, where mDragging stays false, so
                        // they only update mLastX and reset state on up.
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (mIgnore || mTouchItem == null) {
                        return false;
                    }
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    // With slop 8, a move of dx 10 and dy 3 starts a drag; dx 3 and dy 10 instead
                    // marks the gesture as vertical.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        mLastX = e.getX();
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    if (Math.abs(dy) > mTouchSlop) {
                        mIgnore = true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // At down mOpenItem survives only when the touch hit the open row's menu; any
                    // other down with an open row clears it.
                    if (mOpenItem != null && mOpenItem == mTouchItem) {
                        // 点了菜单：点击已经传给菜单，收起这一行。
                        mOpenItem.close();
                        mOpenItem = null;
                    }
                    mTouchItem = null;
                    releaseVelocityTracker();
                    return false;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (mDragging && mTouchItem != null) {
                        // Moving the finger 12 px left gives dragBy(12), scrolling the row 12 px
                        // further open.
                        mTouchItem.dragBy((int) (mLastX - e.getX()));
                    }
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging && mTouchItem != null) {
                        settle(mTouchItem);
                    }
                    mDragging = false;
                    mTouchItem = null;
                    releaseVelocityTracker();
                    break;
            }
        }

        private void settle(SwipeItemLayout item) {
            // Pixels per second, matching the scaled minimum fling velocity.
            mVelocityTracker.computeCurrentVelocity(1000);
            float velocityX = mVelocityTracker.getXVelocity();
            boolean open;
            if (Math.abs(velocityX) > mMinFlingVelocity) {
                // A fast fling decides by direction: leftward (negative) opens, rightward closes.
                open = velocityX < 0;
            } else {
                // Otherwise the row opens past half the menu width: with 160 px of menus, scroll
                // 90 opens and 70 closes.
                open = item.getScrollX() > item.getMenuWidth() / 2;
            }
            if (open) {
                item.open();
                mOpenItem = item;
            } else {
                item.close();
                if (mOpenItem == item) {
                    mOpenItem = null;
                }
            }
        }

        private void trackVelocity(MotionEvent e) {
            // Created lazily and recycled at up or cancel; fed from both callbacks so moves before
            // and after the claim count toward the release velocity.
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(e);
        }

        private void releaseVelocityTracker() {
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
