/*
 * Builds the three account-binding requests on the shared Retrofit api service. Each request goes
 * through HttpRetrofit's toSubscribe and toTransformer and is wrapped in retryWhen with
 * RetryWhenNetworkException, which resubscribes and so reissues the request. No request is sent
 * until the presenter subscribes.
 */
package com.ixsarex.mhexpress.module.mine.binding;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.BindingBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.ThirdBindModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class BindingModel implements BindingContract.Model {
    @Override
    public Observable<BindingBean> getThirdLoginInfo() {
        // A new FindMsgModel is the request body; the result is the BindingBean whose isWx and
        // isWb flags drive the rows.
        return HttpRetrofit.getInstance().apiService
                .queryUserSocialAccount(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> finishTask(ReceiveTaskModel receiveTaskModel) {
        // Sends the ReceiveTaskModel whose key the activity chose from thirdType.
        return HttpRetrofit.getInstance().apiService
                .finishTask(receiveTaskModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> bindThirdLoginInfo(ThirdBindModel bean) {
        // Sends the ThirdBindModel built by the activity's auth listener unchanged.
        return HttpRetrofit.getInstance().apiService
                .userBandingThird(bean)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
