package com.ixsarex.mhexpress.module.home.detail.order;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.UserCurrencyBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * Every call runs through the same chain: API request, then the two HttpRetrofit transformers.
 * Only getUserCurrency then retries on network errors; order and close requests are sent once.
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
                .compose(HttpRetrofit.<OrderBean>toTransformer());

    }

    @Override
    public Observable<UserCurrencyBean> getUserCurrency(String event_id, String group_str) {
        // Same pipeline as insertOrder plus a retry, which repeats this read request.
        return HttpRetrofit.getInstance()
                .apiService
                .getUserCurrency(event_id, group_str)
                .compose(HttpRetrofit.<UserCurrencyBean>toSubscribe())
                .compose(HttpRetrofit.<UserCurrencyBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());

    }

    @Override
    public Observable<BaseBean> closePosition(String event_id) {
        // Not retried, so the close request for event_id is sent once, as with insertOrder.
        return HttpRetrofit.getInstance()
                .apiService
                .closePosition(event_id)
                .compose(HttpRetrofit.<BaseBean>toSubscribe())
                .compose(HttpRetrofit.<BaseBean>toTransformer());

    }
}
