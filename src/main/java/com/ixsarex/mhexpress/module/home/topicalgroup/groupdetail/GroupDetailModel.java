/*
 * Builds the two group detail requests through the shared Retrofit service. Each request passes
 * through the two shared transformers and is retried on network errors by
 * RetryWhenNetworkException.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail;

import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.RuleBean;
import com.ixsarex.mhexpress.common.model.QueryRuleModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;

import rx.Observable;

public class GroupDetailModel implements GroupDetailContract.Model {

    @Override
    public Observable<GroupDetailBean> getGroupDetailById(EventDetailListModel eventDetailListModel) {
        // Applies toTransformer before toSubscribe, the reverse of the order used in
        // TopicalGroupModel.
        return HttpRetrofit.getInstance()
                .apiService
                .getGroupDetailById(eventDetailListModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<RuleBean> getGroupRule(QueryRuleModel queryRuleModel) {
        // The rule request is sent to the queryShareConfig endpoint and is typed as RuleBean.
        return HttpRetrofit.getInstance()
                .apiService.queryShareConfig(queryRuleModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
