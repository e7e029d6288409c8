/*
 * Pager fragment with three SearchResultFragment tabs, titled from follow_all_arrays. Each tab
 * receives its index under BUNDLE_KEY_TYPE. Selecting a tab stores its index in the static pos and
 * maps it to the static follow_type: 0 to YC, 1 to PJ and any other index to active. Both statics
 * start at 0 and YC and are shared by every instance, and they keep their values after this
 * fragment is gone.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseViewPagerFragment;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.ixsarex.mhexpress.module.home.search.searchResult.searchDetail.SearchResultFragment;
import com.umeng.analytics.MobclickAgent;

public class SearchViewPageFragment extends BaseViewPagerFragment {

    /**
     * Updated only by the tab listener below, so it holds the last selected tab, not the tab shown
     * on the first load.
     */
    public static int pos = 0;
    public static String follow_type = "YC";

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

        // follow_all_arrays needs at least three entries, or the third addTab throws
        // ArrayIndexOutOfBoundsException.
        String[] strings = getResources().getStringArray(R.array.follow_all_arrays);
        adapter.addTab(strings[0], "search", SearchResultFragment.class, getBundle(0));
        adapter.addTab(strings[1], "search", SearchResultFragment.class, getBundle(1));
        adapter.addTab(strings[2], "search", SearchResultFragment.class, getBundle(2));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));
        // TabLayout takes this height in pixels, so the indicator is 4px thick whatever the screen
        // density.
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pos = tab.getPosition();
                // The order matches the tabs added above: index 0 is YC, index 1 is PJ, and index
                // 2 falls to active.
                if (pos == 0) {
                    follow_type = "YC";
                } else if (pos == 1) {
                    follow_type = "PJ";
                } else {
                    follow_type = "active";
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    protected void lazyLoad() {

    }

    private Bundle getBundle(int type) {
        Bundle b = new Bundle();
        b.putInt("BUNDLE_KEY_TYPE", type);
        return b;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // An analytics event is sent through MobclickAgent with the activity that getActivity
        // returns after super.onDestroy.
        MobclickAgent.onEvent(getActivity(), "AN_WD_WDGZ_FH");
    }
}
