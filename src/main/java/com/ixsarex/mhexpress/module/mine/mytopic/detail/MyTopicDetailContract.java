/*
 * Declares the three roles of the detail screen. Model returns Rx Observables for the topic and
 * enrollment records, View receives each loaded record or an error message, and Presenter, built
 * on BasePresenter over Model and View, takes the request objects and passes results from one to
 * the other.
 */
package com.ixsarex.mhexpress.module.mine.mytopic.detail;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.MyPlayDetailBean;
import com.ixsarex.mhexpress.common.bean.MyTopicDetailBean;
import com.ixsarex.mhexpress.common.model.InputMyTopicDetailModel;
import com.ixsarex.mhexpress.common.model.PlayModel;

import rx.Observable;

public interface MyTopicDetailContract {
    interface Model {
        Observable<MyTopicDetailBean> getTopicById(InputMyTopicDetailModel inputMyTopicDetailModel);
        Observable<MyPlayDetailBean> getPlayById(PlayModel playModel);

    }

    /**
     * Its method names mirror the Model's, but these are callbacks that receive a loaded record
     * rather than fetch it.
     */
    interface View extends BaseView {
        void getTopicById(MyTopicDetailBean myTopicDetailBean);
        void getPlayById(MyPlayDetailBean myTopicDetailBean);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getTopicById(InputMyTopicDetailModel inputMyTopicDetailModel);

        public abstract void getPlayById(PlayModel playModel);

    }
}
