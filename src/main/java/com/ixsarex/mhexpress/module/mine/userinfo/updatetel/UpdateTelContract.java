/*
 * Declares the three-part contract for the phone change flow. The Model returns RxJava Observables
 * for the three server calls, and the Presenter issues those calls. The View receives one callback
 * per success: updateBtn after a code is sent, checkRegCode after a code is verified, and
 * updateUsername after the change. Both activities implement the whole View and leave the
 * callbacks they don't use empty.
 */
package com.ixsarex.mhexpress.module.mine.userinfo.updatetel;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.ChangeMobileModel;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;

import rx.Observable;

public interface UpdateTelContract {
    interface Model {
        Observable<TaskSuccessBean1> getBindRegCodes(RegSMSModel regSMSModel);

        Observable<BaseBean> updateUsername(ChangeMobileModel changeMobileModel);

        Observable<BaseBean> checkRegCode(CheckCodeModel checkCodeModel);
    }

    interface View extends BaseView {

        void updateUsername(BaseBean registerCodeBean);

        void updateBtn();

        void checkRegCode();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getBindRegCodes(RegSMSModel regSMSModel);

        public abstract void updateUsername(ChangeMobileModel changeMobileModel);

        public abstract void checkRegCode(CheckCodeModel checkCodeModel);
    }
}
