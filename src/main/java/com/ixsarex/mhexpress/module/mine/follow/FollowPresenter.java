/*
 * Connects the follow view to FollowModel. onStart asks the view to fetch its data. Each request's
 * subscription goes into mRxManage so it is held with the presenter's other subscriptions. Results
 * and HttpExceptionHandle errors become calls on the view.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.FollowGroupBean;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.model.MyAttentionModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class FollowPresenter extends FollowContract.Presenter {
    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getAttentionList(MyAttentionModel myAttentionModel) {
        mRxManage.add(mModel.getAttentionList(myAttentionModel).subscribe(new HttpResultSubscriber<FollowGroupBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // Loading is hidden on both the failure path and the success path, so the list
                // request leaves no spinner behind either way.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(FollowGroupBean followActiveBean) {
                mView.hideLoading();
                mView.getAttentionList(followActiveBean);
            }
        }));
    }

    @Override
    public void cancelFollow(CancleFollowModel cancleFollowModel) {
        mRxManage.add(mModel.cancelFollow(cancleFollowModel).subscribe(new HttpResultSubscriber<BaseBean>() {

            // A failed unfollow only shows the error text and does not touch the loading state.
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean resultBean) {
                // Success just signals the view, and the response body is not inspected here.
                mView.Follow();
            }
        }));
    }
}
