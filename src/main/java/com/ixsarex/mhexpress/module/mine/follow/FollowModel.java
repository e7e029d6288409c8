/*
 * Supplies the follow screen's two network calls, each as an rx Observable built from the shared
 * HttpRetrofit api service. Both chains pass through the same two HttpRetrofit transformers and
 * then retry via RetryWhenNetworkException. The presenter subscribes to each one and turns its
 * results into view calls.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.FollowGroupBean;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.model.MyAttentionModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class FollowModel implements FollowContract.Model {
    @Override
    public Observable<FollowGroupBean> getAttentionList(MyAttentionModel userAttentionModel) {
        return HttpRetrofit.getInstance().apiService.queryUserAttentionEventInformation(userAttentionModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> cancelFollow(CancleFollowModel cancleFollowModel) {
        return HttpRetrofit.getInstance().apiService.updateUserAttention(cancleFollowModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
