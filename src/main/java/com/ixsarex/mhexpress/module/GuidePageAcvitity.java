/*
 * Shows the intro pages in a ViewPager, one stretched ImageView per drawable in mPages, with a
 * skip button and an enter button that appears on the last page. Both buttons call enterMain,
 * which clears the first-open flag, opens the main screen and closes this one.
 */
package com.ixsarex.mhexpress.module;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次打开的引导页：左右滑动浏览几页介绍，点"跳过"或最后一页的"立即体验"后记下已打开过
 * （is_first / first_open 置为 false，SplashActivity 据此不再进入本页）并进入首页。
 */
public class GuidePageAcvitity extends Activity {

    private final int[] mPages = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4};
    /**
     * Built once in onCreate, and the adapter only attaches and detaches these views, so its size
     * must match mPages.
     */
    private final List<View> mViews = new ArrayList<>();

    private TextView mTvEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);

        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_guide);
        mTvEnter = (TextView) findViewById(R.id.tv_guide_enter);
        findViewById(R.id.tv_guide_skip).setOnClickListener(v -> enterMain());
        mTvEnter.setOnClickListener(v -> enterMain());

        for (int page : mPages) {
            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageLoader.load3(this, page, img);
            mViews.add(img);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown only at index mPages.length - 1, for example 3 with four pages; before the
                // first page change its visibility comes from the layout.
                mTvEnter.setVisibility(position == mPages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void enterMain() {
        new SPUtils(this, "is_first").putBoolean(SplashActivity.FIRST_OPEN, false);
        MainActivity.start(this);
        // The transition override must follow starting the next screen to apply to it; finish then
        // removes the guide so Back does not return here.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
