/*
 * Drives one order-detail request. onStart asks the view to build the request, and getOrderDetail
 * subscribes to the model's Observable and forwards the result or the error text back to the view.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import com.ixsarex.mhexpress.common.bean.OrderDetailBean;
import com.ixsarex.mhexpress.common.model.MyExchangeDetailModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ExchangeDetailPresenter extends ExchangeDetailContract.Presenter {

    @Override
    public void onStart() {
        // The view answers by calling getOrderDetail with its own request, so the request only
        // starts if the view's getData does so.
        mView.getData();
    }

    @Override
    public void getOrderDetail(MyExchangeDetailModel myExchangeDetailModel) {
        // The subscription is registered with mRxManage so it is tracked with the presenter's
        // other subscriptions.
        mRxManage.add(mModel.getOrderDetail((myExchangeDetailModel)).subscribe(new HttpResultSubscriber<OrderDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // Loading is hidden on both error and success, so the indicator clears whichever
                // way the request ends.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                mView.hideLoading();
                mView.getOrderDetail(orderDetailBean);
            }
        }));
    }
}
