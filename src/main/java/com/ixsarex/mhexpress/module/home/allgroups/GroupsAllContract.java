/*
 * Ties the all-groups screen together: the presenter fetches a page through Model.getAllGroup and
 * hands it to View.getAllGroup, while View.getDate restarts loading from page 1.
 */
package com.ixsarex.mhexpress.module.home.allgroups;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GroupAllBean;

import rx.Observable;

public interface GroupsAllContract {

    interface Model {
        Observable<GroupAllBean> getAllGroup(String classify_id, int page);
    }

    interface View extends BaseView{
        void getDate();

        void getAllGroup(GroupAllBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAllGroup(String classify_id, int page);
    }
}
