package com.ixsarex.mhexpress.module.home.detail.order;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.UserCurrencyBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * Every call runs through the same chain: API request, the two HttpRetrofit transformers, then
 * network retry.
 */
public class TopicOrderModel implements TopicOrderContract.Model {


    @Override
    public Observable<OrderBean> insertOrder(String event_id, String group_str, int trade_count, String trade_price,
                                             String trade_type, String trade_date, int buy_sell_model) {
        // The trailing false is sent with every order and cannot be set by callers.
        return HttpRetrofit.getInstance()
                .apiService
                .insertOrder(event_id, group_str, trade_count, trade_price,
                        trade_type, trade_date, buy_sell_model, false)
                .compose(HttpRetrofit.<OrderBean>toSubscribe())
                .compose(HttpRetrofit.<OrderBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());

    }

    @Override
    public Observable<UserCurrencyBean> getUserCurrency(String event_id, String group_str) {
        // Same pipeline as insertOrder; a retry repeats this read request.
        return HttpRetrofit.getInstance()
                .apiService
                .getUserCurrency(event_id, group_str)
                .compose(HttpRetrofit.<UserCurrencyBean>toSubscribe())
                .compose(HttpRetrofit.<UserCurrencyBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());

    }

    @Override
    public Observable<BaseBean> closePosition(String event_id) {
        // Retries resend the close request for event_id, as with insertOrder.
        return HttpRetrofit.getInstance()
                .apiService
                .closePosition(event_id)
                .compose(HttpRetrofit.<BaseBean>toSubscribe())
                .compose(HttpRetrofit.<BaseBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());

    }
}
