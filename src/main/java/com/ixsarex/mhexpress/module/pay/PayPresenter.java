/*
 * Bridges the payment screen and its model: each method asks mModel for a request observable,
 * subscribes with an HttpResultSubscriber, and hands either the result bean or the ErrorInfo text
 * to mView. weChact, insertOrder and goldCharge show a loading indicator before subscribing and
 * hide it on both success and error. getRechargeInfo never touches the indicator, and query only
 * hides it. Every subscription is added to mRxManage, which, like mView and mModel, comes from
 * PayContract.Presenter. onStart only asks the view to load its data through getDate.
 */
package com.ixsarex.mhexpress.module.pay;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.AliPlayBean;
import com.ixsarex.mhexpress.common.bean.GoldChargeSuccessBean;
import com.ixsarex.mhexpress.common.bean.RechargeInfoBean;
import com.ixsarex.mhexpress.common.bean.WeChactBean;
import com.ixsarex.mhexpress.common.model.AlipayModel;
import com.ixsarex.mhexpress.common.model.GoldChargeModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class PayPresenter extends PayContract.Presenter {

    @Override
    public void weChact(GoldChargeModel model) {
        mView.showLoading();
        // Registering the subscription with mRxManage keeps it held together with the presenter's
        // other requests.
        mRxManage.add(mModel.weChact(model).subscribe(new HttpResultSubscriber<WeChactBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                mView.hideLoading();
                mView.showMessage(responeThrowable.ErrorInfo);
            }

            @Override
            public void onNext(WeChactBean weChactBean) {
                mView.hideLoading();
                mView.weChact(weChactBean);
            }
        }));
    }

    @Override
    public void insertOrder(AlipayModel model) {
        mView.showLoading();
        mRxManage.add(mModel.insertOrder(model).subscribe(new HttpResultSubscriber<AliPlayBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                mView.hideLoading();
                mView.showMessage(responeThrowable.ErrorInfo);
            }

            @Override
            public void onNext(AliPlayBean payModel) {
                mView.hideLoading();
                mView.insertOrder(payModel);
            }
        }));
    }

    @Override
    public void goldCharge(GoldChargeModel model) {
        mView.showLoading();
        mRxManage.add(mModel.goldCharge(model).subscribe(new HttpResultSubscriber<GoldChargeSuccessBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                mView.hideLoading();
                mView.showMessage(responeThrowable.ErrorInfo);
            }

            @Override
            public void onNext(GoldChargeSuccessBean chargeSuccessBean) {
                mView.hideLoading();
                mView.goldCharge(chargeSuccessBean);
            }
        }));
    }

    @Override
    public void getRechargeInfo() {
        // Runs without a loading indicator, so the user sees nothing of this request unless it
        // fails with a message or the view shows the result.
        mRxManage.add(mModel.getRechargeInfo().subscribe(new HttpResultSubscriber<RechargeInfoBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
               mView.showMessage(responeThrowable.ErrorInfo);
            }

            @Override
            public void onNext(RechargeInfoBean rechargeInfoBean) {
                mView.getRechargeInfo(rechargeInfoBean);
            }
        }));
    }

    @Override
    public void query() {
        // The returned BaseBean is not read; success only signals the view through its no-argument
        // query callback.
        mRxManage.add(mModel.query().subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                mView.hideLoading();
                mView.showMessage(responeThrowable.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean rechargeInfoBean) {
                mView.hideLoading();
                mView.query();
            }
        }));
    }

    @Override
    public void onStart() {
        mView.getDate();
    }
}
