/*
 * Runs the ranking screen's requests and hands the results to the View. Each method subscribes to
 * the Model's Observable and adds the subscription to mRxManage. On success or failure it hides
 * the loading indicator first, then passes on the ranking bean or the receive confirmation, or
 * shows the error's ErrorInfo text.
 */
package com.ixsarex.mhexpress.module.rank.reds;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ActiveRankBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class RedsPresenter extends RedsContract.Presenter {
    @Override
    public void onStart() {
    }

    @Override
    public void getActiveRankList(String device, String UUID, String active_id, int pageNum, int pageSize) {
        // The subscription is kept in mRxManage, the store shared by both requests.
        mRxManage.add(mModel.getActiveRankList(device, UUID, active_id, pageNum, pageSize).
                subscribe(new HttpResultSubscriber<ActiveRankBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        // The View learns of the failure only through this message;
                        // getActiveRankList on the View is not called.
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(ActiveRankBean activeRankBean) {
                        mView.hideLoading();
                        mView.getActiveRankList(activeRankBean);
                    }
                }));
    }

    @Override
    public void receiveCurrency(String device, String UUID, String active_id) {
        mRxManage.add(mModel.receiveCurrency(device, UUID, active_id).
                subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.hideLoading();
                        // The response bean is dropped, and only the fact of success reaches the
                        // View.
                        mView.receiveCurrency();
                    }
                }));
    }
}
