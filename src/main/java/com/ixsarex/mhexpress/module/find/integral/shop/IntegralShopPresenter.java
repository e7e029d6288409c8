/*
 * Links model and view for the shop tab. Each getGoodslist call subscribes to one page request and
 * registers it with mRxManage. Either way it hides loading first, then gives the view the error
 * text or the loaded page.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import com.ixsarex.mhexpress.common.bean.IntegralShopBean;
import com.ixsarex.mhexpress.common.model.GoodListModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class IntegralShopPresenter extends IntegralShopContract.Presenter {
    /**
     * Nothing is loaded here; the fragment starts every request itself through getGoodslist.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getGoodslist(GoodListModel goodListModel) {
        mRxManage.add(mModel.getGoodslist(goodListModel).subscribe(new HttpResultSubscriber<IntegralShopBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(IntegralShopBean shopBean) {
                mView.hideLoading();
                mView.getGoodslist(shopBean);
            }
        }));
    }
}
