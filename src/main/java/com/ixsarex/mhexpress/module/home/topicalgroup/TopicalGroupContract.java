/*
 * Defines the MVP contract for the topical group screen. The model supplies the tab list, a splash
 * image address and the follow and unfollow requests. The view receives the tabs and the follow
 * state, and the presenter sits between the two.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;

import java.util.ArrayList;

import rx.Observable;

public interface TopicalGroupContract {

    interface Model {

        String getSplashImage();

        Observable<BaseBean> follow(CancleFollowModel cancleFollowModel);

        Observable<BaseBean> canceFollow(CancleFollowModel cancleFollowModel);

        /**
         * isShen chooses between the shorter and the longer tab set; see
         * TopicalGroupModel.getTabs.
         */
        ArrayList<TopicalGroupModel.MainBean> getTabs(boolean isShen);
    }

    interface View extends BaseView {

        void getData();

        void follow(boolean followed);

        void showTabList(ArrayList<TopicalGroupModel.MainBean> tabList);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getSplashImage();

        public abstract void getTabList(boolean isShen);

        public abstract void follow(CancleFollowModel cancleFollowModel);

        public abstract void canceFollow(CancleFollowModel cancleFollowModel);

        /**
         * Posts a position under the given tag rather than fetching anything.
         */
        public abstract void getRank(String tag,int position);
    }
}
