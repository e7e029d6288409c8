/*
 * Drives the product detail screen by subscribing to the Model's Observables and passing the
 * results to the View. onStart hands control to the View's getData, which is where a detail
 * request can start. Each subscription is added to mRxManage, so the base presenter keeps every
 * request together. Each callback hides the loading indicator before it notifies the View, so the
 * indicator is gone whether the call succeeded or failed.
 */
package com.ixsarex.mhexpress.module.find.integral.productdetail;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GoodsDetailBean;
import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.common.model.GoodDetailModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ProductDetailPresenter extends ProductDetailContract.Presenter {

    @Override
    public void onStart() {
        // The presenter does not request anything on its own at start; the View chooses what to
        // load and with which parameters.
        mView.getData();
    }

    @Override
    public void getGoodsDetail(GoodDetailModel detailModel) {
        // This method never calls showLoading, though both outcomes call hideLoading, so any
        // loading indicator must be shown by the caller before it calls this.
        mRxManage.add(mModel.getGoodsDetail(detailModel)
                .subscribe(new HttpResultSubscriber<GoodsDetailBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        // The error comes already mapped to a ResponeThrowable, and its ErrorInfo
                        // text is shown to the user as it is.
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(GoodsDetailBean goodsDetailBean) {
                        mView.hideLoading();
                        mView.getGoodsDetail(goodsDetailBean);
                    }
                })
        );
    }

    @Override
    public void insertGoodsOrder(ExchangeGoodsModel model) {
        // Loading is shown before subscribing, so it is visible for the whole order request, and
        // one of the two callbacks below hides it.
        mView.showLoading();
        mRxManage.add(mModel.insertGoodsOrder(model)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.hideLoading();
                        mView.insertGoodsOrder();
                    }
                })
        );
    }
}
