/*
 * Builds the feedback upload by passing the addUserFeedback call through both HttpRetrofit
 * transformers and retrying it with RetryWhenNetworkException.
 */
package com.ixsarex.mhexpress.module.mine.feedback;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.UserFeedBackModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class FeedBackModel implements FeedBackContract.Model {

    @Override
    public Observable<BaseBean> getMessagesBean(UserFeedBackModel model) {
        // retryWhen is applied last, so each retry subscribes again through both composed
        // transformers.
        return HttpRetrofit.getInstance().apiService.addUserFeedback(model).compose(HttpRetrofit.<BaseBean>toSubscribe()).compose(HttpRetrofit
                .<BaseBean>toTransformer()).retryWhen(new RetryWhenNetworkException());
    }
}
