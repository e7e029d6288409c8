/*
 * Declares the MVP contract for this detail screen: the Model returns the user-profit request as
 * an Observable, the Presenter starts it, and the View is told when it succeeds.
 */
package com.ixsarex.mhexpress.module.home.detail.related;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;

import rx.Observable;

public interface RelatedContract {
    interface Model {

        Observable<BaseBean> getUserProfit(String price, String device, String device_no);

    }

    interface View extends BaseView {

        void getUserProfit();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getUserProfit(String price, String device, String device_no);

    }
}
