/*
 * Declares the three roles of the event detail screen: the Model returns an Observable of
 * EventDetailDetailBean for a request model, the Presenter subscribes to it, and the View receives
 * the bean through getEventDetailById or reloads through getData.
 */
package com.ixsarex.mhexpress.module.home.detail.detailted;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.EventDetailDetailBean;
import com.ixsarex.mhexpress.common.model.EventDetailDetailModel;

import rx.Observable;

public interface TopicalDetailtedContract {
    interface View extends BaseView {
        void getData();

        void getEventDetailById(EventDetailDetailBean groupDetailBean);
        void follow();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getEventDetailById(EventDetailDetailModel groupModel);

    }

    interface Model {
        Observable<EventDetailDetailBean> getEventDetailById(EventDetailDetailModel eventDetailDetailModel);

    }
}
