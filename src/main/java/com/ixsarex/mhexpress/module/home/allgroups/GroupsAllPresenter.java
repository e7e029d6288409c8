/*
 * Runs the all-groups request and forwards its outcome to the view, and starts the first load by
 * calling the view's getDate() from onStart().
 */
package com.ixsarex.mhexpress.module.home.allgroups;

import com.ixsarex.mhexpress.common.bean.GroupAllBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class GroupsAllPresenter extends GroupsAllContract.Presenter {

    @Override
    public void getAllGroup(String classify_id, int page) {
        // Kept in mRxManage with the presenter's other subscriptions; both callbacks hide loading
        // before passing on data or the error text, so the view's spinners stop either way.
        mRxManage.add(mModel.getAllGroup(classify_id, page).subscribe(new HttpResultSubscriber<GroupAllBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                    mView.hideLoading();
                    mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(GroupAllBean allBean) {
                mView.hideLoading();
                mView.getAllGroup(allBean);
            }
        }));
    }

    @Override
    public void onStart() {
        mView.getDate();
    }
}
