/*
 * Sets out the project list screen's three roles. The view loads and receives pages, the model
 * returns an Observable for one page, and the presenter, typed over both through BasePresenter,
 * connects them.
 */
package com.ixsarex.mhexpress.module.find.project;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ProjectListBean;

import rx.Observable;

public interface ProjectContract {
    interface View extends BaseView {
        void getDate();
        void getProjectList(ProjectListBean ProjectListBean);
    }

    interface Model {
        Observable<ProjectListBean> getProjectList(String lang, int pageIdx);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getProjectList(String lang, int pageIdx);
    }
}
