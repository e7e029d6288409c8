/*
 * Fetches one prize detail from the HTTP API service for the given activity and prize ids. The
 * call passes through the two shared HttpRetrofit transformers and is resubscribed on failure as
 * RetryWhenNetworkException decides.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizedetail;

import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class PrizeDetailModel implements PrizeDetailContract.Model {

    @Override
    public Observable<PrizeRecevieBean> getRewardDetail(InputPrizeDetailModel inputPrizeDetailModel) {
        return HttpRetrofit.getInstance().apiService.getPrizeInfo(inputPrizeDetailModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

}
