/*
 * Shows a list of image URLs as an auto-advancing, swipeable carousel with a dot indicator.
 * setData builds one ImageView per URL into mBanners, the same list BannerAdapter reads, then
 * notifies the adapter and the indicator. One posted Runnable turns a page and reposts itself;
 * startScroll removes any pending post first so only one is queued, while dragging stops it and
 * returning to idle or attaching to a window restarts it.
 */
package com.ixsarex.mhexpress.common.widgets.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.widgets.indicator.CirclePagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播（商品详情用）：自动翻页（默认 10 秒，{@link #setDelayTime(int)} 设置），手指拖动时暂停；图片不可点击。
 */
public class BannerShop extends FrameLayout {

    private ViewPager mViewPager;
    private CirclePagerIndicator mIndicator;
    private BannerAdapter mAdapter;
    /**
     * Shared with BannerAdapter by reference, so any change here must be followed by
     * notifyDataSetChanged on the adapter.
     */
    private final List<View> mBanners = new ArrayList<>();
    /**
     * Seconds between automatic page turns; read each time the task is posted, so a new value
     * applies from the next scheduling.
     */
    private int mDelayTime = 10;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mBanners.size() > 1) {
                // Wraps to the first page after the last: with 3 images, page 2 goes to (2 + 1) %
                // 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mBanners.size());
            }
            startScroll();
        }
    };

    public BannerShop(Context context) {
        super(context);
        init(context);
    }

    public BannerShop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerShop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_banner_layout, this, true);
        mViewPager = (ViewPager) findViewById(R.id.banner_view_pager);
        mIndicator = (CirclePagerIndicator) findViewById(R.id.banner_view_indicator);
        mAdapter = new BannerAdapter(mBanners);
        mViewPager.setAdapter(mAdapter);
        mIndicator.bindViewPager(mViewPager);
        // The listener is given to the indicator, which is the pager's registered listener and
        // forwards each pager callback here.
        mIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startScroll();
                }
            }
        });
    }

    /**
     * 各页对应的数据（商品图片、首页轮播项）只带图片地址，点击没有跳转目标，所以这里不做任何事；
     * 保留此方法使调用方式与 BannerView 一致。
     */
    public void setOnClick(ArrayList<?> beans, Context context) {
    }

    /**
     * 翻页间隔，单位秒。
     */
    public BannerShop setDelayTime(int time) {
        mDelayTime = time;
        return this;
    }

    public void setData(List<String> urls) {
        // The timer is stopped before the pages change and restarted at the end, so the delay
        // counts from the new data.
        stopScroll();
        mBanners.clear();
        for (String url : urls) {
            ImageView imageView = (ImageView) View.inflate(getContext(), R.layout.widget_banner_item, null);
            GlideImageLoader.loadIntoUseFitWidth(getContext(), url, imageView);
            mBanners.add(imageView);
        }
        mAdapter.notifyDataSetChanged();
        mIndicator.notifyDataSetChanged();
        startScroll();
    }

    private void startScroll() {
        removeCallbacks(mScrollTask);
        // With zero or one image nothing is posted, so a single-image banner stays still.
        if (mBanners.size() > 1) {
            postDelayed(mScrollTask, mDelayTime * 1000L);
        }
    }

    private void stopScroll() {
        removeCallbacks(mScrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
