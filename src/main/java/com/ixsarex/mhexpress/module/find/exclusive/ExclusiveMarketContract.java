/*
 * Declares the MVP pieces for the exclusive market screen. The Model turns each server call into
 * an Observable, the abstract Presenter over that Model and View exposes the same four calls, and
 * the View receives the results. Three of the calls have a matching View callback; getRegCodes has
 * no callback of its own.
 */
package com.ixsarex.mhexpress.module.find.exclusive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;

import rx.Observable;

public interface ExclusiveMarketContract {
    interface View extends BaseView {
        void getCaptiveMatket(CaptiveMarketBean captiveMarketBean);

        void removeMarket();

        void loginMarket();
    }

    interface Model {
        /**
         * pageNum counts from 1, and the activity passes a pageSize of 10 on every call.
         */
        Observable<CaptiveMarketBean> getCaptiveMarket(String device, String device_no, int pageNum, int pageSize, String type);

        Observable<BaseBean> removeMarket(String device, String device_no, String rowid);

        Observable<BaseBean> loginMarket(String device, String device_no, String rowid, String code);

        Observable<BaseBean> getRegCodes(String account, String model, String version, String reg, String is_verify);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getCaptiveMarket(String device, String device_no, int pageNum, int pageSize, String type);

        public abstract void removeMarket(String device, String device_no, String rowid);

        public abstract void loginMarket(String device, String device_no, String rowid, String code);

        public abstract void getRegCodes(String account, String model, String version, String reg, String is_verify);
    }
}
