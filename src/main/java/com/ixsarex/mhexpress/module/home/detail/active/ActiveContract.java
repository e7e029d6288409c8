/*
 * Declares the three roles of the activity-detail screen and the calls between them. The View asks
 * for data and receives results, the Presenter takes the View's requests and subscribes to the
 * Model, and the Model returns rx Observables for the detail, follow and cancel requests. Follow
 * and cancel take the same request type and both return the shared BaseBean reply.
 */
package com.ixsarex.mhexpress.module.home.detail.active;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ActiveDetailBean;
import com.ixsarex.mhexpress.common.model.ActiveDetailModel;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;

import rx.Observable;

public interface ActiveContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * Starts a detail load and is also the retry action after an error.
         */
        void getDate();

        void getActiveDetail(ActiveDetailBean eventDetailBean);

        void follow();

        void canceFollow();
    }

    //封装了主要的业务逻辑
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getActiveDetail(ActiveDetailModel activeDetailModel);

        public abstract void follow(CancleFollowModel followModel);

        public abstract void canceFollow(CancleFollowModel followModel);
    }

    //处理数据请求
    interface Model {

        Observable<ActiveDetailBean> getActiveDetail(ActiveDetailModel activeDetailModel);

        Observable<BaseBean> follow(CancleFollowModel followModel);

        Observable<BaseBean> canceFollow(CancleFollowModel followModel);

    }
}
