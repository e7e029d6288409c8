/*
 * Declares the three roles of the ranking screen. The Model returns Rx Observables for the ranking
 * page and receiveCurrency requests, and the Presenter, tied to a Model and View through
 * BasePresenter, starts those requests. The View receives the results.
 */
package com.ixsarex.mhexpress.module.rank.reds;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ActiveRankBean;

import rx.Observable;

public interface RedsContract {
    interface View extends BaseView {

        void getActiveRankList(ActiveRankBean activeRankBean);

        void receiveCurrency();

        void getDate();
    }

    abstract static class Presenter extends BasePresenter<Model, View> {
        /**
         * pageNum and pageSize go unchanged to the ranking request of the Model.
         */
        public abstract void getActiveRankList(String device, String UUID, String active_id, int pageNum, int pageSize);

        public abstract void receiveCurrency(String device, String UUID, String active_id);
    }

    interface Model {
        Observable<ActiveRankBean> getActiveRankList(String device, String UUID, String active_id, int pageNum, int pageSize);

        Observable<BaseBean> receiveCurrency(String device, String UUID, String active_id);
    }
}
