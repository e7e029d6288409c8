/*
 * Carries out both password requests for either activity. Each method subscribes to the matching
 * Model Observable with an HttpResultSubscriber and keeps the subscription in the inherited
 * mRxManage. Errors are shown on the view as the exception's ErrorInfo text, and successful values
 * go to the matching View callback.
 */
package com.ixsarex.mhexpress.module.mine.updatepwd;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel1;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class UpdatePwdPresenter extends UpdatePwdContract.Presenter {

    /**
     * Does nothing, so no request starts until an activity calls one of the two methods.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void updatePassword(UpDatePWDModel1 upDatePWDModel) {
        // The subscription is added to mRxManage, the presenter's shared holder, instead of being
        // dropped.
        mRxManage.add(mModel.updatePassword(upDatePWDModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean resultBean) {
                // The BaseBean is not inspected; any value that reaches onNext counts as success.
                mView.updateSuccess();
            }
        }));
    }

    @Override
    public void checkPassword(VertifyPWDModel vertifyPWDModel) {
        mRxManage.add(mModel.checkPassword(vertifyPWDModel).subscribe(new HttpResultSubscriber<CheckPasswordBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(CheckPasswordBean checkPasswordBean) {
                // The bean is passed through unchanged, and the view decides what to do with it.
                mView.checkPassword(checkPasswordBean);
            }
        }));
    }
}
