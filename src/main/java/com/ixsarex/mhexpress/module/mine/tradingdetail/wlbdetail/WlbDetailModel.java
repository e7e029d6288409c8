/*
 * Builds the network requests for trading detail. Each method calls the matching HttpRetrofit
 * apiService endpoint, passing the device model and Android release before the request's own
 * arguments. Every chain then goes through the same two HttpRetrofit transformers and a
 * RetryWhenNetworkException retry. It is returned unsubscribed, so nothing is sent until the
 * presenter subscribes.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import android.os.Build;

import com.ixsarex.mhexpress.common.bean.WlbByIdBean;
import com.ixsarex.mhexpress.common.bean.WlbDetailBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class WlbDetailModel implements WlbDetailContract.Model {

    /**
     * Model层
     *
     * @return 被观察者
     */
    @Override
    public Observable<WlbDetailBean> getCurrencyDetail(int pageIndex, int pageSize, String active_id) {
        return HttpRetrofit.getInstance().apiService.
                getCurrencyDetail(Build.MODEL, Build.VERSION.RELEASE, pageIndex, pageSize, active_id)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<WlbByIdBean> getCurrencyDetailById(String rowid) {
        // rowid is passed as given, including null when the activity was started without it.
        return HttpRetrofit.getInstance().apiService.
                getCurrencyDetailById(Build.MODEL, Build.VERSION.RELEASE, rowid)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<WlbDetailBean> getGoldDetail(int pageIndex, int pageSize) {
        return HttpRetrofit.getInstance().apiService.
                getGoldDetail(Build.MODEL, Build.VERSION.RELEASE, pageIndex, pageSize)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<WlbByIdBean> getGoldDetailById(String rowid) {
        return HttpRetrofit.getInstance().apiService.
                getGoldDetailById(Build.MODEL, Build.VERSION.RELEASE, rowid)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

}
