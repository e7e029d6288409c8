/*
 * Builds the request for one page of the invitation list. The API call passes through the two
 * HttpRetrofit transformers, and retryWhen wraps the whole chain so that each retry subscribes
 * again to the composed request.
 */
package com.ixsarex.mhexpress.module.find.invitation;

import com.ixsarex.mhexpress.common.bean.InvitationBean;
import com.ixsarex.mhexpress.common.model.UserListModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class InvitationModel implements InvitationContract.Model {
    @Override
    public Observable<InvitationBean> getInvitation(UserListModel userListModel) {
        return HttpRetrofit.getInstance().apiService.queryUserInvitationList(userListModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
