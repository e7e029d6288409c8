/*
 * Defines the model-view-presenter contract for the entrust screens. Model returns an rx
 * Observable for each request, Presenter subscribes to it, and View receives each result through
 * the method with the matching name. The three list queries share OrderModel as input and
 * OrdersUndealBean as output, and differ only in which request is made. Cancelling returns a plain
 * BaseBean, and the two detail lookups return their own beans.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.OrdersUndealBean;
import com.ixsarex.mhexpress.common.bean.PopOrderDetailBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.model.CancleOrderModel;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.OrderDetailModel;
import com.ixsarex.mhexpress.common.model.OrderModel;

import rx.Observable;

public interface EntrustContract {
    /**
     * Every method builds a request Observable for one call; turning its result into view updates
     * is left to the presenter.
     */
    interface Model {
        Observable<OrdersUndealBean> getOrders(OrderModel model);

        Observable<OrdersUndealBean> getUserPosition(OrderModel model);

        Observable<OrdersUndealBean> getSettleAccounts(OrderModel model);

        Observable<BaseBean> cancleOrder(CancleOrderModel cancleOrderModel);

        Observable<PopOrderDetailBean> getPositionDetail(OrderDetailModel orderDetailModel);

        Observable<TopicalDetailBean> getEventDetail(EventDetailModel eventDetailModel);

    }

    /**
     * Success callbacks only. The loading and message methods the presenter also calls on failure
     * come from BaseView, because none are declared here.
     */
    interface View extends BaseView {
        void getOrders(OrdersUndealBean ordersBean);

        void getUserPosition(OrdersUndealBean ordersBean);

        void getSettleAccounts(OrdersUndealBean ordersBean);

        void cancleOrder(BaseBean ordersBean);

        void getPositionDetail(PopOrderDetailBean ordersBean);

        void getEventDetail(TopicalDetailBean eventDetail);
    }

    /**
     * Ties Model and View together through BasePresenter's generic parameters; each abstract
     * method mirrors a Model method and feeds the View method of the same name.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getOrders(OrderModel orderModel);

        public abstract void getUserPosition(OrderModel orderModel);

        public abstract void getSettleAccounts(OrderModel orderModel);

        public abstract void cancleOrder(CancleOrderModel cancleOrderModel);

        public abstract void getPositionDetail(OrderDetailModel orderDetailModel);

        public abstract void getEventDetail(EventDetailModel eventDetailModel);

    }
}
