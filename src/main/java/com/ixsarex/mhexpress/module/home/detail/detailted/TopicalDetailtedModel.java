/*
 * Fetches one event's details over HTTP: the Retrofit call from HttpRetrofit's api service passes
 * through the two shared HttpRetrofit transformers, and on failure it is resubscribed as
 * RetryWhenNetworkException decides.
 */
package com.ixsarex.mhexpress.module.home.detail.detailted;

import com.ixsarex.mhexpress.common.bean.EventDetailDetailBean;
import com.ixsarex.mhexpress.common.model.EventDetailDetailModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class TopicalDetailtedModel implements TopicalDetailtedContract.Model {

    @Override
    public Observable<EventDetailDetailBean> getEventDetailById(EventDetailDetailModel eventDetailDetailModel) {
        return HttpRetrofit.getInstance().apiService.queryEventInformationData(eventDetailDetailModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
