/*
 * Declares the three roles of the purchase detail screen. View is what the activity must show,
 * Model holds the raw calls that return RxJava Observables, and Presenter holds the abstract
 * actions the activity triggers, typed over Model and View through BasePresenter.
 */
package com.ixsarex.mhexpress.module.home.detail.purchase;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.PurchaseDetailBean;

import rx.Observable;

public interface PurchaseDetailContract {
    interface View extends BaseView {

        void follow();

        void purchase();

        void getPurchaseEventDetail(PurchaseDetailBean bean);

        void getData();
    }

    interface Model {

        Observable<BaseBean> canceFollow(String event_type, String type_id);

        Observable<BaseBean> follow(String event_type, String type_id);

        Observable<PurchaseDetailBean> getPurchaseEventDetail(String event_id);

        Observable<BaseBean> purchase(String active_id, String event_id, int order);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void follow(String type_id, String event_id);

        public abstract void canceFollow(String type_id, String event_id);

        public abstract void getPurchaseEventDetail(String id);

        /**
         * The activity calls this with the event id, the group id and the quantity, in that order.
         */
        public abstract void purchase(String active_id, String event_id, int add_count);
    }
}
