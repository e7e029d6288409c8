/*
 * Connects the group-related view to its model. Each action subscribes to the model's Observable
 * with an HttpResultSubscriber and registers the subscription with mRxManage. Server or network
 * errors reach the view as a message built from ErrorInfo. Successful results go to a view
 * callback. onStart only asks the view to begin loading.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprelated;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GroupRelatedBean;
import com.ixsarex.mhexpress.common.model.InputGroupRelateModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class GroupRelatedPresenter extends GroupRelatedContract.Presenter {

    @Override
    public void follow(String memo_id, String type) {
        // A successful follow only notifies the view through follow(); the BaseBean payload is not
        // read.
        mRxManage.add(mModel.follow(memo_id, type).subscribe(new HttpResultSubscriber<BaseBean>() {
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
    public void canceFollow(String memo_id, String type) {
        mRxManage.add(mModel.canceFollow(memo_id, type).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // A successful unfollow calls the same view callback as follow, so the view is not
                // told which of the two actions finished.
                mView.follow();
            }
        }));
    }

    @Override
    public void onStart() {
        // Starting the presenter does not fetch anything by itself; the view's getDate decides
        // what to request.
        mView.getDate();
    }

    @Override
    public void getRelated(InputGroupRelateModel inputGroupRelateModel) {
        mRxManage.add(mModel.getRelated(inputGroupRelateModel).subscribe(new HttpResultSubscriber<GroupRelatedBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // hideLoading is called on both the error path and the success path, so the
                // loading state is cleared whatever the outcome.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(GroupRelatedBean relatedBeans) {
                mView.hideLoading();
                mView.getRelated(relatedBeans);
            }
        }));
    }
}
