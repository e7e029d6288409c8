/*
 * Declares the model, presenter and view roles for the payment screen. These cover WeChat and
 * Alipay recharge orders, gold recharge, loading recharge packages and a payment confirmation
 * query. Each presenter method has a matching model Observable and a view callback of the same
 * name.
 */
package com.ixsarex.mhexpress.module.pay;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.AliPlayBean;
import com.ixsarex.mhexpress.common.bean.GoldChargeSuccessBean;
import com.ixsarex.mhexpress.common.bean.RechargeInfoBean;
import com.ixsarex.mhexpress.common.bean.WeChactBean;
import com.ixsarex.mhexpress.common.model.AlipayModel;
import com.ixsarex.mhexpress.common.model.GoldChargeModel;

import rx.Observable;

public interface PayContract {

    interface Model {

        Observable<WeChactBean> weChact(GoldChargeModel model);

        Observable<AliPlayBean> insertOrder(AlipayModel model);

        Observable<GoldChargeSuccessBean> goldCharge(GoldChargeModel model);

        Observable<RechargeInfoBean> getRechargeInfo();

        /**
         * query yields only a BaseBean, with no screen-specific payload type.
         */
        Observable<BaseBean> query();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void weChact(GoldChargeModel model);

        public abstract void insertOrder(AlipayModel model);

        public abstract void goldCharge(GoldChargeModel model);

        public abstract void getRechargeInfo();

        public abstract void query();

    }

    interface View extends BaseView {

        void weChact(WeChactBean bean);

        void insertOrder(AliPlayBean bean);

        void goldCharge(GoldChargeSuccessBean bean);

        void getRechargeInfo(RechargeInfoBean bean);

        /**
         * getDate has no counterpart in the model or presenter.
         */
        void getDate();

        /**
         * This callback takes no argument, so no content of the query's BaseBean reaches the view
         * through this contract.
         */
        void query();

    }
}
