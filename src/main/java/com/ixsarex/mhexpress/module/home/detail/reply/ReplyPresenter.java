/*
 * Connects each view request to the matching model Observable and subscribes to it, adding every
 * subscription to mRxManage. Each callback first calls hideLoading, then either passes the result
 * to the view method of the same name or passes the error's ErrorInfo to showMessage. onStart
 * begins the first load through the view's getDate.
 */
package com.ixsarex.mhexpress.module.home.detail.reply;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ReplyListBean;
import com.ixsarex.mhexpress.common.model.AddReplyModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputReplyListModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ReplyPresenter extends ReplyListContract.Presenter {

    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getReplyList(InputReplyListModel inputReplyListModel) {
        mRxManage.add(mModel.getReplyList(inputReplyListModel).subscribe(new HttpResultSubscriber<ReplyListBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // hideLoading must come first because it also hides the error overlay; calling it
                // after showMessage would hide the retry view right away.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(ReplyListBean replyListBean) {
                mView.hideLoading();
                mView.getReplyList(replyListBean);
            }
        }));
    }

    @Override
    public void addReply(AddReplyModel addReplyModel) {
        mRxManage.add(mModel.addReply(addReplyModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.hideLoading();
                // The view reacts by refreshing the list from page 0 and clearing the input.
                mView.addReply();
            }
        }));
    }

    @Override
    public void doMyLaud(DoLaudModel doLaudModel) {
        mRxManage.add(mModel.doMyLaud(doLaudModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.hideLoading();
                // The view reloads the list and plays the +1/-1 animation that matches the like it
                // sent.
                mView.doMyLaud(baseBean);
            }
        }));
    }
}
