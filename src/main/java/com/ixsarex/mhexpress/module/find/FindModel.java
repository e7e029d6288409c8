/*
 * Builds the invitation request from a fresh FindMsgModel and runs it through both shared
 * HttpRetrofit transformers. It then retries on network errors through RetryWhenNetworkException
 * and returns the Observable for the presenter to subscribe to.
 */
package com.ixsarex.mhexpress.module.find;

import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class FindModel implements FindContract.Model {

    @Override
    public Observable<UserInviteBean> getShareInfo() {
        return HttpRetrofit.getInstance().apiService
                .userInvitation(
                        new FindMsgModel()
                )
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
