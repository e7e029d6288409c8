/*
 * Declares how the feedback screen, its presenter and its model fit together. The view supplies
 * the input and receives the result, the model returns the request as an RxJava Observable, and
 * the presenter, built on BasePresenter with both types, links the two.
 */
package com.ixsarex.mhexpress.module.home.detail.userfeedback;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.FeedBackBean;

import rx.Observable;

/**
 * ===============Description===================
 * 用户反馈协议
 * =============================================
 **/
public interface UserFeedBackContract {

    interface View extends BaseView {
        void getMessagesBean(FeedBackBean feedBackBean);
        /**
         * Called both by the presenter's onStart and by the activity's menu click to read the
         * input and start a request.
         */
        void getDate();
    }

    interface Model {
        Observable<FeedBackBean> getMessagesBean( String device, String device_no, String tel, String content);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getMessagesBean( String device, String device_no, String tel, String content);
    }
}
