/*
 * Builds the tab pager inside initView: the subclass adds tabs to the adapter before it is set on
 * the ViewPager, and setupWithViewPager then creates one tab per page from getPageTitle.
 */
package com.ixsarex.mhexpress.common.base;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;

/**
 * TabLayout + ViewPager 的 Fragment 基类，子类在 onSetupTabAdapter 中添加标签页。
 */
public abstract class BaseViewPagerFragment<T extends BasePresenter, E> extends BaseFragment<T, E> {

    protected TabLayout tabLayout;

    protected ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.base_viewpage_fragment;
    }

    @Override
    protected void initView(View rootView) {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        // The child fragment manager makes the pages belong to this fragment.
        ViewPageFragmentAdapter fragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), tabLayout, viewPager);
        onSetupTabAdapter(fragmentAdapter);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * tabLayout exists only after initView, so call this afterwards; scrollable mode lets many
     * tabs run past the screen width.
     */
    public void setTablayoutScroll() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);
}
