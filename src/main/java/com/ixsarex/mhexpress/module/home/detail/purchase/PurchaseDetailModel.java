/*
 * Builds the network calls behind the purchase detail screen: loading an event's details, buying
 * it, and following or unfollowing a memo. Each method returns an Observable taken from the API
 * service without subscribing to it, so nothing is sent until the presenter subscribes.
 */
package com.ixsarex.mhexpress.module.home.detail.purchase;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.PurchaseDetailBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * Each request is built from the shared HttpRetrofit instance, passed through its transformers,
 * and, except purchase, retried through RetryWhenNetworkException.
 */
public class PurchaseDetailModel implements PurchaseDetailContract.Model {

    @Override
    public Observable<PurchaseDetailBean> getPurchaseEventDetail(String event_id) {
        // The transformers are applied before retryWhen, so a network failure resubscribes to the
        // whole transformed chain and sends the request again.
        return HttpRetrofit.getInstance().apiService.getPurchaseEventDetail(event_id)
                .compose(HttpRetrofit.<PurchaseDetailBean>toTransformer())
                .compose(HttpRetrofit.<PurchaseDetailBean>toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> purchase(String event_id, String group_id, int trade_count) {
        return HttpRetrofit.getInstance().apiService.purchase(event_id, group_id, trade_count)
                .compose(HttpRetrofit.<BaseBean>toTransformer())
                .compose(HttpRetrofit.<BaseBean>toSubscribe());
    }

    @Override
    public Observable<BaseBean> follow(String memo_id, String type) {
        // Here toSubscribe is composed before toTransformer, the reverse of the two methods above,
        // so the transformers see the stream in the opposite order.
        return HttpRetrofit.getInstance().apiService.follow(memo_id, type)
                .compose(HttpRetrofit.<BaseBean>toSubscribe())
                .compose(HttpRetrofit.<BaseBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> canceFollow(String memo_id, String type) {
        return HttpRetrofit.getInstance().apiService.cancelFollow(memo_id, type)
                .compose(HttpRetrofit.<BaseBean>toSubscribe())
                .compose(HttpRetrofit.<BaseBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
