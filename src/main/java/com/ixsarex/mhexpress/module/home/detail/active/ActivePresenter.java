/*
 * Connects ActiveContract's View and Model. Each request method subscribes to the Model's
 * Observable with an HttpResultSubscriber, adds the subscription to mRxManage, and forwards the
 * result or the error text to the View. Only the detail request calls hideLoading, on both success
 * and error, before handing over the bean or the message. Follow and cancel report success through
 * the View's follow or canceFollow without data, and failure through showMessage, so a network
 * failure there can also open the View's retry panel, which reloads the detail.
 */
package com.ixsarex.mhexpress.module.home.detail.active;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ActiveDetailBean;
import com.ixsarex.mhexpress.common.model.ActiveDetailModel;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

/**
 * 调用Model层的方法，最终将结果返回给Activity
 */
public class ActivePresenter extends ActiveContract.Presenter {
    /**
     * Nothing runs on start; work begins only when the View calls a request method.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void getActiveDetail(ActiveDetailModel activeDetailModel) {
        // hideLoading runs before the result or message is passed on, so the loading panel is
        // already gone when showMessage may open the error panel.
        mRxManage.add(mModel.getActiveDetail(activeDetailModel).subscribe(new HttpResultSubscriber<ActiveDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(ActiveDetailBean activeDetailBean) {
                mView.hideLoading();
                mView.getActiveDetail(activeDetailBean);
            }
        }));
    }

    @Override
    public void follow(CancleFollowModel followModel) {
        // The reply body is ignored; any successful emission counts as a completed follow.
        mRxManage.add(mModel.follow(followModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.follow();
            }
        }));
    }

    @Override
    public void canceFollow(CancleFollowModel followModel) {
        // As with follow, the reply body is ignored and success alone clears the View's follow
        // flag.
        mRxManage.add(mModel.canceFollow(followModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.canceFollow();
            }
        }));
    }
}
