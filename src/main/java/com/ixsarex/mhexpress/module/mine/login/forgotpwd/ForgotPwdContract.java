/*
 * Ties both forgot-password screens to one presenter and model. The Model turns each request into
 * an Observable, and the Presenter subscribes to it and reports to the View. Both activities
 * implement this single View, so each one carries empty callbacks for the other step. The
 * Presenter's generic types let BasePresenter hold the matching Model and View.
 */
package com.ixsarex.mhexpress.module.mine.login.forgotpwd;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel;

import rx.Observable;

public interface ForgotPwdContract {
    interface View extends BaseView {
        void codesSuccess();

        void updateSuccess();

        void checkSuccess();
    }

    interface Model {
        Observable<TaskSuccessBean1> sendSMS(RegSMSModel regSMSModel);

        Observable<BaseBean> updatePassword(UpDatePWDModel upDatePWDModel);

        Observable<BaseBean> checkIdentifyingCode(CheckCodeModel checkCodeModel);
    }

    /**
     * Each method only starts a request; results go back through the View callbacks, not as return
     * values.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void sendSMS(RegSMSModel regSMSModel);

        public abstract void updatePassword(UpDatePWDModel upDatePWDModel);

        public abstract void checkIdentifyingCode(CheckCodeModel checkCodeModel);
    }
}
