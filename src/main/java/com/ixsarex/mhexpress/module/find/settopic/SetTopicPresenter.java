/*
 * Runs the screen's two requests by subscribing to the model's observables and adding each
 * subscription to mRxManage. Each callback hides the loading state, then either shows the error
 * text or hands the result to the view.
 */
package com.ixsarex.mhexpress.module.find.settopic;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.model.AddUserSubject;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class SetTopicPresenter extends SetTopicContract.Presenter {
    /**
     * Nothing is loaded when the presenter starts; work begins only when the view calls in.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void addUserSubject(AddUserSubject addUserSubject) {
        mView.showLoading();
        mRxManage.add(mModel.addUserSubject(addUserSubject).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean resultBean) {
                // The success toast is shown here, before the view hides the dialog and closes.
                ToastUtils.showShort("提交已成功！");
                mView.hideLoading();
                mView.success();
            }
        }));
    }

    @Override
    public void fileUploadAPP(String filePath) {
        mView.showLoading();
        mRxManage.add(mModel.fileUploadAPP(filePath).subscribe(new HttpResultSubscriber<FileUploadbean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(FileUploadbean resultBean) {
                // Each upload reports on its own, so hideLoading runs once per photo and the view
                // has to count the results itself.
                mView.hideLoading();
                mView.fileUploadAPP(resultBean);
            }
        }));
    }
}
