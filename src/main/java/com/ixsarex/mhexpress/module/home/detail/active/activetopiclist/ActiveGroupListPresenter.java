/*
 * Connects the screen to the network calls for the group list and the join action. Each method
 * subscribes to the matching model Observable and adds the subscription to mRxManage. Both
 * outcomes clear the view's loading state before anything else. Success then hands the list to the
 * view or confirms the join; failure passes the error text to showMessage.
 */
package com.ixsarex.mhexpress.module.home.detail.active.activetopiclist;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ActiveGroupBean;
import com.ixsarex.mhexpress.common.model.ActiveGroupListModel;
import com.ixsarex.mhexpress.common.model.JoinActiveModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ActiveGroupListPresenter extends ActiveGroupListContract.Presenter {
    public ActiveGroupListPresenter() {
    }

    /**
     * Starts nothing. The first list request comes from the activity's onResume through onRefresh.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void showGroupList(ActiveGroupListModel activeGroupListModel) {
        mRxManage.add(mModel.showGroupList(activeGroupListModel).subscribe(new HttpResultSubscriber<ActiveGroupBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                // The activity compares ErrorInfo against its connection error strings to choose
                // between a retry screen and a toast.
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(ActiveGroupBean activeDetailBean) {
                mView.hideLoading();
                mView.showGroupList(activeDetailBean);
            }
        }));
    }

    @Override
    public void joinActive(JoinActiveModel joinActiveModel) {
        mRxManage.add(mModel.joinActive(joinActiveModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean activeDetailBean) {
                // hideLoading also ends the pull-to-refresh and load-more animations, so it runs
                // before the list is handed over.
                mView.hideLoading();
                // Any onNext counts as a successful join, and the BaseBean body is not inspected.
                mView.joinActive();
            }
        }));
    }
}
