/*
 * Declares the exchange shop's roles: a View that receives a goods list, a Model that returns it
 * as an Observable, and a Presenter that fetches it for the View.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.IntegralShopBean;
import com.ixsarex.mhexpress.common.model.GoodListModel;

import rx.Observable;

public interface IntegralShopContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void getData();

        /**
         * Result callback for the goods list fetch, named after the Model call.
         */
        void getGoodslist(IntegralShopBean integralShopBean);
    }

    interface Model {
        /**
         * 商品列表
         */
        Observable<IntegralShopBean> getGoodslist(GoodListModel getNewsModel);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The parameter is named listModel here but getNewsModel in Model; both are the same
         * GoodListModel query.
         */
        public abstract void getGoodslist(GoodListModel listModel);
    }
}
