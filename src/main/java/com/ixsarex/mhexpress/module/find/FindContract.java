/*
 * Defines the MVP contract for the invitation-share request: the presenter asks the model for an
 * Observable of UserInviteBean and hands each result to the view's getShareInfo.
 */
package com.ixsarex.mhexpress.module.find;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;

import rx.Observable;

public interface FindContract {

    interface View extends BaseView {
        void getShareInfo(UserInviteBean shareInfoBean);
    }

    interface Model {
        Observable<UserInviteBean> getShareInfo();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getShareInfo();
    }
}
