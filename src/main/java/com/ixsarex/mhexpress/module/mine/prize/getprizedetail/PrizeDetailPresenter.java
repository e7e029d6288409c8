/*
 * Drives the prize detail screen. On start it asks the view for its request through getDate, and
 * the view calls back into getRewardDetail. That method subscribes to the model, registers the
 * subscription with mRxManage and routes the result or the error to the view. Both outcomes end
 * with hideLoading, though nothing here calls showLoading.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizedetail;

import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class PrizeDetailPresenter extends PrizeDetailContract.Presenter {


    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getRewardDetail(InputPrizeDetailModel inputPrizeDetailModel) {
        mRxManage.add(mModel.getRewardDetail(inputPrizeDetailModel)
                .subscribe(new HttpResultSubscriber<PrizeRecevieBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {

                        // Errors arrive already wrapped as ResponeThrowable, and only its
                        // ErrorInfo text reaches the user.
                        mView.showMessage(e.ErrorInfo);
                        mView.hideLoading();

                    }

                    @Override
                    public void onNext(PrizeRecevieBean rewardDetailBean) {
                        mView.getRewardDetail(rewardDetailBean);
                        mView.hideLoading();
                    }
                }));
    }
}
