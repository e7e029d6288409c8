/*
 * Declares the three roles of the invite screen. The Model fetches share info and the invited-user
 * page as Observables, the Presenter starts those requests, and the View receives each result
 * through its method of the same name.
 */
package com.ixsarex.mhexpress.module.mine.invite;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.MyInviteBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.model.MyInviteModel;

import rx.Observable;

public interface InviteContract {

    interface Model {
        Observable<UserInviteBean> getShareInfo();

        Observable<MyInviteBean> getMyInvited(MyInviteModel model);
    }

    interface View extends BaseView {
        void getShareInfo(UserInviteBean data);

        void getMyInvited(MyInviteBean data);

        void getDate();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getShareInfo();

        public abstract void getMyInvited(MyInviteModel model);
    }
}
