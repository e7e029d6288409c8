/*
 * Builds the three network requests for the task screen. Each one takes the request from the
 * shared Retrofit service, applies the two shared HttpRetrofit transformers, and attaches a
 * network-retry policy. Nothing is sent until the presenter subscribes, and every retry
 * resubscribes to the whole chain, so the request itself is repeated.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import com.ixsarex.mhexpress.common.bean.TaskBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.TaskModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class HomeTaskModel implements HomeTaskContract.Model {

    @Override
    public Observable<TaskBean> getIndex(TaskModel model) {

        // retryWhen comes after both compose calls, so a retried attempt passes through the same
        // transformers again rather than just replaying a cached result.
        return HttpRetrofit.getInstance().apiService.getTask(model)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<UserInviteBean> getShareInfo() {
        // The share-info endpoint takes no caller input, so a freshly constructed FindMsgModel is
        // sent as the request body.
        return HttpRetrofit.getInstance().apiService.userInvitation(new FindMsgModel())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<TaskSuccessBean> rewardTask(ReceiveTaskModel model) {
        // The request body comes straight from the caller's ReceiveTaskModel; this method builds
        // no part of it.
        return HttpRetrofit.getInstance().apiService.receiveTask(model)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
