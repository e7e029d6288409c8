/*
 * Fetches one page of groups for a classify id from the API service, passing it through
 * HttpRetrofit's two transformers and resubscribing whenever RetryWhenNetworkException's handler
 * signals a retry.
 */
package com.ixsarex.mhexpress.module.home.allgroups;

import com.ixsarex.mhexpress.common.bean.GroupAllBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class GroupsAllModel implements GroupsAllContract.Model {
    @Override
    public Observable<GroupAllBean> getAllGroup(String classify_id, int page) {
        return HttpRetrofit.getInstance().apiService.getAllGroups(classify_id, page)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
