/*
 * Supplies the three requests the topic list presenter subscribes to: the group detail, the
 * group's unique account and the user's own account. Each wraps an apiService call with the same
 * two HttpRetrofit transformers and a RetryWhenNetworkException retry policy.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist;

import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;

import rx.Observable;

/**
 * @描述: 主题
 */
public class TopicalListModel implements TopicalListContract.Model {

    @Override
    public Observable<TopicalListBean> getGroupDetail(EventDetailListModel eventDetailListModel) {
        // retryWhen comes after both transformers, so each retry resubscribes through the whole
        // transformed chain.
        return HttpRetrofit.getInstance().apiService.queryEventInformationInfo(eventDetailListModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<UniqueAccountBean> queryEventUniqueUser(UniqueAccountModel uniqueAccountModel) {
        return HttpRetrofit.getInstance().apiService.queryEventUniqueUser(uniqueAccountModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<OpenAccountBean> queryUserAccount() {
        // Takes no argument; the request body is a freshly built FindMsgModel with nothing set on
        // it here.
        return HttpRetrofit.getInstance().apiService.queryUserAccount(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
