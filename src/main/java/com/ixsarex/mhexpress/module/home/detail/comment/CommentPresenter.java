/*
 * Forwards each View request to the model, subscribes with an HttpResultSubscriber and adds the
 * subscription to mRxManage from BasePresenter. Every callback, on success or on error, first
 * calls hideLoading and then hands the result to the View method of the same name, or the error
 * text to showMessage. onStart begins the first load by calling the View's getDate.
 */
package com.ixsarex.mhexpress.module.home.detail.comment;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CommentListBean;
import com.ixsarex.mhexpress.common.model.AddCommentModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputGetCommentsModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class CommentPresenter extends CommentListContract.Presenter {

    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getCommentList(InputGetCommentsModel inputGetCommentsModel) {
        mRxManage.add(mModel.getCommentList(inputGetCommentsModel)
                .subscribe(new HttpResultSubscriber<CommentListBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // hideLoading must come before showMessage on the error path, because it
                        // also hides the error view; in the other order it would hide the error
                        // view showMessage just put up.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(CommentListBean commentListBean) {
                        mView.hideLoading();
                        // hideLoading here also stops the refresh or load-more animation before
                        // the rows are appended.
                        mView.getCommentList(commentListBean);
                    }
                }));
    }

    @Override
    public void addComment(AddCommentModel addCommentModel) {
        mRxManage.add(mModel.addComment(addCommentModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean taskSuccessBean) {
                        mView.hideLoading();
                        // The View's addComment reloads the list, which comes back through
                        // getCommentList above.
                        mView.addComment(taskSuccessBean);
                    }
                }));
    }

    @Override
    public void doMyLaud(DoLaudModel doLaudModel) {
        mRxManage.add(mModel.doMyLaud(doLaudModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.hideLoading();
                        // The View's doMyLaud reloads the list, which comes back through
                        // getCommentList above and sets isThumb true again.
                        mView.doMyLaud(baseBean);
                    }
                }));
    }

}
