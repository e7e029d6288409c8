/*
 * Contract for a page indicator that listens to a ViewPager's page changes and can be bound to it,
 * moved to a page and refreshed when the page count changes.
 */
package com.ixsarex.mhexpress.common.widgets.indicator;

import android.support.v4.view.ViewPager;

public interface PagerIndicator extends ViewPager.OnPageChangeListener {
    void setCurrentItem(int item);
    void notifyDataSetChanged();
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
    void bindViewPager(ViewPager view, int initialPosition);
    void bindViewPager(ViewPager view);
}
