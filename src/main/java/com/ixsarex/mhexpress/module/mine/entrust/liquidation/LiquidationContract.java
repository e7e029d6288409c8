/*
 * Sets out the three roles of the liquidation screen. The model returns a page as an Observable,
 * the presenter asks for a page by id, break flag and page number, and the view receives each page
 * that loads.
 */
package com.ixsarex.mhexpress.module.mine.entrust.liquidation;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.LiquidationBean;

import rx.Observable;

public interface LiquidationContract {

    interface View extends BaseView {
        void getCleanResult(LiquidationBean liquidationBean);
    }

    interface Model {

        Observable<LiquidationBean> getCleanResult(String id,Boolean is_break,int p);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCleanResult(String id,Boolean is_break,int p);
    }
}
