/*
 * Ties the prize screen's three layers together: Model returns one RxJava Observable per server
 * call, Presenter starts those calls, and View receives each result through a matching method. The
 * four operations, listing a page of prizes, opening an entity or virtual box and claiming
 * currency, appear in all three, so a new operation needs a method in each. View.getDate lets a
 * caller ask the screen to reload from page 0.
 */
package com.ixsarex.mhexpress.module.mine.prize;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.BoxEntityPrizeBean;
import com.ixsarex.mhexpress.common.bean.BoxVirtualPrizeBean;
import com.ixsarex.mhexpress.common.bean.PrizeBean;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetPrizeModel;
import com.ixsarex.mhexpress.common.model.GetVirtualRewardModel;

import rx.Observable;

public interface PrizeContract {
    interface Model{
        Observable<PrizeBean> getRewards(GetPrizeModel getPrizeModel);
        Observable<BoxEntityPrizeBean> openBoxEntity(BoxPrizeDetailModel boxPrizeDetailModel);
        Observable<BaseBean> receiveCurrency(GetVirtualRewardModel getVirtualRewardModel);
        Observable<BoxVirtualPrizeBean> openBoxVirtual(BoxPrizeDetailModel boxPrizeDetailModel);

    }

    interface View extends BaseView{
        void getRewards(PrizeBean rewardsBeen);
        void openBoxEntity(BoxEntityPrizeBean boxEntityPrizeBean);
        void openBoxVirtual(BoxVirtualPrizeBean boxVirtualPrizeBean);
        /**
         * Carries no data: the screen only learns that the claim went through.
         */
        void receiveCurrency();
        void getDate();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getRewards(GetPrizeModel getPrizeModel);
        public abstract void openBoxEntity(BoxPrizeDetailModel boxPrizeDetailModel);
         public abstract void openBoxVirtual(BoxPrizeDetailModel boxPrizeDetailModel);
        public abstract void receiveCurrency(GetVirtualRewardModel getVirtualRewardModel);
    }

}
