/*
 * Connects SealContract's view and model. onStart shows the loading state, and getClosedMarket
 * subscribes to the model's page request. On the result, the view receives either the error text
 * or the bean. The subscription is added to mRxManage.
 */
package com.ixsarex.mhexpress.module.find.seal;

import com.ixsarex.mhexpress.common.bean.SealBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class SealPresenter extends SealContract.Presenter {
    @Override
    public void onStart() {
        mView.showLoading();
    }

    @Override
    public void getClosedMarket(String devices, String devicesNo, int page, int pageSize) {
        mRxManage.add(mModel.getClosedMarket(devices, devicesNo, page, pageSize).subscribe(new HttpResultSubscriber<SealBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // hideLoading runs first in both callbacks, so the view leaves its loading state
                // whatever the outcome.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(SealBean bean) {
                mView.hideLoading();
                mView.getClosedMarket(bean);
            }
        }));
    }
}
