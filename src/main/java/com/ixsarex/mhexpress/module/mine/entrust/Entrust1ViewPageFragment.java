/*
 * Builds a three-tab pager in which every tab shows an EntrustFragment, and each page gets its tab
 * index through a bundle. The selected tab is recorded in static fields. When a tab is selected,
 * the listener maps its position to a list type string. It writes that string both here and into
 * EntrustViewPageFragment.type, so other code can read the current list type without holding this
 * fragment. The static active_id is read by EntrustDetailAdapter to choose a row icon.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseViewPagerFragment1;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;

/**
 * describe：交易管理
 */

public class Entrust1ViewPageFragment extends BaseViewPagerFragment1 {
    /**
     * Starts as "undeal", the value tab 0 maps to, so it holds a type even before any tab
     * selection event fires.
     */
    public static String type = "undeal";
    public static String active_id = "";
    public static int pos;

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

        // The array needs at least three entries; with fewer, the index 2 lookup throws
        // ArrayIndexOutOfBoundsException.
        String[] stringArray = getResources().getStringArray(R.array.entrust_all_arrays);
        adapter.addTab(stringArray[0], "allactive", EntrustFragment.class, getBundle(0));
        adapter.addTab(stringArray[1], "allactive", EntrustFragment.class, getBundle(1));
        adapter.addTab(stringArray[2], "allactive", EntrustFragment.class, getBundle(2));
        /*设置tabLayout指示器颜色*/
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to "undeal", 1 to "position", and any other value to "settle";
                // for example, position 2 gives "settle".
                pos = tab.getPosition();
                if (pos == 0) {
                    type = "undeal";
                    EntrustViewPageFragment.type = "undeal";
                } else if (pos == 1) {
                    type = "position";
                    EntrustViewPageFragment.type = "position";
                } else {
                    type = "settle";
                    EntrustViewPageFragment.type = "settle";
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
     * The int parameter hides the static String field of the same name. Only the tab index is
     * stored, under "BUNDLE_KEY_TYPE".
     */
    private Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_TYPE", type);
        return bundle;
    }
}
