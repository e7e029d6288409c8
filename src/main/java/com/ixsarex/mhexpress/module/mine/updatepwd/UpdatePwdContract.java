/*
 * Contract shared by both steps of the password change. The View receives results, the Model
 * returns Rx Observables for the two server calls, and the abstract Presenter connects them. Both
 * activities implement the same View, so each screen leaves empty the callback it never triggers.
 */
package com.ixsarex.mhexpress.module.mine.updatepwd;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel1;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;

import rx.Observable;

public interface UpdatePwdContract {

    interface View extends BaseView {
        //修改密码成功
        void updateSuccess();
        //检测旧密码是正确
        void checkPassword(CheckPasswordBean checkPasswordBean);
    }

    interface Model {
        //修改密码
        Observable<BaseBean> updatePassword(UpDatePWDModel1 upDatePWDModel);

        //检测旧密码是正确
        Observable<CheckPasswordBean> checkPassword(VertifyPWDModel vertifyPWDModel);
    }

    /**
     * BasePresenter is parameterised on this Model and View, which gives subclasses the typed
     * mModel and mView they call.
     */
    abstract class Presenter extends BasePresenter<Model, UpdatePwdContract.View> {
        //修改密码
        public abstract void updatePassword(UpDatePWDModel1 upDatePWDModel);

        //检测旧密码是正确
        public abstract void checkPassword(VertifyPWDModel vertifyPWDModel);
    }
}
