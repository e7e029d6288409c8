/*
 * Defines the three roles of the expert-invite screen. The model returns RxJava observables for
 * fetching the invitation and for accepting it, the presenter exposes matching actions, and the
 * view gets each result through a callback of the same name.
 */
package com.ixsarex.mhexpress.module.mine.expert;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ExpertBean;

import rx.Observable;

public interface ExpertContract {

    interface View extends BaseView {
        /**
         * The presenter's onStart calls this so that the view starts the first fetch.
         */
        void getDate();

        void getExpertInvited(ExpertBean expertBean);

        void recieveInvited();
    }

    interface Model {
        Observable<ExpertBean> getExpertInvited();

        Observable<BaseBean> recieveInvited();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getExpertInvited();

        public abstract void recieveInvited();

    }
}
