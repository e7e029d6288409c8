/*
 * Subscribes to the model's share-info request and forwards either the fetched bean to the view's
 * getShareInfo or the error text to showMessage. The subscription is registered with mRxManage.
 */
package com.ixsarex.mhexpress.module.find;

import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import rx.schedulers.Schedulers;

public class FindPresenter extends FindContract.Presenter{

    @Override
    public void getShareInfo() {
        // The subscription is handed to mRxManage instead of being kept here, and unsubscription
        // is scheduled on the io scheduler.
        mRxManage.add(mModel.getShareInfo()
                .unsubscribeOn(
                        Schedulers.io())
                .subscribe(
                        new HttpResultSubscriber<UserInviteBean>() {
                            @Override
                            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                                // The view decides whether this text becomes a toast or the login
                                // dialog.
                                mView.showMessage(e.ErrorInfo);
                            }

                            @Override
                            public void onNext(UserInviteBean shareInfoBean) {
                                mView.getShareInfo(shareInfoBean);
                            }
                        }
                ));
    }

    @Override
    public void onStart() {

    }
}
