/*
 * Runs the three server calls for both phone change screens and turns each result into one View
 * callback. Each call subscribes to the Model's Observable and adds the subscription to mRxManage
 * from the base presenter. An error in any call shows its ErrorInfo text through showMessage,
 * which both activities turn into a short toast.
 */
package com.ixsarex.mhexpress.module.mine.userinfo.updatetel;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.ChangeMobileModel;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class UpdateTelPresenter extends UpdateTelContract.Presenter {
    /**
     * Left empty; nothing is loaded when the presenter starts.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getBindRegCodes(RegSMSModel regSMSModel) {
        mRxManage.add(mModel.getBindRegCodes(regSMSModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean registerCodeBean) {
                // Only the fact of success matters: the reply is discarded and updateBtn starts
                // the resend countdown.
                mView.updateBtn();
            }
        }));
    }

    @Override
    public void updateUsername(ChangeMobileModel changeMobileModel) {
        mRxManage.add(mModel.updateUsername(changeMobileModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean resultBean) {
                mView.updateUsername(resultBean);
            }
        }));
    }

    @Override
    public void checkRegCode(CheckCodeModel checkCodeModel) {
        mRxManage.add(mModel.checkRegCode(checkCodeModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The reply body is not read. On the verify screen this callback opens
                // UpdateTelCodeActivity.
                mView.checkRegCode();
            }
        }));
    }
}
