/*
 * Ties the cash detail screen's three layers together. Model returns an RxJava Observable for each
 * server call. Presenter, with its Model and View types fixed through BasePresenter, has one
 * abstract trigger per call. View has one callback per result. The four operations carry the same
 * names in all three layers.
 */
package com.ixsarex.mhexpress.module.mine.cash;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.BindAliAccountDataBean;
import com.ixsarex.mhexpress.common.bean.BindAliBean;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.bean.UserCashAccount;
import com.ixsarex.mhexpress.common.model.AliAuthModel;
import com.ixsarex.mhexpress.common.model.BindAliAuthModel;
import com.ixsarex.mhexpress.common.model.UserAccountStatementModel;

import rx.Observable;

public interface CashDetailContract {

    interface Model {

        Observable<CashDetailBean> getCashAccountInfo(UserAccountStatementModel userAccountStatementModel);

        Observable<UserCashAccount> queryUserCashAccount();

        Observable<BindAliAccountDataBean> getBindAliAccountData(BindAliAuthModel aliAccountDataModel);

        Observable<BindAliBean> bindAliPayAccount(AliAuthModel aliPayAccountModel);

    }


    interface View extends BaseView {

        void getCashAccountInfo(CashDetailBean cashDetailBean);

        void queryUserCashAccount(UserCashAccount userCashAccount);

        void getBindAliAccountData(BindAliAccountDataBean bindAliAccountDataBean);

        void bindAliPayAccount(BindAliBean baseBean);

        /**
         * getDate lets a full reload be started through the View interface as well as from the
         * activity's own refresh.
         */
        void getDate();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getCashAccountInfo(UserAccountStatementModel userAccountStatementModel);

        public abstract void queryUserCashAccount();

        public abstract void getBindAliAccountData(BindAliAuthModel aliAccountDataModel);

        public abstract void bindAliPayAccount(AliAuthModel aliPayAccountModel);

    }
}
