/*
 * Connects the task screen's view to its model. Each public method subscribes to one model
 * Observable and registers the subscription with mRxManage. On success it forwards the result to
 * the view method of the same name, and on failure it shows the error text. The index and reward
 * calls also hide the loading indicator on both paths. The share-info call does not hide it, so it
 * is expected to run without one.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TaskBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.TaskModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import rx.schedulers.Schedulers;

public class HomeTaskPresenter extends HomeTaskContract.Presenter {

    @Override
    public void onStart() {
        // Does not fetch anything itself; the view's getData() chooses which presenter calls to
        // make.
        mView.getData();
    }

    @Override
    public void getIndex(TaskModel model) {
        // Adding the subscription to mRxManage keeps it with the presenter's other requests rather
        // than leaving it unreferenced here.
        mRxManage.add(mModel.getIndex(model)
                .subscribe(new HttpResultSubscriber<TaskBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // hideLoading is called on both the error and success paths, so the
                        // indicator is cleared whichever way the request ends.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(TaskBean result) {
                        mView.hideLoading();
                        mView.getIndex(result);
                    }
                })
        );
    }

    @Override
    public void rewardTask(ReceiveTaskModel model) {
        // The success handler ignores the response body and only signals the view that the reward
        // was claimed.
        mRxManage.add(mModel.rewardTask(model)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        mView.hideLoading();
                        mView.rewardTask();
                    }
                })
        );
    }

    @Override
    public void getShareInfo() {
        mRxManage.add(mModel.getShareInfo()
                .unsubscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<UserInviteBean>() {

                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // Unlike the other two methods, neither branch calls hideLoading.
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(UserInviteBean result) {
                        mView.getShareInfo(result);
                    }
                })
        );
    }
}
