/*
 * Presenter for search results: onStart asks the view to load, and getUserSolrDetail subscribes to
 * the model query and adds the subscription to mRxManage.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class SearchResultPresenter extends SearchResultContract.Presenter {

    @Override
    public void onStart() {
        mView.loadDate();
    }

    @Override
    public void getUserSolrDetail(String solr_content, String device, String device_no) {
        mRxManage.add(mModel.getUserSolrDetail(solr_content, device, device_no).subscribe(new HttpResultSubscriber<SearchResultBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // hideLoading runs first on both paths, so the loading indicator is cleared
                // whether the request fails or succeeds.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(SearchResultBean searchResultBean) {
                mView.hideLoading();
                mView.getUserSolrSuccess(searchResultBean);
            }
        }));
    }
}
