/*
 * Holds the detail screen's data layer. It builds a fixed list of bottom tabs chosen by the
 * purchase flag and returns the image address that the presenter downloads. It also makes the two
 * network calls that add or update a user attention record. Each tab is a MainBean holding an
 * index, resource ids and a fragment class, and getTabs builds a new list on every call. Each
 * network call takes a CancleFollowModel and passes the API's Observable through the two
 * HttpRetrofit transformers. It then resubscribes under RetryWhenNetworkException's rules.
 */
package com.ixsarex.mhexpress.module.home.detail;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;
import com.ixsarex.mhexpress.module.home.detail.detailimg.TopicalImgFragment;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.home.detail.detailted.TopicalDetailtedFragment;
import com.ixsarex.mhexpress.module.home.detail.purchase.trade.PurchaseTradeFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.grouprule.GroupRuleFragment;

import java.util.ArrayList;

import rx.Observable;

public class TopicDetailModel implements TopicalDetailContract.Model {

    /**
     * With isPurchase true this returns three tabs (indices 0 to 2, price tab backed by
     * PurchaseTradeFragment); otherwise it returns four (0 to 3, price tab backed by
     * TopicalDetailFragment plus an image tab); tabs 1 and 2 use the same fragments either way.
     */
    @Override
    public ArrayList<MainBean> getTabs(boolean isPurchase) {
        ArrayList<MainBean> list = new ArrayList<>();
        if (isPurchase) {
            // Each idx equals the tab's position in the list, so index 0 is always the price tab.
            list.add(new MainBean(0, (R.string.main_tab_name_price), (R.drawable.bottom_bar_detail_price), (PurchaseTradeFragment.class)));
            list.add(new MainBean(1, (R.string.main_tab_name_d_detail), (R.drawable.bottom_bar_group_detail), (TopicalDetailtedFragment.class)));
            list.add(new MainBean(2, (R.string.main_tab_name_d_plan), (R.drawable.bottom_bar_group_guize), (GroupRuleFragment.class)));
        } else {
            list.add(new MainBean(0, (R.string.main_tab_name_price), (R.drawable.bottom_bar_detail_price), (TopicalDetailFragment.class)));
            list.add(new MainBean(1, (R.string.main_tab_name_d_detail), (R.drawable.bottom_bar_group_detail), (TopicalDetailtedFragment.class)));
            list.add(new MainBean(2, (R.string.main_tab_name_d_plan), (R.drawable.bottom_bar_group_guize), (GroupRuleFragment.class)));
            list.add(new MainBean(3, (R.string.main_tab_name_d_img), (R.drawable.bottom_bar_group_img), (TopicalImgFragment.class)));
        }

        return list;
    }


    /**
     * The presenter hands this string straight to Glide as the load source.
     */
    @Override
    public String getSplashImage() {
        return "";
    }

    @Override
    public Observable<BaseBean> follow(CancleFollowModel followModel) {
        // toSubscribe is applied before toTransformer, and retryWhen comes last, so a retry
        // resubscribes to the whole composed chain, including the API call.
        return HttpRetrofit.getInstance().apiService.addUserAttention(followModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> canceFollow(CancleFollowModel followModel) {
        // Unfollowing goes through updateUserAttention rather than a separate endpoint, with the
        // same pipeline and retry rule as follow.
        return HttpRetrofit.getInstance().apiService.updateUserAttention(followModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }


    /**
     * Immutable tab descriptor: all fields are private, set once in the constructor and exposed
     * only through getters, so a tab list cannot be altered field by field.
     */
    class MainBean {
        MainBean(int idx, int resName, int resIcon, Class<?> clz) {
            this.idx = idx;
            this.resName = resName;
            this.resIcon = resIcon;
            this.clz = clz;
        }

        private int idx;
        private int resName;
        private int resIcon;
        private Class<?> clz;

        int getIdx() {
            return idx;
        }


        int getResName() {
            return resName;
        }


        int getResIcon() {
            return resIcon;
        }


        Class<?> getClz() {
            return clz;
        }
    }

}
