/*
 * Defines the MVP contract for sending feedback. The View gathers the input and shows the outcome,
 * the Model returns the upload as an Observable of BaseBean, and the Presenter links the two
 * through BasePresenter.
 */
package com.ixsarex.mhexpress.module.mine.feedback;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.model.UserFeedBackModel;

import rx.Observable;

public interface FeedBackContract {
    interface View extends BaseView {
        /**
         * The success callback carries no data.
         */
        void getMessagesBean();

        void getDate();
    }


    interface Model {
        Observable<BaseBean> getMessagesBean(UserFeedBackModel model);
    }


    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getMessagesBean(UserFeedBackModel model);
    }
}
