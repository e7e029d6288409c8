/*
 * Defines the three roles for the activity list: a Model that returns an Observable of one page, a
 * View that shows the page and can start a load, and a Presenter that connects the two through
 * BasePresenter's model and view.
 */
package com.ixsarex.mhexpress.module.home.Active;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;

import rx.Observable;

public interface ActiveListContract {
    interface Model {
        Observable<ActiveListBean> showActivityList(ActiveListModel activeAllModel);
    }

    interface View extends BaseView {
        void showActivityList(ActiveListBean activeAllBen);

        /**
         * The presenter calls this when it starts, to trigger the first load.
         */
        void getDate();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void showActivityList(ActiveListModel activeAllModel);
    }
}
