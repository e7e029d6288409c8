/*
 * Implements the entrust Model with six requests that all follow the same chain. Each one takes
 * the api service from the shared HttpRetrofit instance, calls the matching endpoint with the
 * request object, and applies HttpRetrofit's toSubscribe and toTransformer transformers in that
 * order. It then attaches retryWhen with a RetryWhenNetworkException, which decides whether and
 * when a failed stream is subscribed again. The Observables are returned unsubscribed;
 * EntrustPresenter subscribes to them and routes results to the view.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.OrdersUndealBean;
import com.ixsarex.mhexpress.common.bean.PopOrderDetailBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.model.CancleOrderModel;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.OrderDetailModel;
import com.ixsarex.mhexpress.common.model.OrderModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class EntrustModel implements EntrustContract.Model {

    @Override
    public Observable<OrdersUndealBean> getOrders(OrderModel model) {
        // retryWhen sits outside both transformers, so a retry subscribes to the whole composed
        // chain again, including the endpoint call; the transformers do not run a second time on
        // the already-transformed stream.
        return HttpRetrofit.getInstance().apiService.getOrders(model)
                .compose(HttpRetrofit.<OrdersUndealBean>toSubscribe()).compose(HttpRetrofit.<OrdersUndealBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<OrdersUndealBean> getUserPosition(OrderModel model) {
        // Same OrderModel input and OrdersUndealBean output as getOrders; only the endpoint
        // differs.
        return HttpRetrofit.getInstance().apiService.getUserPosition(model)
                .compose(HttpRetrofit.<OrdersUndealBean>toSubscribe()).compose(HttpRetrofit.<OrdersUndealBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<OrdersUndealBean> getSettleAccounts(OrderModel model) {
        // The third list query; it shares request and response types with the two above.
        return HttpRetrofit.getInstance().apiService.getSettleAccounts(model)
                .compose(HttpRetrofit.<OrdersUndealBean>toSubscribe()).compose(HttpRetrofit.<OrdersUndealBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> cancleOrder(CancleOrderModel cancleOrderModel) {
        // Cancellation takes the same chain and retry handler as the read-only queries.
        return HttpRetrofit.getInstance().apiService.cancleOrder(cancleOrderModel)
                .compose(HttpRetrofit.<BaseBean>toSubscribe()).compose(HttpRetrofit.<BaseBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<PopOrderDetailBean> getPositionDetail(OrderDetailModel orderDetailModel) {
        // Detail requests use OrderDetailModel and map the result to PopOrderDetailBean.
        return HttpRetrofit.getInstance().apiService.getPositionDetail(orderDetailModel)
                .compose(HttpRetrofit.<PopOrderDetailBean>toSubscribe()).compose(HttpRetrofit.<PopOrderDetailBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<TopicalDetailBean> getEventDetail(EventDetailModel eventDetailModel) {
        // The contract's getEventDetail is served by the service's queryEventInformation endpoint.
        return HttpRetrofit.getInstance().apiService.queryEventInformation(eventDetailModel)
                .compose(HttpRetrofit.<TopicalDetailBean>toSubscribe())
                .compose(HttpRetrofit.<TopicalDetailBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
