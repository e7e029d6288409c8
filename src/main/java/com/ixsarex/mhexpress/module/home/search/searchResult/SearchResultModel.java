/*
 * Builds the search query observable from the shared Retrofit apiService and applies the two
 * HttpRetrofit transformers in order.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class SearchResultModel implements SearchResultContract.Model {

    @Override
    public Observable<SearchResultBean> getUserSolrDetail(String solr_content, String device, String device_no) {
        return HttpRetrofit.getInstance().apiService.getUserSolrDetail(solr_content, device, device_no)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

}
