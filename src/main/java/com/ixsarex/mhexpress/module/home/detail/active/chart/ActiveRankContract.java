/*
 * Declares the three roles of the ranking screen: the view that shows a response or reloads, the
 * model that returns the response as an Observable, and the presenter that joins them through
 * BasePresenter's model and view.
 */
package com.ixsarex.mhexpress.module.home.detail.active.chart;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ActiveChartBean;
import com.ixsarex.mhexpress.common.model.ActiveRangModel;

import rx.Observable;

public interface ActiveRankContract {

    interface View extends BaseView{
        void showRang(ActiveChartBean activeChartBean);
        /**
         * Full reload, also used by the error view's retry.
         */
        void getDate();
    }

    interface Model {
        Observable<ActiveChartBean> showRang(ActiveRangModel activeRangModel);
    }

    abstract class Presenter extends BasePresenter<ActiveRankContract.Model,ActiveRankContract.View> {
        abstract public void showRang(ActiveRangModel activeRangModel);
    }
}
