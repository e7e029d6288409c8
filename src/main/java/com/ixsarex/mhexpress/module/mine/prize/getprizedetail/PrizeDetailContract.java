/*
 * Declares the three roles of the prize detail screen. The Model turns a request into an
 * Observable of the prize bean, and the View supplies that request through getDate and displays
 * the result. The Presenter connects the two.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizedetail;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;

import rx.Observable;

public interface PrizeDetailContract {

    interface Model {

        Observable<PrizeRecevieBean> getRewardDetail(InputPrizeDetailModel inputPrizeDetailModel);
    }

    interface View extends BaseView {

        void getDate();

        void getRewardDetail(PrizeRecevieBean rewardDetailBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getRewardDetail(InputPrizeDetailModel inputPrizeDetailModel);

    }

}
