/*
 * Fetches one ranking page over the network and returns it as an Observable, passing the API call
 * through the shared HttpRetrofit transformers with a retry on network errors.
 */
package com.ixsarex.mhexpress.module.home.detail.active.chart;

import com.ixsarex.mhexpress.common.bean.ActiveChartBean;
import com.ixsarex.mhexpress.common.model.ActiveRangModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ActiveRankList_Model implements ActiveRankContract.Model {

    @Override
    public Observable<ActiveChartBean> showRang(ActiveRangModel activeRangModel) {
        // retryWhen comes after both transformers, so each retry subscribes to the whole chain
        // again, including the API call.
        return HttpRetrofit.getInstance()
                .apiService
                .showRang(activeRangModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
