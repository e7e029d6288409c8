/*
 * Ties together the invitation list screen. The model returns an Observable of one page, the
 * presenter subscribes to it, and the view receives the page through getInvitation and reloads
 * through getDate.
 */
package com.ixsarex.mhexpress.module.find.invitation;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.InvitationBean;
import com.ixsarex.mhexpress.common.model.UserListModel;

import rx.Observable;

public interface InvitationContract {
    interface View extends BaseView {
        void getDate();

        void getInvitation(InvitationBean invitationBean);
    }


    interface Model {
        Observable<InvitationBean> getInvitation(UserListModel userListModel);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getInvitation(UserListModel userListModel);
    }
}
