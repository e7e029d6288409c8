/*
 * Runs the user-profit request from the model and reports the result to the view. The subscription
 * is handed to mRxManage from the base presenter rather than kept here.
 */
package com.ixsarex.mhexpress.module.home.detail.related;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class RelatedPresenter extends RelatedContract.Presenter {


    @Override
    public void onStart() {
    }


    @Override
    public void getUserProfit(String price, String device, String device_no) {

        // Both outcomes call hideLoading. An error shows its ErrorInfo text, while success calls
        // the view's getUserProfit callback with no data, because the BaseBean body is ignored.
        mRxManage.add(mModel.getUserProfit(price, device, device_no)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.hideLoading();
                        mView.getUserProfit();
                    }
                }));
    }
}
