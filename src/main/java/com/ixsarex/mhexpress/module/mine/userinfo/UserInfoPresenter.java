/*
 * Drives the user-info screen. On start it asks the view to load its data. Each action subscribes
 * to the matching Model observable, adds the subscription to mRxManage, and passes the result or
 * failure back to the view. Failures arrive as ResponeThrowable and are shown through showMessage
 * with their ErrorInfo text. fileUploadAPP shows and hides its own loading indicator, while
 * updateUserInfo only hides one, which leaves showLoading to its caller.
 */
package com.ixsarex.mhexpress.module.mine.userinfo;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.bean.UserInfoBean;
import com.ixsarex.mhexpress.common.model.UpdateUserModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class UserInfoPresenter extends UserInfoContract.Presenter {

    @Override
    public void onStart() {
        // onStart only delegates, so the view decides what to fetch in getDate.
        mView.getDate();
    }

    @Override
    public void updateUserInfo(UpdateUserModel updateUserModel) {
        mRxManage.add(mModel.updateUserInfo(updateUserModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // Both branches hide the loading indicator first, so it clears whether the
                        // update succeeds or fails.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean resultBean) {
                        mView.hideLoading();
                        mView.updateUserInfo(resultBean);
                    }
                }));
    }

    @Override
    public void updateIcon(String filePath) {
        mRxManage.add(mModel.updateIcon(filePath)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean responseBody) {
                        // A successful upload does not reach the view; only a short toast is
                        // shown, and neither branch touches the loading state.
                        ToastUtils.showShort(R.string.success);
                      }
                }));
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo()
                .subscribe(new HttpResultSubscriber<UserInfoBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(UserInfoBean resultBean) {
                        // The bean is passed on unchanged; neither branch changes the loading
                        // state.
                        mView.getUserInfo(resultBean);
                    }
                }));
    }

    @Override
    public void fileUploadAPP(String filePath) {
        // Shown before subscribing so the indicator stays up for the whole upload; each branch
        // below hides it.
        mView.showLoading();
        mRxManage.add(mModel.fileUploadAPP(filePath)
                .subscribe(new HttpResultSubscriber<FileUploadbean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(FileUploadbean resultBean) {
                        mView.hideLoading();
                        // An empty path also reaches this callback, since the model then sends the
                        // request without a file part.
                        mView.fileUploadAPP(resultBean);
                    }
                }));
    }


}
