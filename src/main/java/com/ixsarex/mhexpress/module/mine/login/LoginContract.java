/*
 * Defines the MVP contract for the login screen. The Model returns an RxJava Observable for each
 * server call, the Presenter exposes matching void methods that the View calls, and the View
 * receives each result through a callback of the same name.
 */
package com.ixsarex.mhexpress.module.mine.login;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.CheckBindBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.BindTelModel;
import com.ixsarex.mhexpress.common.model.LogInModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.model.VersionModel;

import rx.Observable;

public interface LoginContract {
    interface Model {
        Observable<TokenBean> sign(String type, String username, String password);

        /**
         * platform carries the code "0", "1" or "2" that LoginActivity sets per provider.
         */
        Observable<TokenBean> thirdLogin(String type, String mobile, String openId, String platform);

        Observable<TaskSuccessBean1> bindingTel(BindTelModel bindTelModel);

        Observable<TaskSuccessBean1> sendSMS(RegSMSModel regSMSModel);

        Observable<VersionBean> getVersion(VersionModel versionModel);

        /**
         * Answers whether a third-party row id is already bound; the View uses the answer to
         * choose between thirdLogin and the binding screen.
         */
        Observable<CheckBindBean> checkBind(LogInModel logInModel);
    }

    interface View extends BaseView {
        void sign(TokenBean tokenBean);

        void thirdLogin(TokenBean thirdLoginBean);

        void checkBind(CheckBindBean checkBindBean);

        /**
         * LoginActivity implements this and sendSMS with empty bodies.
         */
        void bindingTel(TaskSuccessBean1 userBean);

        void sendSMS(TaskSuccessBean1 demoBean);

        void  getVersion(VersionBean versionBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void sign(String type, String username, String password);

        public abstract void thirdLogin(String type, String mobile, String openId, String plat);

        public abstract void checkBind(LogInModel logInModel);

        public abstract void bindingTel(BindTelModel bindTelModel);
        public abstract void sendSMS(RegSMSModel regSMSModel);
        public abstract void getVersion(VersionModel versionModel);

    }
}
