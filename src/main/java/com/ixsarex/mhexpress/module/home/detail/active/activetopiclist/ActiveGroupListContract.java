/*
 * Declares the pieces that load one activity's group list and join that activity. The Model turns
 * request objects into Observables. The Presenter subscribes to them and forwards each result. The
 * View renders the list, confirms a join, or reloads from scratch.
 */
package com.ixsarex.mhexpress.module.home.detail.active.activetopiclist;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ActiveGroupBean;
import com.ixsarex.mhexpress.common.model.ActiveGroupListModel;
import com.ixsarex.mhexpress.common.model.JoinActiveModel;

import rx.Observable;

/**
 * 活动小组列表
 */

public interface ActiveGroupListContract {
    interface View extends BaseView {
        void showGroupList(ActiveGroupBean activeDetailBean);

        /**
         * Takes no data. The presenter calls it only after a join response arrives, and it does
         * not pass the response body on.
         */
        void joinActive();

        /**
         * Full reload entry point. The activity implements it by resetting paging to page 0 and
         * showing its loading tip.
         */
        void getDate();
    }

    interface Model {
        Observable<ActiveGroupBean> showGroupList(ActiveGroupListModel activeGroupListModel);

        Observable<BaseBean> joinActive(JoinActiveModel joinActiveModel);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void showGroupList(ActiveGroupListModel activeGroupListModel);

        public abstract void joinActive(JoinActiveModel joinActiveModel);
    }
}
