/*
 * Declares the personal-centre screen's MVP trio: the Model returns an Observable of MineBean, the
 * Presenter requests it, and the View receives the loaded bean.
 */
package com.ixsarex.mhexpress.module.mine;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.MineBean;

import rx.Observable;

public interface MineContract {
    interface View extends BaseView {
        void getPersonalCenter(MineBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getPersonalCenter();
    }

    interface Model {
        Observable<MineBean> getPersonalCenter();

    }

}
