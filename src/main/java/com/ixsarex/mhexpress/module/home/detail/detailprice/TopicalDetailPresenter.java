/*
 * Drives the topical detail price screen. Each public method asks the Model for one request,
 * subscribes with an HttpResultSubscriber and adds the subscription to mRxManage. On success the
 * result goes to the View callback of the same name, or to showSuccess for insertOrder. On failure
 * the View shows the ResponeThrowable's ErrorInfo. Both paths hide the loading indicator, but only
 * insertOrder shows it first.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import com.ixsarex.mhexpress.common.bean.EventCleanPriceBean;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.SaveOrderModel;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class TopicalDetailPresenter extends TopicalDeatilContract.Presenter {

  @Override
  public void onStart() {

  }

  @Override
  public void insertOrder(SaveOrderModel model) {
    // Shown before subscribing so the indicator covers the whole save; both onError and onNext
    // hide it again.
    mView.showLoading();
    mRxManage.add(mModel.insertOrder(model).subscribe(new HttpResultSubscriber<OrderBean>() {
      @Override
      public void onError(HttpExceptionHandle.ResponeThrowable e) {
        mView.hideLoading();
        mView.showMessage(e.ErrorInfo);
      }

      @Override
      public void onNext(OrderBean resultBean) {
        mView.hideLoading();
        mView.showSuccess(resultBean);
      }
    }));
  }

  @Override
  public void getEventDetail(EventDetailModel model) {
    // No indicator is shown here, but hideLoading still runs in both callbacks. If the caller
    // showed the indicator before this call, it is cleared whether the request succeeds or fails.
    mRxManage.add(mModel.getEventDetail(model)
        .subscribe(new HttpResultSubscriber<TopicalDetailBean>() {
          @Override
          public void onError(HttpExceptionHandle.ResponeThrowable e) {
            mView.hideLoading();
            mView.showMessage(e.ErrorInfo);
          }

          @Override
          public void onNext(TopicalDetailBean resultBean) {
            mView.hideLoading();
            mView.getEventDetail(resultBean);
          }
        }));
  }

  @Override
  public void queryEventUniqueUser(UniqueAccountModel model) {
    mRxManage.add(mModel.queryEventUniqueUser(model)
        .subscribe(new HttpResultSubscriber<UniqueAccountBean>() {
          @Override
          public void onError(HttpExceptionHandle.ResponeThrowable e) {
            mView.hideLoading();
            mView.showMessage(e.ErrorInfo);
          }

          @Override
          public void onNext(UniqueAccountBean resultBean) {
            mView.hideLoading();
            mView.queryEventUniqueUser(resultBean);
          }
        }));
  }

  @Override
  public void queryUserAccount() {
    mRxManage.add(mModel.queryUserAccount()
        .subscribe(new HttpResultSubscriber<OpenAccountBean>() {
          @Override
          public void onError(HttpExceptionHandle.ResponeThrowable e) {
            mView.hideLoading();
            mView.showMessage(e.ErrorInfo);
          }

          @Override
          public void onNext(OpenAccountBean resultBean) {
            mView.hideLoading();
            mView.queryUserAccount(resultBean);
          }
        }));
  }

  /**
   * The price an event settles at, for the calculator.
   */
  public void getEventCleanPrice(String eventId) {
    // Not declared on the abstract Presenter, so it is reachable only through this class. The
    // result goes to the View's default getEventCleanPrice, which does nothing unless the View
    // overrides it.
    mRxManage.add(mModel.getEventCleanPrice(eventId)
        .subscribe(new HttpResultSubscriber<EventCleanPriceBean>() {
          @Override
          public void onError(HttpExceptionHandle.ResponeThrowable e) {
            mView.hideLoading();
            mView.showMessage(e.ErrorInfo);
          }

          @Override
          public void onNext(EventCleanPriceBean resultBean) {
            mView.hideLoading();
            mView.getEventCleanPrice(resultBean);
          }
        }));
  }
}
