/*
 * Defines the home screen's model-view-presenter contract: the Model returns RxJava Observables of
 * server beans, the Presenter subscribes to them, and the View receives each reply. Requests go
 * from View to Presenter to Model, and replies come back through the View method named after each
 * call.
 */
package com.ixsarex.mhexpress.module.home;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.model.HomeRecommendModel;
import com.ixsarex.mhexpress.common.model.UserSignTaskModel;
import com.ixsarex.mhexpress.common.model.YCListModel;

import rx.Observable;

public interface HomeContract {

    /**
     * Callbacks the presenter invokes with each reply. getDataByTape receives the GroupEventBean
     * from the YCListModel request, not the HomeByIdBean one.
     */
    interface View extends BaseView {

        void receiveRedPaper();

        void getHomeData(HomeBeanV3 bean);

        void getDataByTape(GroupEventBean bean);

        void getDate();

        void userSign(SignBean signBean);

        /**
         * Receives the result of HomePresenter.getIndex(String, int), for the views built on
         * HomeByIdBean.
         */
        default void getIndex(HomeByIdBean homeBean) {
        }

        /**
         * Receives the result of HomePresenter.getDataByType(String, String, int).
         */
        default void getDataByType(HomeByIdBean homeBean) {
        }
    }

    /**
     * Each method returns an Observable without subscribing to it. getDataByType is overloaded:
     * one form takes a YCListModel and yields a GroupEventBean, the other takes a classify id, a
     * type and a page number and yields a HomeByIdBean.
     */
    interface Model {
        Observable<BaseBean> receiveRedPaper();

        Observable<HomeBeanV3> getHomeData(HomeRecommendModel model);

        Observable<GroupEventBean> getDataByType(YCListModel homeRecommendModel);

        Observable<SignBean> userSign(UserSignTaskModel model);

        Observable<HomeByIdBean> getIndex(String classifyId, int pageNum);

        Observable<HomeByIdBean> getDataByType(String classifyId, String type, int pageNum);
    }


    /**
     * Declares only four requests. getIndex and the three-argument getDataByType exist on
     * HomePresenter alone, so a caller needs that type to reach them.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void receiveRedPaper();

        public abstract void getHomeData(HomeRecommendModel model);

        public abstract void getDataByType(YCListModel homeRecommendModel);

        public abstract void userSign(UserSignTaskModel model);
    }


}
