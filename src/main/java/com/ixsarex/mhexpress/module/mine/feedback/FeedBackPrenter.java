/*
 * Sends feedback through the model and routes the single result back to the view. Any emitted
 * BaseBean triggers the success callback, and an error shows its ErrorInfo text.
 */
package com.ixsarex.mhexpress.module.mine.feedback;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.UserFeedBackModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class FeedBackPrenter extends FeedBackContract.Presenter {

    /**
     * Nothing loads on start, because the only request comes from the view's submit.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getMessagesBean(UserFeedBackModel model) {
        // The subscription is kept in mRxManage from BasePresenter instead of in a field here.
        mRxManage.add(mModel.getMessagesBean(model)
                            .subscribe(new HttpResultSubscriber<BaseBean>() {
                                @Override
                                public void onError(HttpExceptionHandle.ResponeThrowable e) {
                                    mView.showMessage(e.ErrorInfo);

                                }

                                @Override
                                public void onNext(BaseBean feedBackBean) {
                                    mView.getMessagesBean();
                                }
                            }));
    }
}
