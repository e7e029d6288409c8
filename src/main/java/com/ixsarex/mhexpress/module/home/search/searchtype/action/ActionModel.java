/*
 * Builds the request observable for each of the three result kinds, passing search text, type and
 * page number straight to the API service. Each chain adds the two HttpRetrofit transformers and
 * then retryWhen with RetryWhenNetworkException. Because retryWhen sits last, a retry resubscribes
 * to the whole chain and sends the request again. Nothing is sent until the presenter subscribes.
 */
package com.ixsarex.mhexpress.module.home.search.searchtype.action;

import com.ixsarex.mhexpress.common.bean.SearchActiveBean;
import com.ixsarex.mhexpress.common.bean.SearchEventBean;
import com.ixsarex.mhexpress.common.bean.SearchGroupBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ActionModel implements ActionContract.Model {

    @Override
    public Observable<SearchActiveBean> getActive(String solr_content,String type, int pageNum) {
        // Here toTransformer is applied before toSubscribe, while getGroups and getEvent apply
        // them in the opposite order.
        return HttpRetrofit.getInstance().apiService.getSolrActiveInfo(solr_content,type,pageNum)
                .compose(HttpRetrofit.<SearchActiveBean>toTransformer())
                .compose(HttpRetrofit.<SearchActiveBean>toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<SearchGroupBean> getGroups(String solr_content,String type, int pageNum) {
        return HttpRetrofit.getInstance().apiService.getSolrGroupInfo(solr_content,type,pageNum)
                .compose(HttpRetrofit.<SearchGroupBean>toSubscribe())
                .compose(HttpRetrofit.<SearchGroupBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<SearchEventBean> getEvent(String solr_content, String type, int pageNum) {
        return HttpRetrofit.getInstance().apiService.getSolrEventInfo(solr_content,type,pageNum)
                .compose(HttpRetrofit.<SearchEventBean>toSubscribe())
                .compose(HttpRetrofit.<SearchEventBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
