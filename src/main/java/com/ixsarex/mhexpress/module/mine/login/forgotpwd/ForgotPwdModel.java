/*
 * Builds the three network calls on the shared HttpRetrofit service. Each is wrapped with
 * HttpRetrofit's transformers and ends in retryWhen with RetryWhenNetworkException. Nothing is
 * sent until the presenter subscribes, and a retry subscribes to the whole chain again, which
 * sends the request again.
 */
package com.ixsarex.mhexpress.module.mine.login.forgotpwd;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ForgotPwdModel implements ForgotPwdContract.Model {

    @Override
    public Observable<TaskSuccessBean1> sendSMS(RegSMSModel regSMSModel) {
        // Applies toSubscribe both before and after toTransformer, so this chain differs from the
        // other two.
        return HttpRetrofit.getInstance().apiService
                .sendSMS(regSMSModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> updatePassword(UpDatePWDModel upDatePWDModel) {
        // Goes to the forgetPassWord endpoint, with toSubscribe before toTransformer.
        return HttpRetrofit.getInstance().apiService
                .forgetPassWord(upDatePWDModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> checkIdentifyingCode(CheckCodeModel checkCodeModel) {
        // Here toTransformer comes first and toSubscribe second, the reverse of the order in
        // updatePassword.
        return HttpRetrofit.getInstance().apiService
                .checkIdentifyingCode(checkCodeModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }


}
