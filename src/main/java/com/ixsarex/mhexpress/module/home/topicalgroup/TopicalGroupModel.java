/*
 * Supplies the topical group screen with its bottom tab definitions and its follow and unfollow
 * network requests. Tabs are built in memory on each call. The follow requests go through the
 * shared Retrofit service, two shared transformers and a network retry policy before the presenter
 * subscribes to them.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail.GroupDetailFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupimg.GroupImgFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.grouprule.GroupRuleFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;

import java.util.ArrayList;

import rx.Observable;

public class TopicalGroupModel implements TopicalGroupContract.Model {

    @Override
    public ArrayList<MainBean> getTabs(boolean isShen) {
        ArrayList<MainBean> mainBeanList = new ArrayList<>();

        if (isShen) {
            mainBeanList.add(new MainBean(0, R.string.main_tab_name_topic, R.drawable.bottom_bar_group_topic, TopicalListFragment.class));
            mainBeanList.add(new MainBean(1, R.string.main_tab_name_detail, R.drawable.bottom_bar_group_detail, GroupDetailFragment.class));
            mainBeanList.add(new MainBean(2, R.string.main_tab_name_d_plan, R.drawable.bottom_bar_group_guize, GroupRuleFragment.class));
        } else {
            mainBeanList.add(new MainBean(0, R.string.main_tab_name_topic, R.drawable.bottom_bar_group_topic, TopicalListFragment.class));
            mainBeanList.add(new MainBean(1, R.string.main_tab_name_detail, R.drawable.bottom_bar_group_detail, GroupDetailFragment.class));
            mainBeanList.add(new MainBean(2, R.string.main_tab_name_d_plan, R.drawable.bottom_bar_group_guize, GroupRuleFragment.class));
            mainBeanList.add(new MainBean(3, R.string.main_tab_name_d_img, R.drawable.bottom_bar_group_img, GroupImgFragment.class));
        }

        return mainBeanList;
    }

    @Override
    public String getSplashImage() {

        // Always returns an empty string, and TopicalGroupPresenter.getSplashImage passes this
        // value straight to Glide.
        return "";
    }

    @Override
    public Observable<BaseBean> follow(CancleFollowModel cancleFollowModel) {
        // Sends the follow request through addUserAttention; retryWhen re-subscribes the whole
        // chain on failure, as RetryWhenNetworkException decides.
        return HttpRetrofit.getInstance()
                .apiService
                .addUserAttention(cancleFollowModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> canceFollow(CancleFollowModel cancleFollowModel) {
        // Same chain as follow, but the request goes to updateUserAttention.
        return HttpRetrofit.getInstance()
                .apiService
                .updateUserAttention(cancleFollowModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    /**
     * Describes one tab: its position, the string and drawable resource ids for its label and
     * icon, and the fragment class shown for it.
     */
    class MainBean {

        private int idx;
        private int resName;
        private int resIcon;
        private Class<?> clz;

        MainBean(int idx, int resName, int resIcon, Class<?> clz) {
            this.idx = idx;
            this.resName = resName;
            this.resIcon = resIcon;
            this.clz = clz;
        }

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
