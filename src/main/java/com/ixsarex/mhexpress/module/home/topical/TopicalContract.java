/*
 * Contract for the topical screen: the model fetches groups for an active id, the presenter calls
 * it with paging arguments, and the view receives the resulting bean.
 */
package com.ixsarex.mhexpress.module.home.topical;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GroupsByActiveBean;

import rx.Observable;

public interface TopicalContract {

    interface Model {
        /**
         * curpage and shownum select the page and its size, and the Observable emits the parsed
         * group bean.
         */
        Observable<GroupsByActiveBean> getGroupsByActive(String device, String device_no, String active_id, int curpage, int shownum);
    }

    interface View extends BaseView {
        void getGroupsByActive(GroupsByActiveBean groupsByActiveBean);
        void getDate();
    }


    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getGroupsByActive(String device, String device_no, String active_id, int curpage, int shownum);

    }
}
