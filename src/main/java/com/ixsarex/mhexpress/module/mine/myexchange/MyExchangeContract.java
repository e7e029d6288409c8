/*
 * Defines the three roles of the exchange screen. The Model returns an Observable for one page.
 * The Presenter subscribes to it and hands each page to the View's getMyExchange. getData tells
 * the View to reload from the first page.
 */
package com.ixsarex.mhexpress.module.mine.myexchange;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.model.GetMyExchangeModel;

import rx.Observable;

public interface MyExchangeContract {

    interface View extends BaseView {

        void getMyExchange(ExchangeBean exchangeBean);

        void getData();
    }

    interface Model {

        Observable<ExchangeBean> getMyExchange(GetMyExchangeModel exchangeModel);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getMyExchange(GetMyExchangeModel getMyExchangeModel);
    }
}
