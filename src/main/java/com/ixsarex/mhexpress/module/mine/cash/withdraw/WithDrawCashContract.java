/*
 * Defines the withdraw screen's MVP pieces: two presenter actions, withdrawCash and sendSMS, each
 * backed by a model Observable. The view callbacks codesSuccess and withdrawCash carry no data, so
 * results never reach the view as objects. getDate is called from the presenter's onStart.
 */
package com.ixsarex.mhexpress.module.mine.cash.withdraw;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.InputWithdrawModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;

import rx.Observable;

public interface WithDrawCashContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void withdrawCash(InputWithdrawModel inputWithdrawModel);
        public abstract void sendSMS(RegSMSModel regSMSModel);
    }

    interface Model {
        Observable<BaseBean> withdrawCash(InputWithdrawModel inputWithdrawModel);
        Observable<TaskSuccessBean1> sendSMS(RegSMSModel regSMSModel);
    }

    interface View extends BaseView {
        void withdrawCash();
        void codesSuccess();
        void getDate();
    }
}
