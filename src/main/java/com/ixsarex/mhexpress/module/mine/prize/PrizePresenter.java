/*
 * Runs the prize screen's four server calls: each method subscribes to the matching PrizeModel
 * Observable and passes the outcome to the view. All four share one shape: hideLoading first, then
 * the view's result method on onNext or showMessage with the error text on onError, so the refresh
 * animation stops either way. Each subscription is handed to mRxManage from BasePresenter.
 */
package com.ixsarex.mhexpress.module.mine.prize;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.BoxEntityPrizeBean;
import com.ixsarex.mhexpress.common.bean.BoxVirtualPrizeBean;
import com.ixsarex.mhexpress.common.bean.PrizeBean;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetPrizeModel;
import com.ixsarex.mhexpress.common.model.GetVirtualRewardModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class PrizePresenter extends PrizeContract.Presenter {


    /**
     * Nothing is fetched here; the screen starts its own loading from onResume through getDate.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void openBoxEntity(BoxPrizeDetailModel boxPrizeDetailModel) {
        mRxManage.add(mModel.openBoxEntity(boxPrizeDetailModel).subscribe(new HttpResultSubscriber<BoxEntityPrizeBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                // ErrorInfo is the text PrizeActivity.showMessage compares against its string
                // resources to choose between the retry tip and a toast.
                mView.showMessage(e.ErrorInfo);

            }

            @Override
            public void onNext(BoxEntityPrizeBean prizeBean) {

                mView.hideLoading();
                mView.openBoxEntity(prizeBean);


            }
        }));
    }

    @Override
    public void openBoxVirtual(BoxPrizeDetailModel boxPrizeDetailModel) {
        mRxManage.add(mModel.openBoxVirtual(boxPrizeDetailModel).subscribe(new HttpResultSubscriber<BoxVirtualPrizeBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);

            }

            @Override
            public void onNext(BoxVirtualPrizeBean prizeBean) {

                mView.hideLoading();
                mView.openBoxVirtual(prizeBean);


            }
        }));
    }


    @Override
    public void getRewards(GetPrizeModel getPrizeModel) {
        mRxManage.add(mModel.getRewards(getPrizeModel).subscribe(new HttpResultSubscriber<PrizeBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);

            }

            @Override
            public void onNext(PrizeBean prizeBean) {

                // hideLoading runs before the result is delivered, so any tip the view shows for
                // the result, such as the empty tip, comes after the clearing.
                mView.hideLoading();
                mView.getRewards(prizeBean);


            }
        }));
    }

    @Override
    public void receiveCurrency(GetVirtualRewardModel getVirtualRewardModel) {
        mRxManage.add(mModel.receiveCurrency(getVirtualRewardModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);

            }

            @Override
            public void onNext(BaseBean baseBean) {

                mView.hideLoading();
                // The BaseBean body is not passed on; reaching onNext is treated as a successful
                // claim.
                mView.receiveCurrency();


            }
        }));
    }


}
