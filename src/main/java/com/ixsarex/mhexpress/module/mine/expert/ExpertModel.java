/*
 * Builds the two network calls for the invite screen from the shared Retrofit service. Each call
 * passes through the project's two response transformers and retries on network failures through
 * RetryWhenNetworkException. No request is sent until the presenter subscribes.
 */
package com.ixsarex.mhexpress.module.mine.expert;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ExpertBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ExpertModel implements ExpertContract.Model {

    @Override
    public Observable<ExpertBean> getExpertInvited() {
        return HttpRetrofit.getInstance().apiService
                .getExpertInvited(0)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> recieveInvited() {
        return HttpRetrofit.getInstance().apiService
                .recieveInvited(0)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
