/*
 * Fetches one page of goods for the request's filters through the shared Retrofit API service. It
 * applies the two HttpRetrofit transformers in order and resubscribes on failure as
 * RetryWhenNetworkException decides.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import com.ixsarex.mhexpress.common.bean.IntegralShopBean;
import com.ixsarex.mhexpress.common.model.GoodListModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class IntegralShopModel implements IntegralShopContract.Model {
    @Override
    public Observable<IntegralShopBean> getGoodslist(GoodListModel goodListModel) {
        return HttpRetrofit.getInstance().apiService.getGoodslist(goodListModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
