/*
 * Declares the model, view and presenter roles for the exclusive market list screen. The presenter
 * takes the same arguments as the model, subscribes to the Observable the model returns and hands
 * each result or error to the view. The BasePresenter type arguments fix which model and view
 * types the presenter holds.
 */
package com.ixsarex.mhexpress.module.mine.exclusive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.common.bean.RegisterCodeBean;

import rx.Observable;

public interface ExclusiveContract {
    /**
     * Each method returns an Observable for the presenter to subscribe to, and the model has no
     * reference to the view.
     */
    interface Model {
        Observable<CaptiveMarketBean> getCaptiveMarket (String device, String device_no, int page_no, int page_size, String type);

        Observable<BaseBean> removeMarket (String device, String device_no, String id);

        Observable<BaseBean> loginMarket (String device, String device_no, String id, String code);

        Observable<BaseBean> getBindRegCodes (String phone, String signature, String timestamp, String type, String nationcode);
    }

    /**
     * Callbacks the presenter invokes when a request finishes; getCaptiveMatket receives one page
     * of markets at a time.
     */
    interface View extends BaseView {

        void getDate ();

        void getCaptiveMatket (CaptiveMarketBean captiveMarketBean);

        void loginMarket ();

        void registerSuccess (RegisterCodeBean registerCodeBean);

    }

    /**
     * The signatures mirror Model one to one; ExclusivePresenter supplies the subscriptions.
     */
    abstract class Presenter extends BasePresenter<ExclusiveContract.Model, ExclusiveContract.View> {
        public abstract void getCaptiveMarket (String device, String device_no, int page_no, int page_size, String type);

        public abstract void removeMarket (String device, String device_no, String id);

        public abstract void loginMarket (String device, String device_no, String id, String code);

        public abstract void getBindRegCodes (String phone, String signature, String timestamp, String type, String nationcode);
    }
}
