/*
 * Loads the first page when the presenter starts, then fetches any page the view asks for from the
 * model and reports back to the view. Both outcomes hide the loading state first. Success passes
 * the bean to the view's getAllActive, and failure passes the error text to showMessage.
 */
package com.ixsarex.mhexpress.module.home.allactive;

import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class AllActivePresenter extends AllActiveContract.Presenter {

    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getAllActive(String classify_id, int pageNum) {
        // The subscription is kept in mRxManage together with the presenter's other subscriptions.
        mRxManage.add(mModel.getAllActive(classify_id, pageNum).subscribe(new HttpResultSubscriber<MyActiveBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable throwable) {
                mView.hideLoading();
                mView.showMessage(throwable.ErrorInfo);
            }

            @Override
            public void onNext(MyActiveBean activeAllBean) {
                mView.hideLoading();
                mView.getAllActive(activeAllBean);
            }
        }));
    }
}
