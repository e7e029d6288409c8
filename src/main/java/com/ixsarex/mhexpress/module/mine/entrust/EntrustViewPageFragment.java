/*
 * Sets up a three-tab pager whose tabs each host an EntrustFragment, passing the tab index (0, 1
 * or 2) under "BUNDLE_KEY_TYPE" and taking the titles from a string-array resource. Selecting a
 * tab stores its index in pos and a matching type string in this class's static field and in
 * Entrust1ViewPageFragment's. It also logs an analytics event, and destroying the fragment logs
 * another. The fields are static, so every instance and any reader elsewhere see the last
 * selection.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseViewPagerFragment;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的委托
 */

public class EntrustViewPageFragment extends BaseViewPagerFragment {
    /**
     * Index of the last selected tab, starting at 0 to match the first tab; only the listener
     * below changes it, so it stays stale until a tab is actually selected.
     */
    public static int pos = 0;

    public static String type = "undeal";

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // The array needs at least three entries, or indexing it throws.
        String[] all = getResources().getStringArray(R.array.entrust_all_arrays);
        adapter.addTab(all[0], "allactive", EntrustFragment.class, getBundle(0));
        adapter.addTab(all[1], "allactive", EntrustFragment.class, getBundle(1));
        adapter.addTab(all[2], "allactive", EntrustFragment.class, getBundle(2));
        // Resets Entrust1ViewPageFragment's active_id on every tab setup.
        Entrust1ViewPageFragment.active_id = "0";
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pos = tab.getPosition();
                // Index 0 maps to "undeal", 1 to "deal", and any other index to "clean".
                if (pos == 0) {
                    type = "undeal";
                    //未成交(委托)
                    MobclickAgent.onEvent(getActivity(),"AN_WD_WDXDWT_WCJ");
                    Entrust1ViewPageFragment.type = "undeal";
                } else if (pos == 1) {
                    type = "deal";
                    //已成交(委托)
                    MobclickAgent.onEvent(getActivity(),"AN_WD_WDXDWT_YCJ");
                    Entrust1ViewPageFragment.type = "deal";
                }else {
                    type = "clean";
                    //已清算(委托)
                    MobclickAgent.onEvent(getActivity(),"AN_WD_WDXDWT_YQS");
                    Entrust1ViewPageFragment.type = "clean";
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

    /**
     * The parameter shadows the static type field; only this int goes into the bundle.
     */
    private Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_TYPE", type);
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MobclickAgent.onEvent(getActivity(),"AN_WD_WDXDWT_FH");//返回(我的下单委托)
    }
}
