/*
 * Requests the classify list from apiService.queryEventClassify. It passes the result through the
 * two shared HttpRetrofit transformers and retries through RetryWhenNetworkException.
 */
package com.ixsarex.mhexpress.module.home.forecast;

import com.ixsarex.mhexpress.common.bean.GroupClassifyBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ForecastModel implements ForecastContract.Model {

    @Override
    public Observable<GroupClassifyBean> getDataByType() {
        return HttpRetrofit.getInstance()
                .apiService
                .queryEventClassify()
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
