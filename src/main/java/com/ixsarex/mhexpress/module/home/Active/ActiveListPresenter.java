/*
 * Fetches one page of activities from the model and passes the result or the error text to the
 * view. In both paths it first hides the loading state. Loading starts from onStart.
 */
package com.ixsarex.mhexpress.module.home.Active;

import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ActiveListPresenter extends ActiveListContract.Presenter {
    @Override
    public void onStart() {
        // Starting the presenter makes the view request its current page.
        mView.getDate();
    }

    @Override
    public void showActivityList(final ActiveListModel activeAllModel) {
        // The subscription is kept in mRxManage.
        mRxManage.add(mModel.showActivityList(activeAllModel).subscribe(new HttpResultSubscriber<ActiveListBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // hideLoading runs before showMessage, so showMessage may put the error view back
                // after the loading views are hidden.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(ActiveListBean activeAllBen) {
                mView.hideLoading();
                mView.showActivityList(activeAllBen);
            }
        }));

    }
}
