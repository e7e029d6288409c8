/*
 * Defines the product detail screen's three roles: a View that renders results, a Model that
 * returns network Observables, and a Presenter that connects a Model and a View through
 * BasePresenter. The Presenter's two operations map one-to-one onto the Model calls and end in the
 * matching View callbacks.
 */
package com.ixsarex.mhexpress.module.find.integral.productdetail;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GoodsDetailBean;
import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.common.model.GoodDetailModel;

import rx.Observable;

public interface ProductDetailContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void getData();
        /**
         * Receives the loaded product detail; the name matches the Model call, but here it is a
         * result callback.
         */
        void getGoodsDetail(GoodsDetailBean goodsDetailBean);
        /**
         * Success callback for an exchange order; it carries no data, because the order response
         * is not passed on.
         */
        void insertGoodsOrder();
    }

    interface Model {
        Observable<GoodsDetailBean> getGoodsDetail(GoodDetailModel detailModel);
        /**
         * Returns the raw BaseBean, so callers know only that the request succeeded.
         */
        Observable<BaseBean> insertGoodsOrder(ExchangeGoodsModel model);
    }

    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void getGoodsDetail(GoodDetailModel detailModel);
        public abstract void insertGoodsOrder(ExchangeGoodsModel model);
    }
}
