/*
 * Supplies the activity-detail screen's network calls as rx Observables built from the shared
 * HttpRetrofit api service. Each of the three methods runs the same chain: the api call, then
 * HttpRetrofit's two compose transformers, then retryWhen with RetryWhenNetworkException, which
 * resubscribes to the chain above it when it decides to retry.
 */
package com.ixsarex.mhexpress.module.home.detail.active;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ActiveDetailBean;
import com.ixsarex.mhexpress.common.model.ActiveDetailModel;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ActiveModel implements ActiveContract.Model {

    @Override
    public Observable<ActiveDetailBean> getActiveDetail(ActiveDetailModel activeDetailModel) {
        return HttpRetrofit.getInstance().apiService.getActiveDetail(activeDetailModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> follow(CancleFollowModel followModel) {
        // Following is sent to addUserAttention with the request built by the activity.
        return HttpRetrofit.getInstance().apiService.addUserAttention(followModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> canceFollow(CancleFollowModel followModel) {
        // Cancelling sends the same request type to updateUserAttention rather than to a separate
        // remove call.
        return HttpRetrofit.getInstance().apiService.updateUserAttention(followModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
