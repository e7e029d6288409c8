/*
 * Declares the three parts of the search-results screen. The model builds one request per result
 * kind, the presenter's getResult picks which request to run, and the view receives the matching
 * result through getActive, getGroups or getEvent. loadDate lets the presenter ask the view to
 * start a request with its own search text, type and page.
 */
package com.ixsarex.mhexpress.module.home.search.searchtype.action;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.SearchActiveBean;
import com.ixsarex.mhexpress.common.bean.SearchEventBean;
import com.ixsarex.mhexpress.common.bean.SearchGroupBean;

import rx.Observable;

public interface ActionContract {
    interface Model{
        Observable<SearchActiveBean> getActive(String solr_content,String type, int pageNum);
        Observable<SearchGroupBean> getGroups(String solr_content,String type, int pageNum);
        Observable<SearchEventBean> getEvent(String solr_content, String type, int pageNum);
    }
    interface View extends BaseView{
        void getActive(SearchActiveBean searchActiveBean);
        void getGroups(SearchGroupBean searchActiveBean);
        void getEvent(SearchEventBean followTopicalBean);
        void loadDate();
    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void getResult(String solr_content,String type, int pageNum);
    }
}
