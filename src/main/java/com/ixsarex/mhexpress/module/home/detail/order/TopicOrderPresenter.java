/*
 * Runs each order-screen request by subscribing to the model's observable and forwarding the
 * outcome to the view. A result goes to the matching View callback, and an error's ErrorInfo goes
 * to showMessage. Every subscription is handed to mRxManage.add. Placing an order and closing a
 * position show a loading state first and hide it in both onError and onNext, so either outcome
 * ends it; the user-currency fetch runs without one.
 */
package com.ixsarex.mhexpress.module.home.detail.order;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.UserCurrencyBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class TopicOrderPresenter extends TopicOrderContract.Presenter {

    @Override
    public void insertOrder(String event_id, String group_str, int trade_count, String trade_price,
                            String trade_type, String trade_date, int buy_sell_model) {
        mView.showLoading();
        mRxManage.add(mModel.insertOrder(event_id, group_str, trade_count, trade_price,
                trade_type, trade_date, buy_sell_model)
                .subscribe(new HttpResultSubscriber<OrderBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(OrderBean resultBean) {
                        mView.hideLoading();
                        mView.showSuccess(resultBean);
                    }
                }));
    }

    @Override
    public void closePosition(String event_id) {
        mView.showLoading();
        mRxManage.add(mModel.closePosition(event_id)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.hideLoading();
                        mView.closePosition(baseBean);
                    }
                }));
    }

    @Override
    public void getUserCurrency(String event_id, String group_str) {
        // No showLoading here, so there is no hideLoading to pair, and an error only shows its
        // message. The model wraps this request in RetryWhenNetworkException, so onError fires
        // only once that retry logic stops.
        mRxManage.add(mModel.getUserCurrency(event_id, group_str)
                .subscribe(new HttpResultSubscriber<UserCurrencyBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(UserCurrencyBean userCurrencyBean) {
                        mView.getUserCurrency(userCurrencyBean);
                    }
                }));

    }

    @Override
    public void onStart() {
        // Asks the view for its date when the presenter starts; no request is sent from here.
        mView.getDate();
    }
}
