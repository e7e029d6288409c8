/*
 * Connects the settings screen's MVP parts: the View receives password-check and version results,
 * the Model turns request models into rx Observables, and the Presenter, typed on both, exposes
 * the two calls the screen triggers. SettingActivity implements View.
 */
package com.ixsarex.mhexpress.module.mine.setting;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;

import rx.Observable;

public interface SettingContract {

    interface View extends BaseView {
        void checkPassword(CheckPasswordBean checkPasswordBean);
        void getVersion(VersionBean versionBean);
        void getDate();
    }

    interface Model {
        Observable<CheckPasswordBean> checkPassword(VertifyPWDModel vertifyPWDModel);
        Observable<VersionBean> getVersion(VersionModel versionModel);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void checkPassword(VertifyPWDModel vertifyPWDModel);
        public abstract void getVersion(VersionModel versionModel);
    }
}
