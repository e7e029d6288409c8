/*
 * Hosts three FollowFragment tabs in a pager and gives each one its index under BUNDLE_KEY_TYPE.
 * It also records the chosen tab in two static fields. Selecting a tab logs a MobclickAgent event
 * and sets pos and follow_type. Because these fields are static, they are shared by every instance
 * and keep their values after this fragment is gone.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseViewPagerFragment;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.umeng.analytics.MobclickAgent;

public class FollowViewPageFragment extends BaseViewPagerFragment {
    /**
     * Starts as the value for tab 0 and is overwritten on each tab selection.
     */
    public static String follow_type = "YC";
    public static int pos;

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // The string array must hold at least three titles, or the indexing below throws.
        String[] follow_arrays = getResources().getStringArray(R.array.follow_all_arrays);
        adapter.addTab(follow_arrays[0], "follow", FollowFragment.class, getBundle(0));
        adapter.addTab(follow_arrays[1], "follow", FollowFragment.class, getBundle(1));
        adapter.addTab(follow_arrays[2], "follow", FollowFragment.class, getBundle(2));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pos = tab.getPosition();
                // Any position other than 0 or 1 falls into the last branch, so the branches
                // assume exactly three tabs.
                if (pos == 0) {
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDGZ_HD");
                    follow_type = "YC";
                } else if (pos == 1) {
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDGZ_TCZ");
                    follow_type = "PJ";
                } else {
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDGZ_TC");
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
    public void onDestroy() {
        super.onDestroy();
        // Logs the leave event after the parent's teardown. In onDestroy the fragment is still
        // attached, so getActivity() still returns the host.
        MobclickAgent.onEvent(getActivity(), "AN_WD_WDGZ_FH");
    }
    @Override
    protected void lazyLoad() {

    }

    private Bundle getBundle(int i) {
        Bundle b = new Bundle();
        // The key is a string literal, so any reader of this bundle must use the same text.
        b.putInt("BUNDLE_KEY_TYPE", i);
        return b;
    }
}
