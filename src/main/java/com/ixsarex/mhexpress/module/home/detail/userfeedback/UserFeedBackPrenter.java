/*
 * Presenter for the feedback screen: it subscribes to the model's feedback Observable and passes
 * the result to the view, or the error text to showMessage. When onStart runs it asks the view for
 * its input, and the view in turn calls getMessagesBean here.
 */
package com.ixsarex.mhexpress.module.home.detail.userfeedback;

import com.ixsarex.mhexpress.common.bean.FeedBackBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class UserFeedBackPrenter extends UserFeedBackContract.Presenter {

    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getMessagesBean(String device, String device_no, String tel, String content) {
        // The subscription is registered with mRxManage rather than kept in this class.
        mRxManage.add(mModel.getMessagesBean(device, device_no, tel, content)
                .subscribe(new HttpResultSubscriber<FeedBackBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // The ErrorInfo of the wrapped ResponeThrowable is the text shown to the
                        // user.
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(FeedBackBean feedBackBean) {
                        mView.getMessagesBean(feedBackBean);
                    }
                }));
    }
}
