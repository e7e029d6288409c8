/*
 * Connects BindingActivity to BindingModel. onStart asks the view to load; each method then
 * subscribes to one model Observable, registers it with mRxManage and routes the result, or the
 * error's ErrorInfo text, back to the view. Status loads and binds call hideLoading on both
 * outcomes, while task reports leave loading untouched.
 */
package com.ixsarex.mhexpress.module.mine.binding;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.BindingBean;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.ThirdBindModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class BindingPresenter extends BindingContract.Presenter {
    @Override
    public void finishTask(ReceiveTaskModel receiveTaskModel) {
        // On success this calls the view's finishTask, which the activity leaves empty, so only
        // failures are visible.
        mRxManage.add(mModel.finishTask(receiveTaskModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.finishTask();
                    }
                }));
    }

    @Override
    public void getThirdLoginInfo() {
        mRxManage.add(mModel.getThirdLoginInfo()
                .subscribe(new HttpResultSubscriber<BindingBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BindingBean bindingBean) {
                        mView.hideLoading();
                        mView.getThirdLoginInfo(bindingBean);
                    }
                }));
    }

    @Override
    public void bindThirdLoginInfo(ThirdBindModel bean) {
        mRxManage.add(mModel.bindThirdLoginInfo(bean)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean bindingBean) {
                        mView.hideLoading();
                        // Success makes the view send the first-bind task report and a status
                        // reload, so one bind leads to two further requests.
                        mView.bindThirdLoginInfo();
                    }
                }));
    }

    @Override
    public void onStart() {
        // The first load goes through the view, which calls back into getThirdLoginInfo; mView
        // must be attached by the time onStart runs.
        mView.getDate();
    }


}
