/*
 * Runs the list requests for MyActiveActivity and sends the outcome back to it. onStart triggers
 * the first load through the view's getDate. Each request's subscription is added to mRxManage,
 * and every reply calls hideLoading before the page or the error text goes to the view.
 */
package com.ixsarex.mhexpress.module.mine.myactive;

import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

/**
 *
 * P层
 **/

public class MyActivePresenter  extends MyActiveContract.Presenter {
    @Override
    public void getMyActive(ActiveListModel activeListModel) {
        mRxManage.add(mModel.getMyActive(activeListModel).subscribe(new HttpResultSubscriber<MyActiveBean>() {

            // Errors reach the view as text, which showMessage turns into a retry tip or a toast.
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(MyActiveBean aVoid) {
                mView.hideLoading();
                mView.getMyActive(aVoid);
            }

        }));
    }

    @Override
    public void getMyPActive(int page, int size) {
        mRxManage.add(mModel.getMyPActive(page,size).subscribe(new HttpResultSubscriber<MyActiveBean>() {

            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(MyActiveBean aVoid) {
                // Both requests deliver through getMyActive, which appends rows whatever the type.
                mView.hideLoading();
                mView.getMyActive(aVoid);
            }

        }));
    }

    @Override
    public void onStart() {
        mView.getDate();
    }
}
