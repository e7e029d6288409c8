/*
 * Connects the exchange model to the activity. onStart asks the view to reload, and the view in
 * turn calls getMyExchange with a page request. That request is subscribed here, and both the
 * success path and the error path end the loading state before passing the result or message to
 * the view.
 */
package com.ixsarex.mhexpress.module.mine.myexchange;

import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.model.GetMyExchangeModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class MyExchangePresenter extends MyExchangeContract.Presenter {


    @Override
    public void getMyExchange(GetMyExchangeModel getMyExchangeModel) {
        // The subscription is added to mRxManage so that it is tracked together with the
        // presenter's other subscriptions.
        mRxManage.add(mModel.getMyExchange(getMyExchangeModel)
                .subscribe(new HttpResultSubscriber<ExchangeBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable throwable) {
                        // hideLoading is called on both paths so the refresh or load-more
                        // indicator stops even when no data arrives.
                        mView.hideLoading();
                        mView.showMessage(throwable.ErrorInfo);
                    }

                    @Override
                    public void onNext(ExchangeBean exchangeBean) {
                        mView.hideLoading();
                        mView.getMyExchange(exchangeBean);
                    }
                }));
    }

    @Override
    public void onStart() {
        // Starts the first load by having the view reset its paging and request page 0.
        mView.getData();
    }
}
