/*
 * Shows a paged row of images loaded from URLs, advances it on a timer and opens a screen for the
 * tapped image. setData rebuilds the image views in the list the pager adapter was given and
 * starts a one-shot RxJava timer. When the timer fires it moves the pager one page forward, and
 * the pager's later return to idle starts the next timer. The cycle goes on until the list is
 * empty or destory cancels it. Dragging cancels the pending timer, and the idle state after the
 * drag restarts it. Two page trackers run side by side: mCurrentItem drives auto-advance and pos
 * picks the click entry in onClick.
 */
package com.ixsarex.mhexpress.common.widgets.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.HomePSBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.widgets.indicator.CirclePagerIndicator;
import com.ixsarex.mhexpress.module.find.integral.shop.IntegralShopActivity;
import com.ixsarex.mhexpress.module.find.settopic.SetTopicActivity;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.vip.HomeTaskActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 轮播图
 */

public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in init from the inflated layout; both are null before that call.
     */
    @BindView(R.id.banner_view_pager)
    ViewPager bannerViewPager;
    @BindView(R.id.banner_view_indicator)
    CirclePagerIndicator bannerViewIndicator;

    private BannerAdapter bannerAdapter;
    /**
     * Passed to the adapter in init; setData changes this list in place and notifies the adapter
     * rather than assigning a new list.
     */
    private List<View> banners = new ArrayList<>();
    /**
     * True once the timer has advanced a page or a drag has stopped scrolling; the next idle state
     * then restarts the timer.
     */
    private boolean isStopScroll = false;
    private boolean isMoving = false;
    /**
     * Seconds to wait before each automatic advance.
     */
    private int delayTime = 10;
    private CompositeSubscription compositeSubscription;
    private int mCurrentItem = 0;
    private Context mContext;
    /**
     * Selected page as reported to the second listener; onClick indexes the click lists with it.
     */
    private int pos = 0;
    private ArrayList<HomeBeanV3.BannerListBean> mActiveBean = new ArrayList<>();
    private ArrayList<HomePSBean.BannerBean> mActivePSBean = new ArrayList<>();

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_banner_layout, this, true);
        ButterKnife.bind(this);
        bannerAdapter = new BannerAdapter(banners);
        bannerViewPager.setAdapter(bannerAdapter);
        // Clears any listeners already on the pager before this view registers itself and the
        // indicator is bound.
        bannerViewPager.clearOnPageChangeListeners();
        bannerViewPager.addOnPageChangeListener(this);
        bannerViewIndicator.bindViewPager(bannerViewPager);
        // Keeps pos in step with the selected page for onClick, separately from mCurrentItem.
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * onClick indexes this list by the current page. It needs an entry for every image given to
     * setData, in the same order; a page without one (as after setOnHomeClick) opens nothing.
     */
    public void setOnClick(ArrayList<HomeBeanV3.BannerListBean> activeBean, final Context context) {
        mActiveBean.clear();
        mActiveBean.addAll(activeBean);
        mContext = context;
    }

    public void setOnHomeClick(ArrayList<HomePSBean.BannerBean> activeBean, final Context context) {
        mActivePSBean.clear();
        mActivePSBean.addAll(activeBean);
        mContext = context;
    }

    /**
     * 设置数据
     *
     * @param banners 数据源
     */
    public void setData(List<String> banners) {
        // Cancels a pending timer first so the old cycle cannot advance over the new pages.
        this.destory();
        this.banners.clear();
        for (String banner : banners) {
            // Each URL gets its own inflated ImageView with this view as click listener; an empty
            // list leaves no pages, and the timer callback then returns without scrolling.
            ImageView iv_banner = (ImageView) View.inflate(this.getContext(), R.layout.widget_banner_item, null);
            iv_banner.setOnClickListener(this);
            GlideImageLoader.loadIntoUseFitWidth(getContext(),banner,iv_banner);
            this.banners.add(iv_banner);
        }
        bannerAdapter.notifyDataSetChanged();
        bannerViewIndicator.notifyDataSetChanged();
        this.startScroll();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A scroll report for a page other than the current one means a page move is under way.
        isMoving = mCurrentItem != position;
    }

    @Override
    public void onPageSelected(int position) {
        isMoving = false;
        mCurrentItem = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Any state other than idle counts as moving.
        isMoving = state != ViewPager.SCROLL_STATE_IDLE;
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE://什么都没做

                // Restarts the timer once an automatic advance or a drag has come to rest.
                if (isStopScroll) startScroll();
                break;
            case ViewPager.SCROLL_STATE_DRAGGING://正在滑动
                // A user drag halts the cycle: the flag lets the next idle state restart it, and
                // the pending timer is cancelled so it cannot jump pages during the drag.
                stopScroll();
                compositeSubscription.unsubscribe();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
        }
    }

    /**
     * 开始自动滚动
     */
    private void startScroll() {
        // A fresh container on each call, since an unsubscribed CompositeSubscription cancels
        // anything added to it afterwards.
        compositeSubscription = new CompositeSubscription();
        isStopScroll = false;
        // Emits once after delayTime seconds and runs the callback on the main thread, where the
        // pager may be changed.
        Subscription subscription = Observable
                .timer(delayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (banners.isEmpty()) {
                            return;
                        }
                        if (isMoving && isStopScroll) {
                            return;
                        }
                        // Set before the page change so that the idle state following the animated
                        // scroll calls startScroll again.
                        isStopScroll = true;
                        // Wraps to the first page after the last; with 3 images, mCurrentItem 2
                        // becomes 3 % 3 = 0.
                        bannerViewPager.setCurrentItem(mCurrentItem = ++mCurrentItem % banners.size());
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * 停止自动滚动
     */
    private void stopScroll() {
        isStopScroll = true;
    }

    /**
     * Does nothing if no timer was ever started; cancels the pending timer so its callback does
     * not run.
     */
    public void destory() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Takes effect from the next startScroll and returns this view for chaining.
     */
    public BannerView setDelayTime(int time) {
        delayTime = time;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Logs the tap with a two-digit page number counted from 1, so pos 0 gives AN_SY_BN_01;
        // the event is sent even when the page has no click entry.
        MobclickAgent.onEvent(mContext, "AN_SY_BN_" + new DecimalFormat("00").format(pos + 1));//统计轮播图点击
        if (pos >= mActiveBean.size()) return;
        // Banner type 0 maps relateType codes to app screens, and a code not listed opens nothing;
        // any other banner type opens its url in a web view.
        if (mActiveBean.get(pos).getBannerType() == 0) {
            switch (mActiveBean.get(pos).getRelateType()) {
                case "0":
                    TopicalGroupActivity.start(mContext, mActiveBean.get(pos).getRelateId(), false);
                    break;
                case "1":
                    TopicalDetailActivity.start(mContext, mActiveBean.get(pos).getRelateId(), false);
                    break;
                case "2":
                    ActiveActivity.start(mContext, mActiveBean.get(pos).getRelateId(), mActiveBean.get(pos).getName());
                    break;
                case "3":
                    ForecastActivity.start(mContext, "YC");
                    break;
                case "4":
                    ForecastActivity.start(mContext, "PJ");
                    break;
                case "5":
                    ActiveTopicListActivity.start(mContext, mActiveBean.get(pos).getRelateId(), mActiveBean.get(pos).getName());
                    break;
                case "6":
                    HomeTaskActivity.start(mContext);
                    break;
                case "7":
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class);//首页
                    break;
                case "8":
                    SetTopicActivity.start(mContext, true);//自选
                    break;
                case "9":
                    MainActivity.isOrder = true;
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class);//自选
                    break;
                case "10":
                    IntegralShopActivity.start(mContext);
                    break;
                case "11":
                    SetTopicActivity.start(mContext, false);
                    break;
            }
        } else {
            // Only a non-empty url opens the web page.
            if (!mActiveBean.get(pos).getUrl().isEmpty() && !mActiveBean.get(pos).getUrl().equals("")) {
                WebViewBannerActivity.start(mContext, mActiveBean.get(pos).getUrl(), mActiveBean.get(pos).getName());
            }
        }
    }
}
