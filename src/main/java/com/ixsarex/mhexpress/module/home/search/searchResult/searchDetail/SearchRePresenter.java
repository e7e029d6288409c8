/*
 * Runs the search query for the fragment by subscribing to the model's Observable and handing the
 * outcome to the view. The success path and the error path both hide the loading state first, then
 * either pass the result on or show the error text.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult.searchDetail;

import com.ixsarex.mhexpress.common.bean.SearchResultBean1;
import com.ixsarex.mhexpress.common.model.InputSearchModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class SearchRePresenter extends SearchReContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void querySearchList(InputSearchModel searchModel) {
        // The subscription is added to mRxManage from BasePresenter rather than kept here.
        mRxManage.add(mModel.querySearchList(searchModel)
                .subscribe(new HttpResultSubscriber<SearchResultBean1>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(SearchResultBean1 searchResultBean) {
                        mView.hideLoading();
                        mView.querySearchList(searchResultBean);
                    }
                }));
    }

}
