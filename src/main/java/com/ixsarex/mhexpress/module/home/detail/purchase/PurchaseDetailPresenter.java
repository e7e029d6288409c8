/*
 * Drives the purchase detail screen. Each method asks the model for an Observable, subscribes with
 * an HttpResultSubscriber, and passes either the result or the error's ErrorInfo text back to the
 * view. Every subscription is added to mRxManage. onStart only prompts the view to fetch its data,
 * which leads back into these methods.
 */
package com.ixsarex.mhexpress.module.home.detail.purchase;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.PurchaseDetailBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class PurchaseDetailPresenter extends PurchaseDetailContract.Presenter {


    @Override
    public void onStart() {
        mView.getData();
    }

    @Override
    public void getPurchaseEventDetail(String event_id) {

        // The error and success callbacks both hide the loading indicator, so it is cleared
        // however the request ends.
        mRxManage.add(mModel.getPurchaseEventDetail(event_id).subscribe(new HttpResultSubscriber<PurchaseDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(PurchaseDetailBean purchaseDetailBean) {
                mView.hideLoading();
                mView.getPurchaseEventDetail(purchaseDetailBean);
            }
        }));
    }

    @Override
    public void purchase(String event_id, String group_id, int trade_count) {
        // The indicator is shown before subscribing so it covers the whole request, and each
        // callback below hides it again.
        mView.showLoading();
        mRxManage.add(mModel.purchase(event_id, group_id, trade_count).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);

            }

            @Override
            public void onNext(BaseBean beanBean) {
                mView.hideLoading();
                mView.purchase();

            }
        }));
    }

    @Override
    public void follow(String memo_id, String type) {
        // Follow changes do not touch the loading indicator, and a failure reaches the user only
        // as a message.
        mRxManage.add(mModel.follow(memo_id, type).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);

            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.follow();


            }
        }));
    }

    @Override
    public void canceFollow(String memo_id, String type) {
        // Unfollow mirrors follow and reports success through the same view.follow() callback.
        mRxManage.add(mModel.canceFollow(memo_id, type).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.follow();
            }
        }));
    }
}
