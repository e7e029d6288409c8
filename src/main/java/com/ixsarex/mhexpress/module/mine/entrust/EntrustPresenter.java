/*
 * Presenter that connects EntrustModel's Observables to the entrust view. Each request method
 * subscribes to the matching model call with an HttpResultSubscriber and adds the subscription to
 * mRxManage. Every callback first hides the loading indicator. A result is then passed to the view
 * method of the same name, and a failure shows the error's ErrorInfo text. mModel, mView and
 * mRxManage come from BasePresenter and must be set before any request method runs, or the first
 * use throws NullPointerException. Showing the loading indicator is not done here, so callers that
 * want one must show it before making a request.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.OrdersUndealBean;
import com.ixsarex.mhexpress.common.bean.PopOrderDetailBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.model.CancleOrderModel;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.OrderDetailModel;
import com.ixsarex.mhexpress.common.model.OrderModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class EntrustPresenter extends EntrustContract.Presenter {

    /**
     * Empty, so no request starts by itself; the view has to call the request methods.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getOrders(OrderModel orderModel) {
        // The subscription is kept in mRxManage together with the presenter's other subscriptions.
        mRxManage.add(mModel.getOrders(orderModel).subscribe(new HttpResultSubscriber<OrdersUndealBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // The indicator is hidden on failure as well, so a failed request does not leave
                // it showing.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(OrdersUndealBean ordersBean) {
                mView.hideLoading();
                mView.getOrders(ordersBean);
            }
        }));
    }

    @Override
    public void getUserPosition(OrderModel orderModel) {
        // Same flow as getOrders, but the result goes to the view's getUserPosition.
        mRxManage.add(mModel.getUserPosition(orderModel).subscribe(new HttpResultSubscriber<OrdersUndealBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(OrdersUndealBean ordersBean) {
                mView.hideLoading();
                mView.getUserPosition(ordersBean);
            }
        }));
    }

    @Override
    public void getSettleAccounts(OrderModel orderModel) {
        // Same flow, but the result goes to the view's getSettleAccounts.
        mRxManage.add(mModel.getSettleAccounts(orderModel).subscribe(new HttpResultSubscriber<OrdersUndealBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(OrdersUndealBean ordersBean) {
                mView.hideLoading();
                mView.getSettleAccounts(ordersBean);
            }
        }));
    }

    @Override
    public void cancleOrder(CancleOrderModel cancleOrderModel) {
        // The cancel response is passed to the view unchanged; whether the list is reloaded
        // afterward is up to the view.
        mRxManage.add(mModel.cancleOrder(cancleOrderModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean ordersBean) {
                mView.hideLoading();
                // Hiding the indicator before the callback means the view can start a new request,
                // such as a refresh, from inside cancleOrder.
                mView.cancleOrder(ordersBean);
            }
        }));
    }

    @Override
    public void getPositionDetail(OrderDetailModel orderDetailModel) {
        // The detail bean goes to the view's getPositionDetail; errors are handled the same way as
        // for the list requests.
        mRxManage.add(mModel.getPositionDetail(orderDetailModel).subscribe(new HttpResultSubscriber<PopOrderDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(PopOrderDetailBean ordersBean) {
                mView.hideLoading();
                mView.getPositionDetail(ordersBean);
            }
        }));
    }

    @Override
    public void getEventDetail(EventDetailModel eventDetailModel) {
        // Event details follow the same pattern and end in the view's getEventDetail.
        mRxManage.add(mModel.getEventDetail(eventDetailModel).subscribe(new HttpResultSubscriber<TopicalDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(TopicalDetailBean ordersBean) {
                mView.hideLoading();
                mView.getEventDetail(ordersBean);
            }
        }));
    }
}
