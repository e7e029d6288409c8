/*
 * Builds each registration request as an rx Observable on the shared HttpRetrofit API service; the
 * presenter's subscribe is what starts it. Each method chains the same three steps: a response
 * transformer, then the subscribe transformer, then retryWhen with a new
 * RetryWhenNetworkException. Failures therefore go through that retry policy before any error
 * reaches the presenter's subscriber. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.ixsarex.mhexpress.module.mine.register;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.RegPhoneBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegModel;
import com.ixsarex.mhexpress.common.model.RegPhoneModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public Observable<TokenBean> sign(String grant_type, String username, String pwd) {
        // sign alone passes a constant first argument ahead of the grant type and credentials, and
        // unwraps its result with toTransformer1 where the other four methods use toTransformer.
        return HttpRetrofit.getInstance().apiService
                .sign("YOUR_CLIENT_ID", grant_type, username, pwd)
                .compose(HttpRetrofit.toTransformer1())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<RegPhoneBean> checkPhoneIsReged(RegPhoneModel model) {
        // The phone check goes through the queryUserByMobile endpoint and sends the request model
        // as it is.
        return HttpRetrofit.getInstance().apiService
                .queryUserByMobile(model).compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<TaskSuccessBean1> sendSMS(RegSMSModel model) {
        return HttpRetrofit.getInstance().apiService
                .sendSMS(model).compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> checkIdentifyingCode(CheckCodeModel model) {
        return HttpRetrofit.getInstance().apiService
                .checkIdentifyingCode(model).compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }


    /**
     * A new RetryWhenNetworkException is built on every call, so retry state is never shared
     * between requests.
     */
    @Override
    public Observable<BaseBean> enroll(RegModel model) {
        return HttpRetrofit.getInstance().apiService
                .enroll(model).compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

}
