/*
 * MVP contract for the search screen: the presenter is an abstract class bound to this contract's
 * Model and View types, the model returns RxJava Observables for each server call, and the view
 * receives the results as callbacks.
 */
package com.ixsarex.mhexpress.module.home.search;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.SearchBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;

import rx.Observable;

public interface SearchContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadSearchRecord();

        /**
         * Passes the search text with the device and device number strings.
         */
        public abstract void getUserSolrDetail(String solr_content, String device, String device_no);

        public abstract void loadSearchResults(String solr_content);

        public abstract void deleteUserSolrLog();
    }

    interface Model {
        Observable<SearchBean> loadSearchRecord();

        /**
         * Same three values as the presenter method, returned as an Observable of the result bean.
         */
        Observable<SearchResultBean> getUserSolrDetail(String solr_content, String device, String device_no);

        Observable<BaseBean> deleteUserSolrLog();
    }

    interface View extends BaseView {
        void loadSearchRecordSuccess(SearchBean bean);

        void getUserSolrSuccess(SearchResultBean resultBean);

        void showResultsDate();

        /**
         * Reloads the records by calling the presenter's loadSearchRecord.
         */
        void loadDate();

        /**
         * Called after a successful delete, not to start one.
         */
        void deleteUserSolrLog();

    }
}
