/*
 * Ties the bind-Alipay screen together. The view calls Presenter.bindAliAccount, the presenter
 * subscribes to Model.bindAliAccount, and the result comes back through View.bindAliAccount, which
 * carries no data.
 */
package com.ixsarex.mhexpress.module.mine.cash.bindali;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.model.InputBindAliModel;

import rx.Observable;

public interface BindAliContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void bindAliAccount(InputBindAliModel inputBindAliModel);
    }

    interface Model {
        Observable<BaseBean> bindAliAccount(InputBindAliModel inputBindAliModel);
    }

    interface View extends BaseView {
        void bindAliAccount();
        void getDate();
    }
}
