/*
 * Sets the contract for the order screen: the Model turns order, user-currency and close-position
 * requests into Rx observables, the Presenter subscribes to them, and the View receives each
 * result. The Presenter extends BasePresenter typed on both interfaces, which is how it works on
 * one Model and one View.
 */
package com.ixsarex.mhexpress.module.home.detail.order;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.UserCurrencyBean;

import rx.Observable;

public interface TopicOrderContract {

    interface Model {
        Observable<OrderBean> insertOrder(String event_id, String group_str, int trade_count,
                                          String trade_price, String trade_type, String trade_date, int buy_sell_model);

        Observable<UserCurrencyBean> getUserCurrency(String event_id, String group_str);

        Observable<BaseBean> closePosition(String event_id);
    }

    interface View extends BaseView {
        void showSuccess(OrderBean bean);

        void getUserCurrency(UserCurrencyBean bean);

        void closePosition(BaseBean baseBean);

        /**
         * Takes no data and answers no request; the presenter calls it from onStart.
         */
        void getDate();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void insertOrder(String event_id, String group_str, int trade_count, String trade_price,
                                         String trade_type, String trade_date, int buy_sell_model);

        public abstract void getUserCurrency(String event_id, String group_str);

        public abstract void closePosition(String event_id);
    }
}
