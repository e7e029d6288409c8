/*
 * Connects the home-active view to its model. onStart asks the view for data, the view calls back
 * into getIndex, and the subscription is kept in mRxManage. Both outcomes call hideLoading first
 * and then hand the view either the error text or the loaded index.
 */
package com.ixsarex.mhexpress.module.active;

import com.ixsarex.mhexpress.common.bean.HomePSBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class HomeActivePresenter extends HomeActiveContract.Presenter {

    @Override
    public void onStart() {
        mView.getData();
    }

    @Override
    public void getIndex() {
        mRxManage.add(mModel.getIndex().subscribe(new HttpResultSubscriber<HomePSBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(HomePSBean homePSBean) {
                mView.hideLoading();
                mView.getIndex(homePSBean);
            }
        }));
    }
}
