/*
 * Builds the network calls for the login screens. Each method takes a request from the shared
 * HttpRetrofit API service, runs it through HttpRetrofit compose steps and adds a
 * RetryWhenNetworkException retry policy. The steps are not the same for every call: sign applies
 * only toSubscribe, thirdLogin uses toSubscribe then toTransformer1, and the other calls use both
 * toSubscribe and toTransformer in differing order. LoginPresenter subscribes to the returned
 * Observables and passes the results to the view.
 */
package com.ixsarex.mhexpress.module.mine.login;

import com.ixsarex.mhexpress.common.bean.CheckBindBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.BindTelModel;
import com.ixsarex.mhexpress.common.model.LogInModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<VersionBean> getVersion(VersionModel model) {
        // retryWhen sits last in the chain. On failure, the stream returned by
        // RetryWhenNetworkException decides whether the whole chain above it, request included, is
        // subscribed again.
        return HttpRetrofit.getInstance().apiService.getVersion(model)
                .compose(HttpRetrofit.<VersionBean>toSubscribe())
                .compose(HttpRetrofit.<VersionBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<TokenBean> sign(String grant_type, String username, String password) {
        // No toTransformer step is applied here, and LoginPresenter.sign subscribes with a plain
        // Subscriber that reads any HttpException error body itself.
        return HttpRetrofit.getInstance().apiService.sign("YOUR_CLIENT_SECRET",grant_type,username,password)
                .compose(HttpRetrofit.<TokenBean>toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<TaskSuccessBean1> sendSMS(RegSMSModel model) {
        return HttpRetrofit.getInstance().apiService.sendSMS(model)
                .compose(HttpRetrofit.<TaskSuccessBean1>toTransformer())
                .compose(HttpRetrofit.<TaskSuccessBean1>toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<TokenBean> thirdLogin(String type, String mobile, String openId, String platform) {
        // This call uses toTransformer1 instead of toTransformer, and applies it after
        // toSubscribe.
        return HttpRetrofit.getInstance().apiService.thirdLogin(type,mobile,openId,platform)
                .compose(HttpRetrofit.<TokenBean>toSubscribe())
                .compose(HttpRetrofit.<TokenBean>toTransformer1())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<CheckBindBean> checkBind(LogInModel logInModel) {
        return HttpRetrofit.getInstance().apiService.checkBind(logInModel)
                .compose(HttpRetrofit.<CheckBindBean>toTransformer())
                .compose(HttpRetrofit.<CheckBindBean>toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<TaskSuccessBean1> bindingTel(BindTelModel model) {
        return HttpRetrofit.getInstance().apiService.bindingTel(model)
                .compose(HttpRetrofit.<TaskSuccessBean1>toTransformer())
                .compose(HttpRetrofit.<TaskSuccessBean1>toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

}
