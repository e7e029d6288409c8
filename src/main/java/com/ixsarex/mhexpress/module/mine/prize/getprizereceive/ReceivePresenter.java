/*
 * Connects the prize-receive view to ReceiveModel. Each public method subscribes to one model
 * Observable and adds the Subscription to mRxManage, the base class's shared subscription holder.
 * On success it passes the result to the matching view method and then hides loading. On error it
 * hides loading and shows the error's ErrorInfo text. None of these methods calls showLoading, so
 * any loading indicator is started outside them.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizereceive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.BoxRewardDetailBean;
import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetEntityRewardModel;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.ReceiveEntityPrizeModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ReceivePresenter extends ReceiveContract.Presenter {
    @Override
    public void onStart() {
        // onStart makes no request itself; it only delegates to the view's getDate.
        mView.getDate();
    }

    @Override
    public void getBoxRewardDetail(BoxPrizeDetailModel boxPrizeDetailModel) {
        // Adding the subscription to mRxManage keeps it with the presenter's other requests
        // instead of leaving it unreferenced.
        mRxManage.add(mModel.getBoxRewardDetail(boxPrizeDetailModel).subscribe(new HttpResultSubscriber<BoxRewardDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BoxRewardDetailBean boxRewardDetailBean) {
                // The view receives the data before loading is hidden, so the content is filled
                // while the indicator still shows.
                mView.getBoxRewardDetail(boxRewardDetailBean);
                mView.hideLoading();
            }
        }));
    }

    @Override
    public void receiveBoxAward(ReceiveEntityPrizeModel receiveEntityPrizeModel) {
        mRxManage.add(mModel.receiveBoxAward(receiveEntityPrizeModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean taskSuccessBean) {
                // The BaseBean body is ignored; the view is told only that the claim succeeded.
                mView.receiveBoxAward();
                mView.hideLoading();
            }
        }));
    }



    @Override
    public void getPrize(InputPrizeDetailModel inputPrizeDetailModel) {
        mRxManage.add(mModel.getPrize(inputPrizeDetailModel).subscribe(new HttpResultSubscriber<PrizeRecevieBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                // The same two-step error path is used by all four requests, so an error toast
                // always follows dismissal of the loading indicator.
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(PrizeRecevieBean prizeRecevieBean) {
                mView.getPrize(prizeRecevieBean);
                mView.hideLoading();
            }
        }));
    }

    @Override
    public void receiveAward(GetEntityRewardModel getEntityRewardModel) {
        mRxManage.add(mModel.receiveAward(getEntityRewardModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean prizeRecevieBean) {
                // The view's callback takes no arguments, so nothing from the response reaches it.
                mView.receiveAward();
                mView.hideLoading();
            }
        }));
    }
}
