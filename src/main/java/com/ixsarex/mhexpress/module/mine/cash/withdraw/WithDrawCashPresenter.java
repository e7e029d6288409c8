/*
 * Presenter for the withdraw screen that runs the withdrawal and SMS-code requests through the
 * model and reports each outcome to the view. Its subscriptions are added to mRxManage.
 */
package com.ixsarex.mhexpress.module.mine.cash.withdraw;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.InputWithdrawModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class WithDrawCashPresenter extends WithDrawCashContract.Presenter {
    @Override
    public void withdrawCash(InputWithdrawModel inputWithdrawModel) {
        // Both outcomes call hideLoading. The BaseBean is dropped, so the view must judge success
        // itself.
        mRxManage.add(mModel.withdrawCash(inputWithdrawModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean taskSuccessBean) {
                mView.hideLoading();
                mView.withdrawCash();
            }
        }));
    }

    @Override
    public void sendSMS(RegSMSModel regSMSModel) {
        // Unlike withdrawCash, neither callback touches loading. A successful response only
        // triggers codesSuccess, which starts the resend countdown, and its TaskSuccessBean1 is
        // not read.
        mRxManage.add(mModel.sendSMS(regSMSModel).subscribe(new HttpResultSubscriber<TaskSuccessBean1>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(TaskSuccessBean1 registerCodeBean) {
                mView.codesSuccess();
            }
        }));
    }

    /**
     * 执行mView.getDate()方法
     */
    @Override
    public void onStart() {
        mView.getDate();

    }
}
