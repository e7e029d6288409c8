/*
 * Builds each search request through the shared HttpRetrofit instance. Each call passes through
 * the same two HttpRetrofit transformers and re-subscribes according to RetryWhenNetworkException
 * on errors. Every method returns the Observable without subscribing, so nothing is sent until the
 * presenter subscribes.
 */
package com.ixsarex.mhexpress.module.home.search;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.SearchBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class SearchModel implements SearchContract.Model {
    @Override
    public Observable<SearchBean> loadSearchRecord() {
        // Each load sends a freshly built FindMsgModel as the request argument.
        return HttpRetrofit.getInstance()
                .apiService.userHistorySearchInfo(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> deleteUserSolrLog() {
        // Same request argument and transformer chain as loadSearchRecord, sent to the
        // delete-history endpoint.
        return HttpRetrofit.getInstance()
                .apiService.userDeleteHistorySearchInfo(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<SearchResultBean> getUserSolrDetail(String solr_content, String device, String device_no) {
        // The three strings are passed to the API unchanged.
        return HttpRetrofit.getInstance()
                .apiService.getUserSolrDetail(solr_content, device, device_no)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
