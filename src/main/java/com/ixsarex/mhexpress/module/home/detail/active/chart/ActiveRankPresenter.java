/*
 * Runs ranking requests for the view. Each call subscribes to the model's Observable and registers
 * the subscription with mRxManage. Both outcomes call hideLoading first, so refresh and load-more
 * indicators stop, and then hand the error text to showMessage or the response to showRang.
 */
package com.ixsarex.mhexpress.module.home.detail.active.chart;

import com.ixsarex.mhexpress.common.bean.ActiveChartBean;
import com.ixsarex.mhexpress.common.model.ActiveRangModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ActiveRankPresenter extends ActiveRankContract.Presenter{

    @Override
    public void onStart() {
    }

    @Override
    public void showRang(ActiveRangModel activeRangModel) {
        // Adding the subscription to mRxManage lets the base presenter track it beyond this
        // method.
        mRxManage.add(mModel.showRang(activeRangModel)
                .subscribe(new HttpResultSubscriber<ActiveChartBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(ActiveChartBean activeDetailBean) {
                        mView.hideLoading();
                        mView.showRang(activeDetailBean);
                    }
                }));
    }
}
