/*
 * Builds the product detail screen's network calls on the shared HttpRetrofit api service. Both
 * calls run the same two transformers in the same order. Only the detail fetch adds a retry step.
 */
package com.ixsarex.mhexpress.module.find.integral.productdetail;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GoodsDetailBean;
import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.common.model.GoodDetailModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ProductDetailModel implements ProductDetailContract.Model {

    @Override
    public Observable<GoodsDetailBean> getGoodsDetail(GoodDetailModel detailModel) {
        // retryWhen comes after both transformers, so a retry subscribes again to the whole chain
        // and sends the detail request again. RetryWhenNetworkException decides which failures
        // lead to a retry.
        return HttpRetrofit.getInstance().apiService.getGoodsDetail(detailModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> insertGoodsOrder(ExchangeGoodsModel model) {
        // Uses the same transformers as getGoodsDetail but is not retried, so the order
        // request is sent only once.
        return HttpRetrofit.getInstance().apiService.insertGoodsOrder(model)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }
}
