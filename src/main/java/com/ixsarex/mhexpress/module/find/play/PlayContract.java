/*
 * Declares one call for the guide screen: the model sends a finished-task request, the presenter
 * runs it, and the view's finishTask is told when it succeeds.
 */
package com.ixsarex.mhexpress.module.find.play;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;

import rx.Observable;

/**
 * 功能介绍
 */
public interface PlayContract {
    interface View extends BaseView {
        void finishTask();
    }


    interface Model {
        Observable<BaseBean> finishTask(ReceiveTaskModel receiveTaskModel);
    }

    abstract class Presenter extends BasePresenter<PlayContract.Model, PlayContract.View> {

        public abstract void finishTask(ReceiveTaskModel receiveTaskModel);
    }
}
