/*
 * MVP contract for the active screen: Model returns an Observable of HomePSBean, Presenter exposes
 * getIndex, and View receives the bean through its own getIndex.
 */
package com.ixsarex.mhexpress.module.active;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.HomePSBean;

import rx.Observable;

public interface HomeActiveContract {
    interface View extends BaseView {
        void getIndex(HomePSBean bean);

        void getData();
    }

    interface Model {
        Observable<HomePSBean> getIndex();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getIndex();
    }
}
