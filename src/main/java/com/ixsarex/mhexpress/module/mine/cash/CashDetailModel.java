/*
 * Builds the four network requests for the cash detail screen. Each one takes its call from the
 * shared HttpRetrofit instance's apiService and passes it through the same two HttpRetrofit
 * transformers in the same order. Each is then wrapped in retryWhen with
 * RetryWhenNetworkException, which decides whether a failed call is subscribed to again. Nothing
 * is sent until the returned Observable is subscribed.
 */
package com.ixsarex.mhexpress.module.mine.cash;

import com.ixsarex.mhexpress.common.bean.BindAliAccountDataBean;
import com.ixsarex.mhexpress.common.bean.BindAliBean;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.bean.UserCashAccount;
import com.ixsarex.mhexpress.common.model.AliAuthModel;
import com.ixsarex.mhexpress.common.model.BindAliAuthModel;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.UserAccountStatementModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class CashDetailModel implements CashDetailContract.Model {


    @Override
    public Observable<CashDetailBean> getCashAccountInfo(UserAccountStatementModel userAccountStatementModel) {
        return HttpRetrofit.getInstance()
                .apiService
                .queryUserAccountStatement(userAccountStatementModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }


    @Override
    public Observable<UserCashAccount> queryUserCashAccount() {
        return HttpRetrofit.getInstance()
                .apiService
                .queryUserCashAccount(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }


    @Override
    public Observable<BindAliAccountDataBean> getBindAliAccountData(BindAliAuthModel aliAccountDataModel) {
        return HttpRetrofit.getInstance()
                .apiService
                .getBindAliAccountData(aliAccountDataModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BindAliBean> bindAliPayAccount(AliAuthModel aliPayAccountModel) {
        return HttpRetrofit.getInstance()
                .apiService
                .bindAliPayAccount(aliPayAccountModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
