/*
 * Fetches one page of closed-market data through the shared Retrofit service, then applies
 * HttpRetrofit's two transformers and a retry policy. Because retryWhen sits after both
 * transformers, a retry resubscribes to the whole transformed request chain.
 */
package com.ixsarex.mhexpress.module.find.seal;

import com.ixsarex.mhexpress.common.bean.SealBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class SealModel implements SealContract.Model {
    @Override
    public Observable<SealBean> getClosedMarket(String devices, String devicesNo, int page, int pageSize) {
        return HttpRetrofit.getInstance().apiService.getClosedMarket(devices, devicesNo, page, pageSize)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
