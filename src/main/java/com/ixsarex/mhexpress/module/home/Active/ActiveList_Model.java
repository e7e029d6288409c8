/*
 * Loads one page of activities over HTTP as an Observable, passing the page and size request to
 * the shared Retrofit API service.
 */
package com.ixsarex.mhexpress.module.home.Active;

import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * 活动集合
 */
public class ActiveList_Model implements ActiveListContract.Model {
    @Override
    public Observable<ActiveListBean> showActivityList(ActiveListModel activeAllModel) {
        // The request passes through the two shared HttpRetrofit transformers, and retryWhen
        // re-subscribes according to RetryWhenNetworkException before any error reaches the
        // subscriber.
        return HttpRetrofit.getInstance().apiService.showActivityList(activeAllModel).compose(HttpRetrofit.toSubscribe()).compose(HttpRetrofit.toTransformer()).retryWhen(new RetryWhenNetworkException());
    }
}
