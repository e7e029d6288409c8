/*
 * Drives the forecast screen: onStart asks the view to getDate, which calls back into
 * getDataByType here. The subscription is registered with mRxManage. Both the error path and the
 * success path call hideLoading first, then pass either the error text to showMessage or the
 * result to getDataByType.
 */
package com.ixsarex.mhexpress.module.home.forecast;

import com.ixsarex.mhexpress.common.bean.GroupClassifyBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ForecastPresenter extends ForecastContract.Presenter {

    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getDataByType() {
        mRxManage.add(mModel.getDataByType()
                .subscribe(new HttpResultSubscriber<GroupClassifyBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(GroupClassifyBean homeBean) {
                        // hideLoading runs before the tabs are built, so the overlay is already
                        // gone when the content appears.
                        mView.hideLoading();
                        mView.getDataByType(homeBean);
                    }
                }));
    }
}
