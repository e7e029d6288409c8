/*
 * Builds the withdrawal and SMS-code Observables on the shared Retrofit service, applying
 * HttpRetrofit's transformers to each.
 */
package com.ixsarex.mhexpress.module.mine.cash.withdraw;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.InputWithdrawModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class WithDrawCashModel  implements WithDrawCashContract.Model{
    @Override
    public Observable<BaseBean> withdrawCash(InputWithdrawModel inputWithdrawModel) {
        // No retryWhen is attached here, so any error from the request goes straight to the
        // subscriber instead of being retried.
        return HttpRetrofit.getInstance().apiService
                .withdrawCash(inputWithdrawModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }

    @Override
    public Observable<TaskSuccessBean1> sendSMS(RegSMSModel regSMSModel) {
        // The order is toSubscribe, toTransformer, toSubscribe, then retryWhen, which resubscribes
        // everything above it, including the API call.
        return HttpRetrofit.getInstance().apiService
                .sendSMS(regSMSModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
