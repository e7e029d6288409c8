/*
 * Subscribes to each model Observable and forwards the outcome to the view. Every subscription is
 * added to mRxManage. On success the view's data method runs first, then hideLoading. On failure
 * hideLoading runs first, then showMessage with the error text, which the activity turns into a
 * retry screen or a toast. onStart asks the view to show loading.
 */
package com.ixsarex.mhexpress.module.message.detail;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.MessagesByTypeBean;
import com.ixsarex.mhexpress.common.model.DeleteAllMsgModel;
import com.ixsarex.mhexpress.common.model.DeleteMsgModel;
import com.ixsarex.mhexpress.common.model.FindTypeMsgModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class MessageDetailPresenter extends MessageDetailContract.Presenter {
    @Override
    public void onStart() {
        // In MessageDetailActivity showLoading runs refresh, so starting the presenter loads page
        // 0.
        mView.showLoading();
    }

    @Override
    public void findMessageByType(FindTypeMsgModel findTypeMsgModel) {
        mRxManage.add(mModel.findMessageByType(findTypeMsgModel)
                .subscribe(new HttpResultSubscriber<MessagesByTypeBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // e.ErrorInfo is the text the activity compares against its network error
                        // strings to decide between a retry screen and a toast.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(MessagesByTypeBean messagesByTypeBean) {
                        // The page is added to the list before hideLoading ends the refresh or
                        // load-more animation.
                        mView.getMessagesByType(messagesByTypeBean);
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void delete(DeleteMsgModel deleteMsgModel) {
        mRxManage.add(mModel.delete(deleteMsgModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // In the activity, delete() already sends a new list request before this
                        // hideLoading runs.
                        mView.delete();
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void deleteAllMsg(DeleteAllMsgModel deleteAllMsgModel) {
        mRxManage.add(mModel.deleteAllMsg(deleteAllMsgModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // deleteAllMsg in the activity shows a toast and reloads the now-cleared
                        // category from page 0.
                        mView.deleteAllMsg();
                        mView.hideLoading();
                    }
                }));
    }

}
