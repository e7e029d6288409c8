/*
 * Connects the detail screen to its model. On start it asks the view to send its request. Each
 * request method subscribes to the model's Observable, hands a loaded record to the matching view
 * callback and reports errors through showMessage. Every subscription is added to mRxManage from
 * the base presenter.
 */
package com.ixsarex.mhexpress.module.mine.mytopic.detail;

import com.ixsarex.mhexpress.common.bean.MyPlayDetailBean;
import com.ixsarex.mhexpress.common.bean.MyTopicDetailBean;
import com.ixsarex.mhexpress.common.model.InputMyTopicDetailModel;
import com.ixsarex.mhexpress.common.model.PlayModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class MyTopicDetailPresenter extends MyTopicDetailContract.Presenter {

    @Override
    public void onStart() {
        mView.showLoading();
    }

    @Override
    public void getTopicById(InputMyTopicDetailModel inputMyTopicDetailModel) {
        // Only onError and onNext are overridden, and each emitted record goes straight to the
        // view's getTopicById.
        mRxManage.add(mModel.getTopicById(inputMyTopicDetailModel).subscribe(new HttpResultSubscriber<MyTopicDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // Only the ErrorInfo text reaches the view; the screen keeps whatever it already
                // shows.
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(MyTopicDetailBean topicBean) {
                mView.getTopicById(topicBean);
            }
        }));
    }

    @Override
    public void getPlayById(PlayModel playModel) {
        // Mirrors getTopicById for enrollment records, delivering each one to the view's
        // getPlayById.
        mRxManage.add(mModel.getPlayById(playModel).subscribe(new HttpResultSubscriber<MyPlayDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(MyPlayDetailBean topicBean) {
                mView.getPlayById(topicBean);
            }
        }));
    }
}
