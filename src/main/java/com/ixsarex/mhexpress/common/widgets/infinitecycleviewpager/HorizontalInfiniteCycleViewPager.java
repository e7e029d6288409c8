/*
 * Makes a ViewPager scroll endlessly by wrapping the given adapter in CycleAdapter, which reports
 * LOOP_COUNT times the real page count, maps each position back with a modulo and starts in the
 * middle. Change notifications from the wrapped adapter are passed on through a registered
 * observer. A page transformer shrinks and fades pages as they move off centre.
 */
package com.ixsarex.mhexpress.common.widgets.infinitecycleviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可无限循环左右翻页的 ViewPager：把传入的 adapter 包成循环 adapter（从中间开始，页码对真实页数取模），
 * 翻页时两侧的页缩小、变淡。
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    /**
     * Copies of the real page sequence shown to the pager; starting in the middle leaves about 500
     * copies to scroll in each direction.
     */
    private static final int LOOP_COUNT = 1000;
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
        init();
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * ViewPager 没有三参数构造，defStyleAttr 不使用。
     */
    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(false, (page, position) -> {
            // Position is 0 for the centred page and ±1 one page away, and the effect is capped
            // beyond that; at 0.5, scale is 0.925 and alpha 0.8.
            float offset = Math.min(1f, Math.abs(position));
            float scale = 1f - (1f - MIN_SCALE) * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        CycleAdapter cycleAdapter = new CycleAdapter(adapter);
        super.setAdapter(cycleAdapter);
        // Called on super without animation; with 4 real pages the pager starts at 4 * 500 = 2000,
        // which maps to real page 0.
        super.setCurrentItem(cycleAdapter.getMiddle(), false);
    }

    private static class CycleAdapter extends PagerAdapter {

        private final PagerAdapter mAdapter;

        CycleAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int getMiddle() {
            int real = mAdapter.getCount();
            // One page or none is not looped, so the start position is 0.
            return real <= 1 ? 0 : real * (LOOP_COUNT / 2);
        }

        @Override
        public int getCount() {
            int real = mAdapter.getCount();
            // With 0 or 1 real page the count is returned unchanged, so a lone page cannot be
            // swiped.
            return real <= 1 ? real : real * LOOP_COUNT;
        }

        private int toReal(int position) {
            // With 4 real pages, position 2001 maps to real page 1.
            return position % mAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mAdapter.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return mAdapter.getItemPosition(object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mAdapter.finishUpdate(container);
        }
    }
}
