/*
 * Builds the RxJava request chains for following, unfollowing and loading related items. Each
 * method takes the matching apiService call from the HttpRetrofit singleton, applies the shared
 * toSubscribe and toTransformer transformers, and retries through RetryWhenNetworkException.
 * getRelated applies the two transformers in the opposite order from the other two methods.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprelated;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GroupRelatedBean;
import com.ixsarex.mhexpress.common.model.InputGroupRelateModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class GroupRelatedModel implements GroupRelatedContract.Model {
    @Override
    public Observable<BaseBean> follow(String memo_id, String type) {
        // retryWhen is applied after both transformers, so a retry resubscribes to the whole
        // composed chain, including the API call.
        return HttpRetrofit.getInstance().apiService.follow(memo_id, type)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> canceFollow(String memo_id, String type) {
        return HttpRetrofit.getInstance().apiService.cancelFollow(memo_id, type)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<GroupRelatedBean> getRelated(InputGroupRelateModel groupRelatedModel) {
        // toTransformer is composed before toSubscribe here, the reverse of follow and
        // canceFollow.
        return HttpRetrofit.getInstance().apiService.getRelatedBean(groupRelatedModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
