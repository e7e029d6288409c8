/*
 * Runs the request chosen by the result type and hands the outcome to the view. onStart has the
 * view call loadDate, which calls back into getResult with the view's search text, type and page,
 * so the first page is requested as soon as the presenter starts. Each subscription is kept in
 * mRxManage. Every callback ends the view's loading state before passing on the result or the
 * error text.
 */
package com.ixsarex.mhexpress.module.home.search.searchtype.action;

import com.ixsarex.mhexpress.common.bean.SearchActiveBean;
import com.ixsarex.mhexpress.common.bean.SearchEventBean;
import com.ixsarex.mhexpress.common.bean.SearchGroupBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ActionPresenter extends ActionContract.Presenter {
    @Override
    public void onStart() {
        mView.loadDate();
    }

    @Override
    public void getResult(String solr_content, String type, int pageNum) {
        // Comparing with the constant first means a null type does not throw; it falls through to
        // the active search like any other unknown value.
        if ("active".equals(type)){
            mRxManage.add(mModel.getActive(solr_content,type, pageNum).subscribe(new HttpResultSubscriber<SearchActiveBean>() {
                @Override
                public void onError(HttpExceptionHandle.ResponeThrowable e) {
                    // Loading is ended before the message, so the refresh animation stops whether
                    // the view shows an error page or a toast.
                    mView.hideLoading();
                    mView.showMessage(e.ErrorInfo);
                }

                @Override
                public void onNext(SearchActiveBean myActiveBean) {
                    mView.hideLoading();
                    mView.getActive(myActiveBean);
                }
            }));
        }else if ("group".equals(type)) {
            mRxManage.add(mModel.getGroups(solr_content,type, pageNum).subscribe(new HttpResultSubscriber<SearchGroupBean>() {
                @Override
                public void onError(HttpExceptionHandle.ResponeThrowable e) {
                    mView.hideLoading();
                    mView.showMessage(e.ErrorInfo);
                }

                @Override
                public void onNext(SearchGroupBean searchGroupBean) {
                    mView.hideLoading();
                    mView.getGroups(searchGroupBean);
                }
            }));
        }else if ("event".equals(type)){
            mRxManage.add(mModel.getEvent(solr_content,type, pageNum).subscribe(new HttpResultSubscriber<SearchEventBean>() {
                @Override
                public void onError(HttpExceptionHandle.ResponeThrowable e) {
                    mView.hideLoading();
                    mView.showMessage(e.ErrorInfo);
                }

                @Override
                public void onNext(SearchEventBean followTopicalBean) {
                    mView.hideLoading();
                    mView.getEvent(followTopicalBean);
                }
            }));
        }else {
            // Unknown types still run the active search and still pass the original type string on
            // to the model.
            mRxManage.add(mModel.getActive(solr_content,type, pageNum).subscribe(new HttpResultSubscriber<SearchActiveBean>() {
                @Override
                public void onError(HttpExceptionHandle.ResponeThrowable e) {
                    mView.hideLoading();
                    mView.showMessage(e.ErrorInfo);
                }

                @Override
                public void onNext(SearchActiveBean myActiveBean) {
                    mView.hideLoading();
                    mView.getActive(myActiveBean);
                }
            }));
        }

    }
}
