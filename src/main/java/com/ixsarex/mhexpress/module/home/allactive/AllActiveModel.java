/*
 * Requests one page of a category's activities from the shared Retrofit API service and returns it
 * as an Observable. It passes through the two shared HTTP transformers and then a network-retry
 * policy that re-runs the same request.
 */
package com.ixsarex.mhexpress.module.home.allactive;

import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class AllActiveModel implements AllActiveContract.Model {

    @Override
    public Observable<MyActiveBean> getAllActive(String classify_id, int pageNum) {
        return HttpRetrofit.getInstance().apiService
                .getAllActive(classify_id,pageNum)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

}
