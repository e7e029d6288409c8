package com.ixsarex.mhexpress.common;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontally scrolling RecyclerView move one page (its content width) at a time: a
 * fling goes to the next or previous page, a slow drag snaps to the nearest page. The listener
 * hears the page index each time a different page comes to rest.
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private int mCurrentPage = 0;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    public void setUpRecycleView(RecyclerView recycleView) {
        mRecyclerView = recycleView;
        recycleView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int pageWidth = getPageWidth();
                if (pageWidth <= 0 || velocityX == 0) {
                    return false;
                }
                int offset = mRecyclerView.computeHorizontalScrollOffset();
                int page = offset / pageWidth + (velocityX > 0 ? 1 : 0);
                return scrollToPage(page, offset, pageWidth);
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int pageWidth = getPageWidth();
                if (pageWidth <= 0) {
                    return;
                }
                int offset = mRecyclerView.computeHorizontalScrollOffset();
                if (offset % pageWidth != 0) {
                    scrollToPage((offset + pageWidth / 2) / pageWidth, offset, pageWidth);
                    return;
                }
                int page = offset / pageWidth;
                if (page != mCurrentPage) {
                    mCurrentPage = page;
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageChange(page);
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    private int getPageWidth() {
        return mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight();
    }

    /**
     * Returns false when the view is already at that page.
     */
    private boolean scrollToPage(int page, int offset, int pageWidth) {
        int lastPage = Math.max(0, (mRecyclerView.computeHorizontalScrollRange() + pageWidth - 1) / pageWidth - 1);
        int target = Math.max(0, Math.min(page, lastPage));
        int dx = target * pageWidth - offset;
        if (dx == 0) {
            return false;
        }
        mRecyclerView.smoothScrollBy(dx, 0);
        return true;
    }
}
