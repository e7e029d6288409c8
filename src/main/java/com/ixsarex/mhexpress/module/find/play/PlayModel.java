/*
 * Builds the finished-task request. It uses the same HttpRetrofit transformers as the invitation
 * model but applies toTransformer before toSubscribe. retryWhen wraps the composed chain.
 */
package com.ixsarex.mhexpress.module.find.play;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class PlayModel implements PlayContract.Model {

    @Override
    public Observable<BaseBean> finishTask(ReceiveTaskModel receiveTaskModel) {
        return HttpRetrofit.getInstance().apiService.finishTask(receiveTaskModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
