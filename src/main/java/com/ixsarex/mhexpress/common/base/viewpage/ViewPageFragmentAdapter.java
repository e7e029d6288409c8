/*
 * Keeps tabs in a list and builds each page's Fragment by class name, with its stored arguments,
 * when the ViewPager asks for it. Each added tab takes a new id from a counter that is never
 * reset, and getItemId returns that id; FragmentPagerAdapter tags its fragments with it, so a tab
 * added after claerTab gets a fresh fragment instead of an old one left at the same position.
 */
package com.ixsarex.mhexpress.common.base.viewpage;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：每个标签页由标题、Fragment 类和参数组成，
 * 标题经 TabLayout.setupWithViewPager 显示。清空后重新添加的页面会新建 Fragment。
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

    private final Context mContext;

    private final List<TabInfo> mTabs = new ArrayList<>();

    private long mNextId;

    public ViewPageFragmentAdapter(FragmentManager fm, TabLayout tabLayout, ViewPager viewPager) {
        super(fm);
        mContext = viewPager.getContext();
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        mTabs.add(new TabInfo(title, clss, args, mNextId++));
        notifyDataSetChanged();
    }

    public void claerTab() {
        mTabs.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        // Called only when no fragment tagged with this item's id exists yet.
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public long getItemId(int position) {
        return mTabs.get(position).id;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and re-request every page after
        // notifyDataSetChanged, so added or cleared tabs take effect.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    private static class TabInfo {
        final String title;
        final Class<?> clss;
        final Bundle args;
        final long id;

        TabInfo(String title, Class<?> clss, Bundle args, long id) {
            this.title = title;
            this.clss = clss;
            this.args = args;
            this.id = id;
        }
    }
}
