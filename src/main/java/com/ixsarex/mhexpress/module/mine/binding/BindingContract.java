/*
 * Declares the account-binding MVP trio: the Model exposes Observables for loading link status,
 * reporting a finished task and binding an account; the Presenter drives them; the View renders
 * status and reacts to each result.
 */
package com.ixsarex.mhexpress.module.mine.binding;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.BindingBean;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.ThirdBindModel;

import rx.Observable;

public interface BindingContract {
    interface View extends BaseView {
        /**
         * Asks the view to start a status reload; the presenter's onStart calls it.
         */
        void getDate();

        void finishTask();

        void getThirdLoginInfo(BindingBean bindingBean);

        void bindThirdLoginInfo();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void finishTask(ReceiveTaskModel receiveTaskModel);

        public abstract void getThirdLoginInfo();

        public abstract void bindThirdLoginInfo(ThirdBindModel model);
    }

    interface Model {
        Observable<BindingBean> getThirdLoginInfo();

        Observable<BaseBean> finishTask(ReceiveTaskModel receiveTaskModel);

        Observable<BaseBean> bindThirdLoginInfo(ThirdBindModel bean);
    }
}
