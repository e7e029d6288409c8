/*
 * Builds the network calls for the my-topics screen, each passing through the same two
 * HttpRetrofit transformers and a retry policy for network errors.
 */
package com.ixsarex.mhexpress.module.mine.mytopic;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TopicListBean;
import com.ixsarex.mhexpress.common.model.SubModel;
import com.ixsarex.mhexpress.common.model.UserListModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class TopicModel implements TopicContract.Model {


    @Override
    public Observable<TopicListBean> getMyTopic(UserListModel data) {
        // The static TopicActivity.mIsTopical flag is read at call time: true queries the user's
        // subjects and false their enrollments, so the flag must be set before loading.
        return TopicActivity.mIsTopical ?
                HttpRetrofit.getInstance().apiService.queryUserSubject(data)
                        .compose(HttpRetrofit.toSubscribe())
                        .compose(HttpRetrofit.toTransformer())
                        .retryWhen(new RetryWhenNetworkException()) :
                HttpRetrofit.getInstance().apiService.queryUserEnroll(data)
                        .compose(HttpRetrofit.toSubscribe())
                        .compose(HttpRetrofit.toTransformer())
                        .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> deleteMyTopic(SubModel data) {
        // Deletion always targets the subject endpoint, whatever mIsTopical holds.
        return HttpRetrofit.getInstance().apiService.deleteUserSubject(data)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
