/*
 * The MVP contract for claiming physical prizes, whether box prizes or activity prizes. Four
 * operations appear under the same name in the Presenter, the Model and the View. The Presenter
 * method takes a request model. The Model method returns an RxJava Observable for that request.
 * The View method takes the detail bean, or takes nothing for the two receive calls, because their
 * Model results are a plain BaseBean.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizereceive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.BoxRewardDetailBean;
import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetEntityRewardModel;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.ReceiveEntityPrizeModel;

import rx.Observable;

/**
 * 功 能：   领取实物奖品（宝箱奖品和活动奖品）
 */
public interface ReceiveContract {

    interface View extends BaseView {

        /**
         * Has no counterpart in Presenter or Model, so it is the only View method not tied to a
         * request.
         */
        void getDate();

        void getBoxRewardDetail(BoxRewardDetailBean boxRewardDetailBean);

        void receiveBoxAward();

        void getPrize(PrizeRecevieBean prizeRecevieBean);

        void receiveAward();
    }

    /**
     * Parameterised with this contract's own Model and View interfaces, so an implementation works
     * against exactly the methods declared here.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        //宝箱奖品详情
        public abstract void getBoxRewardDetail(BoxPrizeDetailModel boxPrizeDetailModel);

        //领取宝箱奖品
        public abstract void receiveBoxAward(ReceiveEntityPrizeModel receiveEntityPrizeModel);

        //活动奖品详情
        public abstract void getPrize(InputPrizeDetailModel inputPrizeDetailModel);

        //领取活动奖品
        public abstract void receiveAward(GetEntityRewardModel getEntityRewardModel);
    }

    interface Model {

        Observable<BoxRewardDetailBean> getBoxRewardDetail(BoxPrizeDetailModel boxPrizeDetailModel);

        /**
         * Returns only a BaseBean, so the matching View callback receiveBoxAward takes no data;
         * the same holds for receiveAward below.
         */
        Observable<BaseBean> receiveBoxAward(ReceiveEntityPrizeModel receiveEntityPrizeModel);

        Observable<PrizeRecevieBean> getPrize(InputPrizeDetailModel inputPrizeDetailModel);

        Observable<BaseBean> receiveAward(GetEntityRewardModel getEntityRewardModel);
    }
}
