/*
 * Builds the request behind the active home screen: it fetches the index for the android platform,
 * passes it through HttpRetrofit's two shared transformers and resubscribes when
 * RetryWhenNetworkException decides to retry.
 */
package com.ixsarex.mhexpress.module.active;

import com.ixsarex.mhexpress.common.bean.HomePSBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class HomeActiveModel implements HomeActiveContract.Model {

    @Override
    public Observable<HomePSBean> getIndex() {
        return HttpRetrofit.getInstance().apiService.getPsIndex("android")
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
