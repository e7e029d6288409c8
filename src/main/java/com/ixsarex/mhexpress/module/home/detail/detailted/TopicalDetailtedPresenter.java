/*
 * Connects the event detail view to its model. onStart asks the view for data, which calls back
 * into getEventDetailById. That method subscribes to the model's observable and registers the
 * subscription with mRxManage. On either outcome it first hides loading, then passes the bean or
 * the error text to the view.
 */
package com.ixsarex.mhexpress.module.home.detail.detailted;

import com.ixsarex.mhexpress.common.bean.EventDetailDetailBean;
import com.ixsarex.mhexpress.common.model.EventDetailDetailModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class TopicalDetailtedPresenter extends TopicalDetailtedContract.Presenter {


    @Override
    public void onStart() {
        mView.getData();
    }

    @Override
    public void getEventDetailById(EventDetailDetailModel groupModel) {
        mRxManage.add(mModel.getEventDetailById(groupModel).subscribe(new HttpResultSubscriber<EventDetailDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(EventDetailDetailBean groupDetailBean) {
                mView.hideLoading();
                mView.getEventDetailById(groupDetailBean);
            }
        }));
    }
}
