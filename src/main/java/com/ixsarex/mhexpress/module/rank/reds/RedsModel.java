/*
 * Builds the ranking screen's two network calls on the shared HttpRetrofit service. Each call
 * passes its arguments to the matching apiService method, applies the project's toSubscribe and
 * toTransformer transformers, and lets RetryWhenNetworkException decide whether to resubscribe
 * after an error.
 */
package com.ixsarex.mhexpress.module.rank.reds;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ActiveRankBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class RedsModel implements RedsContract.Model {
    @Override
    public Observable<ActiveRankBean> getActiveRankList(String device, String UUID, String active_id, int pageNum, int pageSize) {
        return HttpRetrofit.getInstance().
                apiService.
                getActiveRankList(device, UUID, active_id, pageNum, pageSize).
                compose(HttpRetrofit.toSubscribe()).
                compose(HttpRetrofit.toTransformer()).
                retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> receiveCurrency(String device, String UUID, String active_id) {
        return HttpRetrofit.getInstance().
                apiService.
                receiveCurrency(device, UUID, active_id).
                compose(HttpRetrofit.toSubscribe()).
                compose(HttpRetrofit.toTransformer()).
                retryWhen(new RetryWhenNetworkException());
    }
}
