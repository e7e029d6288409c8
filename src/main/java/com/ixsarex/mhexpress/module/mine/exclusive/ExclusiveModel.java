/*
 * Builds the screen's network calls as Observables from the shared HttpRetrofit apiService. Each
 * method passes its arguments to the matching service call and applies the two HttpRetrofit
 * transformers in the same order. It then adds retryWhen with RetryWhenNetworkException, so any
 * failure that class retries resubscribes the whole chain above it.
 */
package com.ixsarex.mhexpress.module.mine.exclusive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ExclusiveModel implements ExclusiveContract.Model {
    @Override
    public Observable<CaptiveMarketBean> getCaptiveMarket (String device, String device_no, int page_no, int page_size, String type) {
        // retryWhen comes last, so each retry goes back through both transformers and repeats the
        // service call.
        return HttpRetrofit.getInstance().apiService.getCaptiveMarket(device, device_no, page_no, page_size, type)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> removeMarket (String device, String device_no, String id) {
        return HttpRetrofit.getInstance().apiService.removeMarket(device, device_no, id)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> loginMarket (String device, String device_no, String id, String code) {
        return HttpRetrofit.getInstance().apiService.loginMarket(device, device_no, id, code)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> getBindRegCodes (String phone, String signature, String timestamp, String type, String nationcode) {
        // signature and timestamp are not forwarded; the service's other slots get the fixed value
        // "8600" and two empty strings.
        return HttpRetrofit.getInstance().apiService.getRegCodes(phone, type, "8600", "", "", nationcode)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
