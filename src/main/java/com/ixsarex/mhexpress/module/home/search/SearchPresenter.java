/*
 * Drives the search screen by subscribing to model observables with an HttpResultSubscriber and
 * adding each subscription to mRxManage. On success the parsed bean goes to a matching view
 * callback. On failure the view shows the ResponeThrowable's ErrorInfo through showMessage.
 * onStart only calls loadDate, so the view decides when fetching starts. loadSearchResults and
 * getUserSolrDetail run the same model query, but the first supplies the device values itself and
 * also calls showResultsDate.
 */
package com.ixsarex.mhexpress.module.home.search;

import android.os.Build;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.SearchBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class SearchPresenter extends SearchContract.Presenter {
    @Override
    public void onStart() {
        mView.loadDate();
    }

    @Override
    public void loadSearchRecord() {
        // The whole SearchBean of past searches is handed to the view unchanged.
        mRxManage.add(mModel.loadSearchRecord().subscribe(new HttpResultSubscriber<SearchBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(SearchBean searchBean) {
                mView.loadSearchRecordSuccess(searchBean);
            }
        }));
    }

    @Override
    public void loadSearchResults(String solr_content) {
        // Build.MODEL is sent as device and Build.VERSION.RELEASE as device_no, so callers pass
        // only the search text.
        mRxManage.add(mModel.getUserSolrDetail(solr_content, Build.MODEL, Build.VERSION.RELEASE).subscribe(new HttpResultSubscriber<SearchResultBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(SearchResultBean searchResultBean) {
                // The result is delivered before showResultsDate runs, so the view already holds
                // the data when it switches to the result display.
                mView.getUserSolrSuccess(searchResultBean);
                mView.showResultsDate();
            }
        }));
    }

    @Override
    public void deleteUserSolrLog() {
        mRxManage.add(mModel.deleteUserSolrLog().subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The BaseBean content is not read; any onNext counts as a completed deletion.
                mView.deleteUserSolrLog();
            }
        }));
    }

    @Override
    public void getUserSolrDetail(String solr_content, String device, String device_no) {
        mRxManage.add(mModel.getUserSolrDetail(solr_content, device, device_no).subscribe(new HttpResultSubscriber<SearchResultBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(SearchResultBean searchResultBean) {
                // Unlike loadSearchResults, the caller chooses device and device_no, and
                // showResultsDate is not called.
                mView.getUserSolrSuccess(searchResultBean);
            }
        }));
    }
}
