/*
 * Builds the user-profit request for the presenter through the shared Retrofit API service.
 */
package com.ixsarex.mhexpress.module.home.detail.related;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class RelatedModel implements RelatedContract.Model {


    @Override
    public Observable<BaseBean> getUserProfit(String price, String device, String device_no) {
        // Both compose steps come from HttpRetrofit and sit before retryWhen, so on a network
        // failure RetryWhenNetworkException decides whether the whole transformed chain is
        // subscribed again.
        return HttpRetrofit.getInstance().apiService.getUserProfit(price, device, device_no)
                .compose(HttpRetrofit.toTransformer()).compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());

    }
}
