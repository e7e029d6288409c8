/*
 * Defines the three roles of the exchange detail screen. The View builds a MyExchangeDetailModel
 * request in getData and hands it to Presenter.getOrderDetail. The presenter gets an
 * Observable<OrderDetailBean> from the Model and delivers the result to View.getOrderDetail.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.OrderDetailBean;
import com.ixsarex.mhexpress.common.model.MyExchangeDetailModel;

import rx.Observable;

public interface ExchangeDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void getData();

        void getOrderDetail(OrderDetailBean orderDetailBean);

    }

    interface Model {
        Observable<OrderDetailBean> getOrderDetail(MyExchangeDetailModel myExchangeDetailModel);
    }

    /**
     * Fixes BasePresenter's model and view type parameters to this contract's Model and View.
     */
    abstract class Presenter extends BasePresenter<ExchangeDetailContract.Model, ExchangeDetailContract.View> {

        public abstract void getOrderDetail(MyExchangeDetailModel myExchangeDetailModel);

    }
}
