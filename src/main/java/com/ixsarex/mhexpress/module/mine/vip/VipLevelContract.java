/*
 * Declares the model, presenter and view roles for the VIP level screen. The model returns
 * Observables for promotion details and share info, the presenter subscribes to them, and the view
 * receives each result through the method of the same name.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.bean.VipLevelBean;

import rx.Observable;

public interface VipLevelContract {

    interface Model {

        Observable<VipLevelBean> getPromotionDetail();

        Observable<UserInviteBean> getShareInfo();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getPromotionDetail();

        public abstract void getShareInfo();

    }

    interface View extends BaseView {

        void getPromotionDetail(VipLevelBean bean);

        void getShareInfo(UserInviteBean bean);

        /**
         * The view's getData has no matching model or presenter method.
         */
        void getData();

    }

}
