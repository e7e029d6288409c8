/*
 * Presents the group detail tab. onStart only asks the view for its data, and the view then calls
 * getGroupDetailById, whose subscription is kept in mRxManage. Both requests follow the same
 * pattern: hide loading, then pass either the server bean or the error message to the view.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail;

import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.RuleBean;
import com.ixsarex.mhexpress.common.model.QueryRuleModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;

public class GroupDetailPresenter extends GroupDetailContract.Presenter {

    @Override
    public void onStart() {
        mView.getData();
    }

    @Override
    public void getGroupDetailById(EventDetailListModel eventDetailListModel) {
        mRxManage.add(mModel.getGroupDetailById(eventDetailListModel)
                .subscribe(new HttpResultSubscriber<GroupDetailBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                        // hideLoading runs first on both the error and the success path, so a
                        // loading indicator is cleared whatever the outcome.
                        mView.hideLoading();
                        mView.showMessage(responeThrowable.ErrorInfo);
                    }

                    @Override
                    public void onNext(GroupDetailBean groupDetailBean) {
                        mView.hideLoading();
                        mView.getGroupDetailById(groupDetailBean);
                    }
                }));
    }

    @Override
    public void getGroupRule(QueryRuleModel queryRuleModel) {
        // Same handling as getGroupDetailById, but the result goes to the view's getGroupRule
        // callback.
        mRxManage.add(mModel.getGroupRule(queryRuleModel)
                .subscribe(new HttpResultSubscriber<RuleBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                        mView.hideLoading();
                        mView.showMessage(responeThrowable.ErrorInfo);
                    }

                    @Override
                    public void onNext(RuleBean ruleBean) {
                        mView.hideLoading();
                        mView.getGroupRule(ruleBean);
                    }
                }));
    }
}
