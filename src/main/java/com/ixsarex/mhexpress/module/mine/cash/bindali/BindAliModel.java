/*
 * Builds the Observable for binding an Alipay account, sending InputBindAliModel through the
 * shared Retrofit service.
 */
package com.ixsarex.mhexpress.module.mine.cash.bindali;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.InputBindAliModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class BindAliModel  implements BindAliContract.Model{
    @Override
    public Observable<BaseBean> bindAliAccount(InputBindAliModel inputBindAliModel) {
        // retryWhen sits last, so a retry resubscribes the whole chain and repeats the API call
        // together with both HttpRetrofit transformers.
        return HttpRetrofit.getInstance().apiService
                .bindAliPayAccount(inputBindAliModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
