/*
 * Builds the request chains for the prize screen, one per operation, each starting from the
 * apiService of the HttpRetrofit instance. Each method returns the chain unsubscribed; the request
 * is sent once PrizePresenter subscribes to it, and results reach the presenter's subscriber.
 */
package com.ixsarex.mhexpress.module.mine.prize;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.BoxEntityPrizeBean;
import com.ixsarex.mhexpress.common.bean.BoxVirtualPrizeBean;
import com.ixsarex.mhexpress.common.bean.PrizeBean;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetPrizeModel;
import com.ixsarex.mhexpress.common.model.GetVirtualRewardModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * Every request goes through the two shared HttpRetrofit transformers; only getRewards then goes
 * through RetryWhenNetworkException. retryWhen sits last, so a retry resubscribes
 * everything above it, including the api call.
 */
public class PrizeModel implements PrizeContract.Model {


    @Override
    public Observable<BoxEntityPrizeBean> openBoxEntity(BoxPrizeDetailModel boxPrizeDetailModel) {
        // Entity and virtual boxes use separate endpoints with the same request type and different
        // result beans.
        return HttpRetrofit.getInstance().apiService.openBoxEntity(boxPrizeDetailModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe());
    }

    @Override
    public Observable<BoxVirtualPrizeBean> openBoxVirtual(BoxPrizeDetailModel boxPrizeDetailModel) {
        return HttpRetrofit.getInstance().apiService.openBoxVirtual(boxPrizeDetailModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe());
    }

    @Override
    public Observable<PrizeBean> getRewards(GetPrizeModel getPrizeModel) {
        // Only this chain retries on network errors; box opens and currency claims reach the
        // presenter's onError on their first failure, with no second request sent.
        return HttpRetrofit.getInstance().apiService.showPrizeList(getPrizeModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> receiveCurrency(GetVirtualRewardModel getVirtualRewardModel) {
        // The currency claim goes to the getRewardVirtualApp endpoint and its body comes back as a
        // plain BaseBean.
        return HttpRetrofit.getInstance().apiService.getRewardVirtualApp(getVirtualRewardModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe());
    }
}
