/*
 * Implements the exclusive-market server calls. Each method calls one apiService endpoint, applies
 * HttpRetrofit.toSubscribe and then toTransformer, and resubscribes when RetryWhenNetworkException
 * decides to retry, so all four requests share the same handling.
 */
package com.ixsarex.mhexpress.module.find.exclusive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ExclusiveMarketModel implements ExclusiveMarketContract.Model {
    @Override
    public Observable<CaptiveMarketBean> getCaptiveMarket(String device, String device_no, int pageNum, int pageSize, String type) {
        return HttpRetrofit.getInstance().apiService.getCaptiveMarket(device, device_no, pageNum, pageSize, type)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> removeMarket(String device, String device_no, String rowid) {
        return HttpRetrofit.getInstance().apiService.removeMarket(device, device_no, rowid)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> loginMarket(String device, String device_no, String rowid, String code) {
        return HttpRetrofit.getInstance().apiService.loginMarket(device, device_no, rowid, code)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> getRegCodes(String account, String model, String version, String reg, String is_verify) {
        // model and version are accepted to match the contract but are not forwarded. The endpoint
        // gets account, reg, the fixed value 8600, two empty strings and is_verify, in that order,
        // which from the activity means an empty account, identity and no.
        return HttpRetrofit.getInstance().apiService.getRegCodes(account, reg, "8600", "", "", is_verify)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
