/*
 * Declares the three roles of the registration screen. The Model turns each request into an rx
 * Observable of a response bean, the Presenter subscribes to those Observables and forwards the
 * results, and the View receives one callback for each outcome. Presenter extends BasePresenter
 * typed on this Model and View, so a subclass reaches both through fields that the base class
 * provides.
 */
package com.ixsarex.mhexpress.module.mine.register;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.RegPhoneBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegModel;
import com.ixsarex.mhexpress.common.model.RegPhoneModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;

import rx.Observable;

public interface RegisterContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void sendSMS(RegSMSModel model);

        public abstract void checkPhoneIsReged(RegPhoneModel model);

        public abstract void enroll(RegModel model);


        public abstract void checkIdentifyingCode(CheckCodeModel model);

        /**
         * Takes a grant type plus credentials; the password screen passes "password" after a
         * successful enroll to log the new account in.
         */
        public abstract void sign(String grant_type, String username, String pwd);
    }

    interface Model {
        Observable<TokenBean> sign(String grant_type, String username, String pwd);

        Observable<TaskSuccessBean1> sendSMS(RegSMSModel model);

        Observable<RegPhoneBean> checkPhoneIsReged(RegPhoneModel model);

        Observable<BaseBean> enroll(RegModel model);

        Observable<BaseBean> checkIdentifyingCode(CheckCodeModel model);
    }

    interface View extends BaseView {

        void sendSMS(TaskSuccessBean1 taskSuccessBean);

        void checkPhoneIsReged(RegPhoneBean regPhoneBean);

        /**
         * Carries no argument, so the View only learns that the code check succeeded.
         */
        void checkIdentifyingCode();

        void registerPwdSuccess(BaseBean baseBean);

        void sign(TokenBean tokenBean);

    }
}
