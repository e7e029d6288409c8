/*
 * Implements the contract's Model by calling the shared HttpRetrofit API service, one endpoint per
 * method, and returning the response as an Observable. Each chain applies HttpRetrofit's
 * toSubscribe and then toTransformer. Every method except insertOrder then adds a retryWhen step
 * whose retry rule is set by RetryWhenNetworkException. The presenter subscribes to these
 * Observables.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import com.ixsarex.mhexpress.common.bean.EventCleanPriceBean;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.SaveOrderModel;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class TopicalDetailModel implements TopicalDeatilContract.Model {
  @Override
  public Observable<TopicalDetailBean> getEventDetail(EventDetailModel findMsgModel) {
    // The EventDetailModel is passed unchanged to queryEventInformation, an endpoint whose name
    // differs from this method's name.
    return HttpRetrofit.getInstance().apiService
        .queryEventInformation(findMsgModel)
        .compose(HttpRetrofit.toSubscribe())
        .compose(HttpRetrofit.toTransformer())
        .retryWhen(new RetryWhenNetworkException());
  }

  @Override
  public Observable<UniqueAccountBean> queryEventUniqueUser(UniqueAccountModel model) {
    return HttpRetrofit.getInstance().apiService
        .queryEventUniqueUser(model)
        .compose(HttpRetrofit.toSubscribe())
        .compose(HttpRetrofit.toTransformer())
        .retryWhen(new RetryWhenNetworkException());
  }

  @Override
  public Observable<OpenAccountBean> queryUserAccount() {
    // The account query takes no input from the caller, so a newly built, unfilled FindMsgModel is
    // sent as the argument.
    return HttpRetrofit.getInstance().apiService
        .queryUserAccount(new FindMsgModel())
        .compose(HttpRetrofit.toSubscribe())
        .compose(HttpRetrofit.toTransformer())
        .retryWhen(new RetryWhenNetworkException());
  }

  @Override
  public Observable<OrderBean> insertOrder(SaveOrderModel model) {
    // No retryWhen here, so a network failure does not send the saveOrder request again.
    return HttpRetrofit.getInstance().apiService
        .saveOrder(model)
        .compose(HttpRetrofit.toSubscribe())
        .compose(HttpRetrofit.toTransformer());
  }

  @Override
  public Observable<EventCleanPriceBean> getEventCleanPrice(String eventId) {
    // The event id string is passed straight to the endpoint; a null or empty id is not checked
    // here, so how it is handled depends on the API service.
    return HttpRetrofit.getInstance().apiService
        .getEventCleanPrice(eventId)
        .compose(HttpRetrofit.toSubscribe())
        .compose(HttpRetrofit.toTransformer())
        .retryWhen(new RetryWhenNetworkException());
  }
}
