/*
 * Subscribes to the model's two requests, keeps each subscription in mRxManage, and forwards
 * either the result or the error text to the view. Only the promotion request's error path hides
 * the loading indicator, and no success path here hides it.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.bean.VipLevelBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import rx.schedulers.Schedulers;

public class VipLevelPresenter extends VipLevelContract.Presenter {

    /**
     * This is empty, so neither request starts on its own; the view must call getPromotionDetail
     * or getShareInfo.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getPromotionDetail() {

        // Adding the subscription to mRxManage ties its lifetime to the presenter's shared holder
        // instead of dropping the handle.
        mRxManage.add(mModel.getPromotionDetail().subscribe(new HttpResultSubscriber<VipLevelBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(VipLevelBean vipLevelBean) {
                mView.getPromotionDetail(vipLevelBean);
            }
        }));
    }


    @Override
    public void getShareInfo() {

        // unsubscribeOn(Schedulers.io()) moves the work done on unsubscribe onto the io scheduler.
        // The promotion request has no such step.
        mRxManage.add(mModel.getShareInfo().unsubscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<UserInviteBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(UserInviteBean shareInfoBean) {
                        mView.getShareInfo(shareInfoBean);
                    }

                }));
    }

}
