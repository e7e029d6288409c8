/*
 * Supplies the prize-receive screen's four network calls to the presenter as RxJava Observables.
 * Each method passes its request model to one apiService endpoint. It then applies the same two
 * HttpRetrofit transformers in the same order and adds a retry policy from
 * RetryWhenNetworkException. A new method should copy this chain so that threading and response
 * handling stay the same as its siblings.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizereceive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.BoxRewardDetailBean;
import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetEntityRewardModel;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.ReceiveEntityPrizeModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ReceiveModel implements ReceiveContract.Model {
    @Override
    public Observable<BoxRewardDetailBean> getBoxRewardDetail(BoxPrizeDetailModel boxPrizeDetailModel) {
        // A fresh chain is built on every call, and the returned Observable does not run the
        // request until the presenter subscribes to it.
        return HttpRetrofit.getInstance().apiService.entityPrizeMsg(boxPrizeDetailModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }



    /**
     * Posts the claim for a box prize; callers get back only the generic BaseBean.
     */
    @Override
    public Observable<BaseBean> receiveBoxAward(ReceiveEntityPrizeModel receiveEntityPrizeModel) {
        return HttpRetrofit.getInstance().apiService.giveUserPrize(receiveEntityPrizeModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }


    /**
     * Fetches the prize details used to fill the receive form.
     */
    @Override
    public Observable<PrizeRecevieBean> getPrize(InputPrizeDetailModel inputPrizeDetailModel) {
        return HttpRetrofit.getInstance().apiService.getPrizeInfo(inputPrizeDetailModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    /**
     * Submits the claim for a physical reward through a separate endpoint from receiveBoxAward.
     */
    @Override
    public Observable<BaseBean> receiveAward(GetEntityRewardModel getEntityRewardModel) {
        return HttpRetrofit.getInstance().apiService.getRewardEntityApp(getEntityRewardModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
