/*
 * Defines the search-result screen: the model returns an rx Observable of SearchResultBean, the
 * presenter subscribes to it, and the view receives loadDate and getUserSolrSuccess callbacks.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;

import rx.Observable;

public interface SearchResultContract {

    interface Model {

        Observable<SearchResultBean> getUserSolrDetail(String solr_content, String device, String device_no);

    }

    interface View extends BaseView {

        void loadDate();

        void getUserSolrSuccess(SearchResultBean searchResultBean);
    }

    /**
     * Presenter is bound to this contract's Model and View types through BasePresenter.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getUserSolrDetail(String solr_content, String device, String device_no);


    }
}
