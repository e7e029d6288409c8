/*
 * Builds the rank tab pager from the slogan list held statically in RankFragment.mSlogansBeen,
 * adding one RankTypeFragment tab per entry, and writes the selected tab's classify id into the
 * static slogan_id. The other view callbacks do nothing except showMessage, which shows a toast.
 */
package com.ixsarex.mhexpress.module.rank;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.ixsarex.mhexpress.common.base.BaseViewPagerFragment;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.ixsarex.mhexpress.common.bean.RankBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

import java.util.ArrayList;

import rx.Observable;

public class RankViewPageFragment extends BaseViewPagerFragment<RankPresenter,RankModel> implements RankContract.View {
    ArrayList<RankBean.SlogansBean> mList = new ArrayList<>();
    /**
     * Stays empty until a tab is selected; being public static, other classes can read the latest
     * selection without holding this fragment.
     */
    public static String slogan_id="";
    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        setTablayoutScroll();
        // Clearing before the copy keeps a repeated setup from doubling the list; mList must keep
        // the same order as the tabs because onTabSelected looks entries up by tab position.
        mList.clear();
        mList.addAll(RankFragment.mSlogansBeen);
        Observable.from(mList).subscribe(s -> {
                    // Every tab gets the same fragment class; its classify id in BUNDLE_KEY_TYPE is
                    // how RankTypeFragment tells the tabs apart.
                    adapter.addTab(s.getClassify_name(), "rank", RankTypeFragment.class,getBundle(s.getClassify_id()));
                }
        );
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The tab position is an index into mList; this works because tabs were added in
                // the same order by the loop above.
                slogan_id = mList.get(tab.getPosition()).getClassify_id();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * The key "BUNDLE_KEY_TYPE" is the one RankTypeFragment receives its classify id under.
     */
    private Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_TYPE", type);

        return bundle;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void getRankList(RankBean rankBean) {

    }

    @Override
    public void getData() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
