package com.ixsarex.mhexpress.module.message;

import com.ixsarex.mhexpress.common.bean.MessagesNumBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class MessagePresenter extends MessageContract.Presenter{
    @Override
    public void onStart() {
        mView.showLoading();
    }

    @Override
    public void findSimpleMessage() {
        mRxManage.add(mModel.findSimpleMessage().subscribe(new HttpResultSubscriber<MessagesNumBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }
            @Override
            public void onNext(MessagesNumBean mMessagesNumBean) {
                mView.hideLoading();
                mView.findSimpleMessage(mMessagesNumBean);
            }
        }));
    }
}
