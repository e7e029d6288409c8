/*
 * Connects the registration View to the Model. Each method subscribes to one Model Observable and
 * hands the subscription to mRxManage, the base class's holder, so it can be released along with
 * the screen. Success goes to the matching View callback, and failure shows the error text from
 * ResponeThrowable. sign also persists the returned tokens and login flag before it notifies the
 * View. The activity chains enroll into sign: registerPwdSuccess calls sign, which starts its own
 * loading cycle.
 */
package com.ixsarex.mhexpress.module.mine.register;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.RegPhoneBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegModel;
import com.ixsarex.mhexpress.common.model.RegPhoneModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class RegisterPresenter extends RegisterContract.Presenter {

    /**
     * Left empty because every request is started explicitly by the View.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void sign(String grant_type, String username, String pwd) {
        // Only sign shows the loading state up front, and both of its callbacks hide it again.
        mView.showLoading();
        mRxManage.add(mModel.sign(grant_type, username, pwd)
                .subscribe(new HttpResultSubscriber<TokenBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(TokenBean tokenBean) {
                        mView.hideLoading();
                        // Access and refresh tokens plus isLogin go into the "login_sp"
                        // preferences. initLogin is called after they are written, and the View is
                        // told only after that.
                        SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
                        spUtils.putString("Authorization", tokenBean.getAccess_token());
                        spUtils.putString("refresh_token", tokenBean.getRefresh_token());
                        spUtils.putBoolean("isLogin", true);
                        AppContext.getInstance().initLogin();
                        mView.sign(tokenBean);

                    }
                }));
    }

    @Override
    public void sendSMS(RegSMSModel model) {
        // No loading state is shown for the SMS or phone checks, so their error paths only display
        // a message.
        mRxManage.add(mModel.sendSMS(model)
                .subscribe(new HttpResultSubscriber<TaskSuccessBean1>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(TaskSuccessBean1 registerCodeBean) {
                        mView.sendSMS(registerCodeBean);
                    }
                }));
    }

    @Override
    public void checkPhoneIsReged(RegPhoneModel model) {
        mRxManage.add(mModel.checkPhoneIsReged(model)
                .subscribe(new HttpResultSubscriber<RegPhoneBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(RegPhoneBean regPhoneBean) {
                        mView.checkPhoneIsReged(regPhoneBean);
                    }
                }));
    }

    @Override
    public void enroll(RegModel model) {
        mRxManage.add(mModel.enroll(model)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // Loading is hidden on both paths because the View may have shown a wait
                        // dialog before calling enroll.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean registerCodeBean) {
                        // The View is notified before loading is hidden. The password screen
                        // reacts by starting sign, which shows loading again.
                        mView.registerPwdSuccess(registerCodeBean);
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void checkIdentifyingCode(CheckCodeModel model) {
        mRxManage.add(mModel.checkIdentifyingCode(model)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // Both outcomes hide loading before the View is told, so the dialog is
                        // gone whatever the result.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean registerCodeBean) {
                        mView.hideLoading();
                        mView.checkIdentifyingCode();
                    }
                }));
    }
}
