/*
 * Declares the three roles of the search-detail screen: a Model that turns an InputSearchModel
 * into an Observable of SearchResultBean1, a Presenter that starts that query, and a View that
 * receives the result.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult.searchDetail;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.SearchResultBean1;
import com.ixsarex.mhexpress.common.model.InputSearchModel;

import rx.Observable;

public interface SearchReContract {
    // 返回值
    interface Model {
        Observable<SearchResultBean1> querySearchList(InputSearchModel searchModel);
    }


    interface View extends BaseView {

        void querySearchList(SearchResultBean1 searchResultBean1);

    }


    abstract class Presenter extends BasePresenter<Model, SearchReContract.View> {

        public abstract void querySearchList(InputSearchModel searchModel);

    }
}
