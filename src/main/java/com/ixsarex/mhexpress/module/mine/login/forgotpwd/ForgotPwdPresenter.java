/*
 * Runs the three forgot-password requests. Each method subscribes to the model's Observable with
 * an HttpResultSubscriber, adds the Subscription to mRxManage and maps the outcome to a View
 * callback. Errors arrive as HttpExceptionHandle.ResponeThrowable and are shown through
 * showMessage with their ErrorInfo text. Result beans are never inspected; only the arrival of
 * onNext counts.
 */
package com.ixsarex.mhexpress.module.mine.login.forgotpwd;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ForgotPwdPresenter extends ForgotPwdContract.Presenter {
    /**
     * Loads nothing at start; work begins only when a view click calls one of the request methods.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void sendSMS(RegSMSModel regSMSModel) {
        // The TaskSuccessBean1 content is ignored, and its arrival alone triggers codesSuccess,
        // which starts the countdown.
        mRxManage.add(mModel.sendSMS(regSMSModel)
                .subscribe(new HttpResultSubscriber<TaskSuccessBean1>() {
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

    @Override
    public void updatePassword(UpDatePWDModel upDatePWDModel) {
        // On success only updateSuccess is called; no message is shown from here.
        mRxManage.add(mModel.updatePassword(upDatePWDModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean resultBean) {
                        mView.updateSuccess();
                    }
                }));
    }

    @Override
    public void checkIdentifyingCode(CheckCodeModel checkCodeModel) {
        // Unlike the other two methods, both branches call hideLoading first. The activities
        // implement it as a no-op, so only checkSuccess or the message has any effect.
        mRxManage.add(mModel.checkIdentifyingCode(checkCodeModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.hideLoading();
                        mView.checkSuccess();
                    }
                }));
    }
}
