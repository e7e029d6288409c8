/*
 * Builds the network Observables for the group list and the join request from the shared
 * HttpRetrofit API service. Both requests pass through the same two HttpRetrofit transformers, in
 * the same order. Only the list request adds retryWhen with RetryWhenNetworkException.
 */
package com.ixsarex.mhexpress.module.home.detail.active.activetopiclist;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ActiveGroupBean;
import com.ixsarex.mhexpress.common.model.ActiveGroupListModel;
import com.ixsarex.mhexpress.common.model.JoinActiveModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ActiveGroupList_Model implements ActiveGroupListContract.Model {

    @Override
    public Observable<ActiveGroupBean> showGroupList(ActiveGroupListModel activeGroupListModel) {
        // retryWhen re-subscribes to the whole composed chain, so a retry sends this request again
        // with the same activity id, page and size.
        return HttpRetrofit.getInstance().apiService
                .showGroupList(activeGroupListModel)
                .compose(HttpRetrofit.<ActiveGroupBean>toSubscribe())
                .compose(HttpRetrofit.<ActiveGroupBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    /**
     * Same chain as showGroupList but not retried, so the join request is sent only once.
     */
    @Override
    public Observable<BaseBean> joinActive(JoinActiveModel joinActiveModel) {
        return HttpRetrofit.getInstance().apiService
                .joinActive(joinActiveModel)
                .compose(HttpRetrofit.<BaseBean>toSubscribe())
                .compose(HttpRetrofit.<BaseBean>toTransformer());
    }
}
