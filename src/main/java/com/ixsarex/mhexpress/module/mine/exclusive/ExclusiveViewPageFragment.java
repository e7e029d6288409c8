/*
 * Sets up a two-tab pager whose tabs are both ExclusiveFragment, told apart only by the type in
 * their arguments: the first tab lists "disable" markets, the second "enable". Titles come from
 * the first two entries of the string array, which must hold at least two.
 */
package com.ixsarex.mhexpress.module.mine.exclusive;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseViewPagerFragment;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;

public class ExclusiveViewPageFragment extends BaseViewPagerFragment {
    /**
     * Static, so it holds the last selected tab index across all instances; it stays 0 until a tab
     * is selected.
     */
    public static int postion;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        String[] titles = getResources().getStringArray(R.array.exclusive_all_arrays);
        adapter.addTab(titles[0], "allactive", ExclusiveFragment.class, getBundle("disable"));
        adapter.addTab(titles[1], "allactive", ExclusiveFragment.class, getBundle("enable"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                postion = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private Bundle getBundle(String type) {

        Bundle bundle = new Bundle();
        // ExclusiveFragment reads this same key in onCreate; changing the key on one side alone
        // leaves type null.
        bundle.putString("BUNDLE_KEY_TYPE", type);
        return bundle;
    }
}
