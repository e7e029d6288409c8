/*
 * Positions items in fixed cells computed from the view's size and scrolls them by a single
 * horizontal offset. onLayoutChildren derives the cell size, page count and total width, then fill
 * places only the cells that overlap the visible window; scrollHorizontallyBy moves the offset and
 * calls fill again. The offset, extent and range it reports are what PagingScrollHelper reads to
 * snap, and the page-end, last-column and last-row checks serve item decorations.
 */
package com.ixsarex.mhexpress.common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lays items out in pages of rows x columns, filled row by row, with the pages side by side
 * horizontally; each page is as wide as the RecyclerView's content area. Scrolls horizontally
 * (use PagingScrollHelper to snap page by page). With a height that is not fixed, the height is
 * rows times the first item's height.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {

    private final int rows;
    private final int columns;
    private final int onePageSize;

    /**
     * Scroll position in pixels from the left of page 0, kept between 0 and totalWidth minus one
     * page width.
     */
    private int offsetX = 0;
    private int totalWidth = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED
                ? getPaddingLeft() + getPaddingRight() : View.MeasureSpec.getSize(widthSpec);
        int height = getPaddingTop() + getPaddingBottom();
        // Only a non-exact height comes from content: item 0 is measured at its column width, e.g.
        // 1080 px over 4 columns gives 270, and at 60 px tall with 2 rows the height is 120 plus
        // padding.
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            View child = recycler.getViewForPosition(0);
            Rect insets = new Rect();
            calculateItemDecorationsForChild(child, insets);
            int childWidth = (width - getPaddingLeft() - getPaddingRight()) / columns - insets.left - insets.right;
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(childWidth, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += (child.getMeasuredHeight() + insets.top + insets.bottom) * rows;
            recycler.recycleView(child);
        }
        // chooseSize keeps an exact spec, caps the result by an at-most spec and never goes below
        // the minimum height.
        setMeasuredDimension(width, chooseSize(heightSpec, height, getMinimumHeight()));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            totalWidth = 0;
            return;
        }
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages, the second partly
        // empty.
        int pageCount = (getItemCount() + onePageSize - 1) / onePageSize;
        totalWidth = pageCount * getUsableWidth();
        // Clamped again since fewer items or a narrower view may leave the old offset past the
        // last page.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - getUsableWidth()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0) {
            return 0;
        }
        // Example: page width 1000, two pages, offset 900 and dx 300 clamp to 1000, so 100 is
        // returned as consumed; a smaller return tells RecyclerView the edge was reached.
        int newX = Math.max(0, Math.min(offsetX + dx, totalWidth - getUsableWidth()));
        int consumed = newX - offsetX;
        offsetX = newX;
        fill(recycler);
        return consumed;
    }

    /**
     * Lays out, at the current offset, the items whose cells are on screen; recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped first; getViewForPosition below takes back those still
        // visible, and whatever is left in the scrap is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int visibleLeft = offsetX;
        int visibleRight = offsetX + getUsableWidth();
        for (int position = 0; position < getItemCount(); position++) {
            Rect frame = getItemFrame(position);
            if (frame.right <= visibleLeft || frame.left >= visibleRight) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            // widthUsed and heightUsed subtract everything but one cell, e.g. a 1000 px page of 4
            // columns leaves 250 px as the available width.
            measureChildWithMargins(child, getUsableWidth() - itemWidth, getUsableHeight() - itemHeight);
            int left = frame.left - offsetX + getPaddingLeft();
            int top = frame.top + getPaddingTop();
            layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
        }
        // Recycling removes a view from the scrap list, so the loop walks a copy.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private Rect getItemFrame(int position) {
        // Example with 2 rows and 4 columns: position 13 is on page 1 at index 5, column 1, row 1,
        // so left is one page width plus one cell width and top is one cell height.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int left = page * getUsableWidth() + (index % columns) * itemWidth;
        int top = (index / columns) * itemHeight;
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public boolean isPageLast(int position) {
        // True only at the end of a full page: with 8 per page, positions 7 and 15; the last item
        // of a partly filled page does not match.
        return (position + 1) % onePageSize == 0;
    }

    @Override
    public boolean isLastColumn(int position) {
        return (position % onePageSize) % columns == columns - 1;
    }

    @Override
    public boolean isLastRow(int position) {
        return (position % onePageSize) / columns == rows - 1;
    }
}
