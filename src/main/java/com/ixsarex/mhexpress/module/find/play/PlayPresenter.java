/*
 * Runs the finished-task request for the guide screen and registers it with mRxManage. An error
 * becomes a message on the view. Success calls the view's finishTask without passing the response.
 * onStart is empty, so nothing loads when the screen starts.
 */
package com.ixsarex.mhexpress.module.find.play;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class PlayPresenter extends PlayContract.Presenter{
    @Override
    public void finishTask(ReceiveTaskModel receiveTaskModel) {
        mRxManage.add(mModel.finishTask(receiveTaskModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {

                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.finishTask();
                    }
                }));
    }

    @Override
    public void onStart() {

    }
}
