/*
 * Sends feedback through the shared Retrofit API service and returns the response as an
 * Observable. The request passes through the project's subscribe and result transformers, and
 * RetryWhenNetworkException retries it on network errors.
 */
package com.ixsarex.mhexpress.module.home.detail.userfeedback;

import com.ixsarex.mhexpress.common.bean.FeedBackBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * ===============Description===================
 * 用户反馈请求接口
 * =============================================
 **/
public class UserFeedBackModel implements UserFeedBackContract.Model {
    @Override
    public Observable<FeedBackBean> getMessagesBean(String device, String device_no, String tel, String content) {
        // retryWhen comes after both compose steps, so a retry resubscribes through the whole
        // transformed chain.
        return HttpRetrofit.getInstance().apiService.getMessagesBean( tel, content, "")
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
