/*
 * Gets one page of liquidation results from the shared Retrofit API service and applies the two
 * HttpRetrofit transformers. It then resubscribes through RetryWhenNetworkException, which decides
 * when a failed request is sent again.
 */
package com.ixsarex.mhexpress.module.mine.entrust.liquidation;

import com.ixsarex.mhexpress.common.bean.LiquidationBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class LiquidationModel implements LiquidationContract.Model {

    @Override
    public Observable<LiquidationBean> getCleanResult(String id, Boolean is_break, int p) {
        return HttpRetrofit.getInstance().apiService.getCleanResult(id, is_break, p).compose(
            HttpRetrofit.<LiquidationBean>toSubscribe()).compose(HttpRetrofit.<LiquidationBean>toTransformer())
            .retryWhen(new RetryWhenNetworkException());
    }
}
