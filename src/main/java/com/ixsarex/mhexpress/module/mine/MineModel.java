/*
 * Fetches personal-centre data by sending a new FindMsgModel through the shared Retrofit api
 * service, then applying HttpRetrofit's two shared transformers and a network retry.
 */
package com.ixsarex.mhexpress.module.mine;

import com.ixsarex.mhexpress.common.bean.MineBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class MineModel implements MineContract.Model {
    @Override
    public Observable<MineBean> getPersonalCenter() {
        // Nothing is sent until someone subscribes; retryWhen resubscribes the whole chain, so a
        // retry reissues the request.
        return HttpRetrofit.getInstance().apiService
                .getPersonalCenter(new FindMsgModel())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
