/*
 * Fetches one page of groups for an active id over the HTTP API and returns it as an Observable.
 */
package com.ixsarex.mhexpress.module.home.topical;

import com.ixsarex.mhexpress.common.bean.GroupsByActiveBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class TopicalModel implements TopicalContract.Model {
    @Override
    public Observable<GroupsByActiveBean> getGroupsByActive(String device, String device_no, String active_id, int curpage, int shownum) {
        // Applies the shared subscribe and transform steps from HttpRetrofit, then passes errors
        // to RetryWhenNetworkException, which decides whether the whole chain is subscribed again.
        return HttpRetrofit.getInstance().apiService.getGroupsByActive(device, device_no, active_id,curpage,shownum)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
