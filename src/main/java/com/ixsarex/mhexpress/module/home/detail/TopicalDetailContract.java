/*
 * Declares the Model, View and Presenter roles of the topic detail screen. The Presenter is an
 * abstract BasePresenter typed on this Model and View, so implementations reach both through
 * inherited fields. The Model supplies tab lists, an image address and follow Observables. The
 * View receives the tabs and the resulting follow state.
 */
package com.ixsarex.mhexpress.module.home.detail;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;

import java.util.ArrayList;

import rx.Observable;

public interface TopicalDetailContract {

    interface Model {

        /**
         * Returns a list of MainBean tab descriptors chosen by the purchase flag.
         */
        ArrayList<TopicDetailModel.MainBean> getTabs(boolean isPurchase);


        String getSplashImage();


        Observable<BaseBean> follow(CancleFollowModel followModel);


        Observable<BaseBean> canceFollow(CancleFollowModel followModel);


    }

    interface View extends BaseView {


        void getData();

        void showTabList( ArrayList<TopicDetailModel.MainBean> tabs);

        /**
         * The presenter passes true after a successful follow and false after a successful
         * canceFollow.
         */
        void follow(boolean followed);

    }

    abstract class Presenter extends BasePresenter<TopicalDetailContract.Model, TopicalDetailContract.View> {

        public abstract void getTabList(boolean isPurchase);

        public abstract void getSplashImage();

        public abstract void follow(CancleFollowModel followModel);

        public abstract void canceFollow(CancleFollowModel followModel);

        /**
         * tag selects where the MainEvent built from position is posted.
         */
        public abstract void getRank(String tag, int position);


    }
}
