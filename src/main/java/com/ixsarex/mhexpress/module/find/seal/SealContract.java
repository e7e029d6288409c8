/*
 * Declares the view, model and presenter roles for loading one page of closed-market data as a
 * SealBean. The presenter's getClosedMarket asks the model for an Observable and hands the emitted
 * bean to the view's getClosedMarket.
 */
package com.ixsarex.mhexpress.module.find.seal;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.SealBean;

import rx.Observable;

public interface SealContract {
    interface View extends BaseView {
        void getClosedMarket(SealBean bean);//接口调用
    }

    interface Model {
        Observable<SealBean> getClosedMarket(String devices, String devicesNo, int page, int pageSize);//接口返回
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getClosedMarket(String devices, String devicesNo, int page, int pageSize);//中间人
    }
}
