/*
 * Presenter for the cash detail screen that turns four model requests into view callbacks: account
 * statement info, the user's cash account, Alipay binding data and the Alipay bind itself. Each
 * public method subscribes to the matching model Observable and adds the subscription to
 * mRxManage. On success it hides loading and passes the bean to the view method of the same name;
 * on failure it hides loading and shows the error text. None of these methods shows loading, and
 * all of them use mModel and mView, so both must already be attached before any call.
 */
package com.ixsarex.mhexpress.module.mine.cash;

import com.ixsarex.mhexpress.common.bean.BindAliAccountDataBean;
import com.ixsarex.mhexpress.common.bean.BindAliBean;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.bean.UserCashAccount;
import com.ixsarex.mhexpress.common.model.AliAuthModel;
import com.ixsarex.mhexpress.common.model.BindAliAuthModel;
import com.ixsarex.mhexpress.common.model.UserAccountStatementModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class CashDetailPresenter extends CashDetailContract.Presenter {
    @Override
    public void getCashAccountInfo(UserAccountStatementModel userAccountStatementModel) {
        // Both callbacks call hideLoading first, so a failed request ends loading just as a
        // successful one does. The error branch shows ResponeThrowable.ErrorInfo, not the
        // exception itself.
        mRxManage.add(mModel.getCashAccountInfo(userAccountStatementModel).subscribe(new HttpResultSubscriber<CashDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(CashDetailBean cashDetailBean) {
                mView.hideLoading();
                mView.getCashAccountInfo(cashDetailBean);
            }
        }));

    }

    @Override
    public void queryUserCashAccount() {
        // Takes no input, so the model alone decides which account is queried. The result reaches
        // the view's queryUserCashAccount.
        mRxManage.add(mModel.queryUserCashAccount().subscribe(new HttpResultSubscriber<UserCashAccount>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(UserCashAccount cashDetailBean) {
                mView.hideLoading();
                mView.queryUserCashAccount(cashDetailBean);
            }
        }));
    }

    @Override
    public void getBindAliAccountData(BindAliAuthModel bindAliAuthModel) {
        mRxManage.add(mModel.getBindAliAccountData(bindAliAuthModel).subscribe(new HttpResultSubscriber<BindAliAccountDataBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BindAliAccountDataBean cashDetailBean) {
                mView.hideLoading();
                mView.getBindAliAccountData(cashDetailBean);
            }
        }));
    }

    @Override
    public void bindAliPayAccount(AliAuthModel aliAuthModel) {
        // Same pattern as the other requests. The AliAuthModel goes to the model as given, and
        // only the BindAliBean result is forwarded.
        mRxManage.add(mModel.bindAliPayAccount(aliAuthModel).subscribe(new HttpResultSubscriber<BindAliBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BindAliBean cashDetailBean) {
                mView.hideLoading();
                mView.bindAliPayAccount(cashDetailBean);
            }
        }));
    }

    /**
     * 执行mView.getDate()方法
     */
    @Override
    public void onStart() {
        mView.getDate();

    }
}
