/*
 * Builds the request for one page of projects on the shared Retrofit service and passes it through
 * the two shared transformers. Failures then go to RetryWhenNetworkException to decide on a retry.
 */
package com.ixsarex.mhexpress.module.find.project;

import com.ixsarex.mhexpress.common.bean.ProjectListBean;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class ProjectListModel implements ProjectContract.Model {
    @Override
    public Observable<ProjectListBean> getProjectList(String lang, int pageIdx) {
        // lang and pageIdx are passed through unchanged; the activity sends "zh" and a page number
        // that starts at 1.
        return HttpRetrofit.getInstance().apiService
                .getProjectList(lang, pageIdx)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
