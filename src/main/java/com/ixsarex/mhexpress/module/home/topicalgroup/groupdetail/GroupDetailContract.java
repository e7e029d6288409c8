/*
 * Declares the MVP contract for the group detail tab. The model returns the group detail and rule
 * requests as Observables, and the presenter passes their results to the view.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.RuleBean;
import com.ixsarex.mhexpress.common.model.QueryRuleModel;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;

import rx.Observable;

public interface GroupDetailContract {

    interface Model {
        Observable<GroupDetailBean> getGroupDetailById(EventDetailListModel eventDetailListModel);

        Observable<RuleBean> getGroupRule(QueryRuleModel queryRuleModel);
    }

    interface View extends BaseView {

        /**
         * The presenter calls this on start so the view can build the request from its own
         * arguments.
         */
        void getData();

        /**
         * Result callbacks; each receives the parsed bean from the matching presenter request.
         */
        void getGroupDetailById(GroupDetailBean groupDetailBean);

        void getGroupRule(RuleBean ruleBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getGroupDetailById(EventDetailListModel eventDetailListModel);

        public abstract void getGroupRule(QueryRuleModel queryRuleModel);
    }
}
