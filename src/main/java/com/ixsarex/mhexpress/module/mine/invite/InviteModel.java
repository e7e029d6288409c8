/*
 * Builds the two invite network requests from the shared Retrofit service. Each request passes
 * through the two HttpRetrofit transformers and is retried by RetryWhenNetworkException.
 */
package com.ixsarex.mhexpress.module.mine.invite;

import com.ixsarex.mhexpress.common.bean.MyInviteBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.MyInviteModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class InviteModel implements InviteContract.Model {
    @Override
    public Observable<MyInviteBean> getMyInvited(MyInviteModel userIdModel) {

        return HttpRetrofit.getInstance().apiService.queryUserInvitation(userIdModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<UserInviteBean> getShareInfo() {

        // This request applies the two transformers in the opposite order to the invited query. It
        // also sends a freshly built FindMsgModel, while the invited query sends the caller's
        // model unchanged.
        return HttpRetrofit.getInstance().apiService.userInvitation(new FindMsgModel())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

}
