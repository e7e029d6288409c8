/*
 * Builds the two list requests on the shared Retrofit service. Each one goes through the same two
 * HttpRetrofit transformers and retries through RetryWhenNetworkException, so callers get a ready
 * observable and only subscribe. getMyActive sends the request object, while getMyPActive calls
 * getMyJoinedActive with the page number.
 */
package com.ixsarex.mhexpress.module.mine.myactive;

import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 *
 *M层
 **/

public class MyActiveModel implements MyActiveContract.Model{

    @Override
    public Observable<MyActiveBean> getMyActive(ActiveListModel activeListModel) {
        return HttpRetrofit.getInstance().apiService.getMyActive(activeListModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<MyActiveBean> getMyPActive(int page,int size) {
        return HttpRetrofit.getInstance().apiService.getMyJoinedActive(page)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
