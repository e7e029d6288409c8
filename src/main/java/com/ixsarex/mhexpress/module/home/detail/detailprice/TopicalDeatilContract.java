/*
 * Defines the three roles of the topical detail price screen: a Presenter that callers drive, a
 * Model that returns an RxJava Observable for each server request, and a View that receives each
 * result. The Presenter is bound to one Model and one View through BasePresenter. Each Model call
 * has a View callback with the same name that takes its result, except insertOrder, whose
 * OrderBean goes to showSuccess.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.EventCleanPriceBean;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.SaveOrderModel;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;

import rx.Observable;

public interface TopicalDeatilContract {
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getEventDetail(EventDetailModel eventDetailModel);

        public abstract void queryEventUniqueUser(UniqueAccountModel uniqueAccountModel);

        public abstract void queryUserAccount();

        public abstract void insertOrder(SaveOrderModel model);

    }

    interface Model {

        Observable<OrderBean> insertOrder(SaveOrderModel model);

        Observable<TopicalDetailBean> getEventDetail(EventDetailModel findMsgModel);

        Observable<UniqueAccountBean> queryEventUniqueUser(UniqueAccountModel model);

        Observable<OpenAccountBean> queryUserAccount();

        /**
         * Has no counterpart in the abstract Presenter, so only code that holds a
         * TopicalDetailPresenter can request it.
         */
        Observable<EventCleanPriceBean> getEventCleanPrice(String eventId);
    }

    interface View extends BaseView {

        void getEventDetail(TopicalDetailBean beanList);

        void queryEventUniqueUser(UniqueAccountBean beanList);

        void queryUserAccount(OpenAccountBean beanList);

        void getData();

        /**
         * Receives the OrderBean of a completed insertOrder request.
         */
        void showSuccess(OrderBean beanList);

        /**
         * Receives the result of TopicalDetailPresenter.getEventCleanPrice.
         */
        default void getEventCleanPrice(EventCleanPriceBean eventCleanPriceBean) {
        }

    }
}
