/*
 * Runs page requests for the liquidation screen: onStart asks the view to show loading, which in
 * this screen sends the first request. Each subscription is kept in mRxManage. Both outcomes hide
 * loading first, then either show the error message or hand the page to the view.
 */
package com.ixsarex.mhexpress.module.mine.entrust.liquidation;

import com.ixsarex.mhexpress.common.bean.LiquidationBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class LiquidationPresenter extends LiquidationContract.Presenter {
    @Override
    public void onStart() {
        mView.showLoading();
    }

    @Override
    public void getCleanResult(String id, Boolean is_break, int p) {
        mRxManage.add(mModel.getCleanResult(id,is_break,p).subscribe(new HttpResultSubscriber<LiquidationBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // Hiding loading on error also ends the refresh or load-more animation, so the
                // user can try again.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(LiquidationBean liquidationBean) {
                mView.hideLoading();
                mView.getCleanResult(liquidationBean);
            }
        }));
    }
}
