/*
 * Requests an order's detail from the API service, passing the request object through
 * HttpRetrofit's two shared transformers.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import com.ixsarex.mhexpress.common.bean.OrderDetailBean;
import com.ixsarex.mhexpress.common.model.MyExchangeDetailModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ExchangeDetailModel implements ExchangeDetailContract.Model {
    @Override
    public Observable<OrderDetailBean> getOrderDetail(MyExchangeDetailModel myExchangeDetailModel) {
        return HttpRetrofit.getInstance().apiService.getOrderDetail(myExchangeDetailModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
