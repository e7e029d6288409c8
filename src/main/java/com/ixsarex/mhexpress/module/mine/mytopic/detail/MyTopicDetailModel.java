/*
 * Fetches a topic or an enrollment record from the HTTP API through the shared HttpRetrofit
 * instance, returning each as an Observable that the presenter subscribes to.
 */
package com.ixsarex.mhexpress.module.mine.mytopic.detail;

import com.ixsarex.mhexpress.common.bean.MyPlayDetailBean;
import com.ixsarex.mhexpress.common.bean.MyTopicDetailBean;
import com.ixsarex.mhexpress.common.model.InputMyTopicDetailModel;
import com.ixsarex.mhexpress.common.model.PlayModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class MyTopicDetailModel implements MyTopicDetailContract.Model {
    @Override
    public Observable<MyTopicDetailBean> getTopicById(InputMyTopicDetailModel inputMyTopicDetailModel) {
        // The two transformers are applied in this order before retryWhen, so a retry resubscribes
        // the whole chain and sends the request again; RetryWhenNetworkException decides which
        // failures are retried.
        return HttpRetrofit.getInstance().apiService.queryUserSubjectInfo(inputMyTopicDetailModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<MyPlayDetailBean> getPlayById(PlayModel playModel) {
        // Same chain as getTopicById, but against queryUserEnrollInfo with the PlayModel.
        return HttpRetrofit.getInstance().apiService.queryUserEnrollInfo(playModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
