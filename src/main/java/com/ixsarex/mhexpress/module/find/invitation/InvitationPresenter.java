/*
 * Drives the invitation list screen. onStart makes the view load page 0. Each request is
 * subscribed and registered with mRxManage. Both the error and the success callback first call
 * hideLoading so the tips and refresh animations end. They then pass on either the error text or
 * the page.
 */
package com.ixsarex.mhexpress.module.find.invitation;

import com.ixsarex.mhexpress.common.bean.InvitationBean;
import com.ixsarex.mhexpress.common.model.UserListModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class InvitationPresenter extends InvitationContract.Presenter {
    @Override
    public void onStart() {
        // The first load goes through the view's getDate, so the list reset and loading tip happen
        // there, not here.
        mView.getDate();
    }

    @Override
    public void getInvitation(UserListModel userListModel) {
        mRxManage.add(mModel.getInvitation(userListModel)
                .subscribe(new HttpResultSubscriber<InvitationBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(InvitationBean invitationBean) {
                        mView.hideLoading();
                        mView.getInvitation(invitationBean);
                    }
                }));
    }
}
