/*
 * Declares the three roles of the activity-list screen. The model returns one observable per
 * request, the presenter starts those requests, and the view gets each page through getMyActive
 * and restarts loading through getDate.
 */
package com.ixsarex.mhexpress.module.mine.myactive;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;

import rx.Observable;

/**
 * MVP
 **/

public interface MyActiveContract {
    interface Model {
        Observable<MyActiveBean> getMyActive(ActiveListModel activeListModel);
        Observable<MyActiveBean> getMyPActive(int page,int size);
    }


    interface View extends BaseView {
        /**
         * Receives a page from either request, so both kinds share one reply path.
         */
        void getMyActive(MyActiveBean myActiveBean);
        void getDate();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getMyActive(ActiveListModel activeListModel);
        public abstract void getMyPActive(int page,int size);
    }
}
