/*
 * Subscribes to the model's observables and turns each outcome into a view call. onStart asks the
 * view for data, and the view calls back into getExpertInvited. On success the bean goes to the
 * view, and on failure the view shows the error text. Each subscription is added to mRxManage.
 */
package com.ixsarex.mhexpress.module.mine.expert;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ExpertBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ExpertPresenter extends ExpertContract.Presenter {
    @Override
    public void getExpertInvited() {
        mRxManage.add(mModel.getExpertInvited().subscribe(new HttpResultSubscriber<ExpertBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // Both outcomes call hideLoading before reporting, so a loading indicator does not
                // stay up after an error.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(ExpertBean expertBean) {
                mView.hideLoading();
                mView.getExpertInvited(expertBean);
            }
        }));
    }

    @Override
    public void recieveInvited() {
        mRxManage.add(mModel.recieveInvited().subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean expertBean) {
                mView.hideLoading();
                mView.recieveInvited();
            }
        }));
    }

    @Override
    public void onStart() {
        mView.getDate();
    }
}
