/*
 * Presenter for the topical screen. On start it hands control to the view's getDate.
 * getGroupsByActive subscribes to the model and passes either the bean or an error message back to
 * the view, and it keeps that subscription in mRxManage.
 */
package com.ixsarex.mhexpress.module.home.topical;

import com.ixsarex.mhexpress.common.bean.GroupsByActiveBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class TopicalPresenter extends TopicalContract.Presenter {

    @Override
    public void onStart() {
        // onStart makes no request itself and only calls the view's getDate.
        mView.getDate();
    }

    @Override
    public void getGroupsByActive(String device, String device_no, String active_id, int curpage, int shownum) {
        // Adding the subscription to mRxManage gives it an owner in the presenter rather than
        // leaving it untracked.
        mRxManage.add(mModel.getGroupsByActive(device, device_no, active_id, curpage, shownum)
                .subscribe(new HttpResultSubscriber<GroupsByActiveBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // Both the error and success paths hide the loading indicator first, so it
                        // clears whether the request fails or succeeds.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(GroupsByActiveBean groupsByActiveBean) {
                        mView.hideLoading();
                        mView.getGroupsByActive(groupsByActiveBean);
                    }
                }));
    }
}
