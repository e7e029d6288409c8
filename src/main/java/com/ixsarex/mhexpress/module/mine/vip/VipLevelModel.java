/*
 * Fetches the user's promotion details and invitation share info from the API service, each sent
 * with an empty FindMsgModel body. Both chains apply toTransformer and then toSubscribe. They are
 * resubscribed on network errors by RetryWhenNetworkException, so each retry resends the whole
 * request.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.bean.VipLevelBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class VipLevelModel implements VipLevelContract.Model {
    @Override
    public Observable<VipLevelBean> getPromotionDetail() {
        // The transformer order here is the reverse of the order in PayModel's chains.
        return HttpRetrofit.getInstance().apiService.queryUserPromotion(new FindMsgModel())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<UserInviteBean> getShareInfo() {
        return HttpRetrofit.getInstance().apiService.userInvitation(new FindMsgModel())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
