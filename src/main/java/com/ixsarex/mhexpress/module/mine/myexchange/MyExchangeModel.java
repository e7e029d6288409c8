/*
 * Fetches one page of exchange orders through the Retrofit API service. The request passes through
 * the shared HttpRetrofit transformers and is retried under the rules of
 * RetryWhenNetworkException. The request is sent only once the presenter subscribes to the
 * returned Observable.
 */
package com.ixsarex.mhexpress.module.mine.myexchange;

import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.model.GetMyExchangeModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class MyExchangeModel implements MyExchangeContract.Model {
    @Override
    public Observable<ExchangeBean> getMyExchange(GetMyExchangeModel exchangeModel) {
        return HttpRetrofit.getInstance().apiService.getMyExchange(exchangeModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
