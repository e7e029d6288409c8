/*
 * Connects the rank view and model. onStart asks the view for its first load. getRankList
 * subscribes to the model's request, adds the subscription to mRxManage, and hands the result or
 * the error text back to the view. Both outcomes call hideLoading first, so the view's loading
 * state is cleared however the request ends.
 */
package com.ixsarex.mhexpress.module.rank;

import com.ixsarex.mhexpress.common.bean.RankBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import rx.schedulers.Schedulers;

public class RankPresenter extends RankContract.Presenter {
    @Override
    public void onStart() {
        mView.getData(); // 首次进入时加载数据
    }

    /**
     * 排行榜
     */
    @Override
    public void getRankList(String device, String device_no, String slogan_id, String type, int page_num, int page_size) {
        // Each call adds a new subscription, and earlier ones are not cancelled here.
        mRxManage.add(mModel.getRankList(device, device_no, slogan_id, type, page_num, page_size)
                .unsubscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<RankBean>() {

                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        // The view matches ErrorInfo against known network messages to choose
                        // between a retry tip and a toast.
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(RankBean rankBean) {
                        mView.hideLoading();
                        mView.getRankList(rankBean);
                    }
                }));
    }
}
