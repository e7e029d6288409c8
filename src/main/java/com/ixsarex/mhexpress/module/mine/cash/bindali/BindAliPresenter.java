/*
 * Presenter that sends the bind request and reports back to BindAliContract.View, hiding loading
 * in both outcomes.
 */
package com.ixsarex.mhexpress.module.mine.cash.bindali;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.InputBindAliModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class BindAliPresenter extends BindAliContract.Presenter {
    @Override
    public void bindAliAccount(InputBindAliModel inputBindAliModel) {
        // The BaseBean payload is ignored, and the view learns of success only through
        // bindAliAccount(). The view must check the outcome itself, which BindAliActivity does
        // through HttpResultFunc.errorCode.
        mRxManage.add(mModel.bindAliAccount(inputBindAliModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean taskSuccessBean) {
                mView.hideLoading();
                mView.bindAliAccount();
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
