/*
 * Builds the rank-list request as an Observable. The Retrofit service call passes through two
 * shared transformers from HttpRetrofit and is then retried through RetryWhenNetworkException.
 */
package com.ixsarex.mhexpress.module.rank;

import com.ixsarex.mhexpress.common.bean.RankBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class RankModel implements RankContract.Model {
    @Override
    public Observable<RankBean> getRankList(String device, String device_no, String slogan_id, String type, int page_num, int page_size) {
        return HttpRetrofit.getInstance().apiService.getRankList(device, device_no, slogan_id, type, page_num, page_size)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
