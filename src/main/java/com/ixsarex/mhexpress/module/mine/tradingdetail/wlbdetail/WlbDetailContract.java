/*
 * Declares the three roles of the detail screen. The Model returns RxJava Observables for paged or
 * by-id currency and gold detail, the Presenter subscribes to each, and the View receives the
 * results and the getDate() hook. Paged calls yield WlbDetailBean and by-id calls yield
 * WlbByIdBean.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.WlbByIdBean;
import com.ixsarex.mhexpress.common.bean.WlbDetailBean;

import rx.Observable;

public interface WlbDetailContract {

    interface View extends BaseView {

        /**
         * Called by WlbDetailPresenter.onStart(); the implementing screen decides which request to
         * make.
         */
        void getDate();

        void getCurrencyDetail(WlbDetailBean wlbDetailBean);


        /**
         * Receives the by-id result of both the currency and the gold requests.
         */
        void getCurrencyDetailById(WlbByIdBean wlbByIdBean);
    }

    interface Model {
        //委托交易详情
        Observable<WlbDetailBean> getCurrencyDetail(int pageIndex, int pageSize, String active_id);

        Observable<WlbDetailBean> getGoldDetail(int pageIndex, int pageSize);

        Observable<WlbByIdBean> getCurrencyDetailById(String rowid);

        Observable<WlbByIdBean> getGoldDetailById(String rowid);

    }


    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 委托交易详情
         *
         * @param pageIndex
         * @param pageSize
         * @param active_id
         */
        public abstract void getCurrencyDetail(int pageIndex, int pageSize, String active_id);

        public abstract void getGoldDetail(int pageIndex, int pageSize);

        public abstract void getCurrencyDetailById(String rowid);

        public abstract void getGoldDetailById(String rowid);
    }
}
