/*
 * Runs each screen request by subscribing to the matching model Observable and sending the outcome
 * to the view. Every subscription is added to mRxManage. On error the exception's ErrorInfo goes
 * to showMessage, which in ExclusiveFragment needs a non-null message. List results go to
 * getCaptiveMatket, while a successful remove or login only shows a toast.
 */
package com.ixsarex.mhexpress.module.mine.exclusive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ExclusivePresenter extends ExclusiveContract.Presenter {
    @Override
    public void getCaptiveMarket (String device, String device_no, int page_no, int page_size, String type) {
        // hideLoading runs before the page is handed over, so the refresh animation ends whether
        // or not the fragment accepts the page.
        mRxManage.add(mModel.getCaptiveMarket(device, device_no, page_no, page_size, type)
                .subscribe(new HttpResultSubscriber<CaptiveMarketBean>() {
                    @Override
                    public void onError (HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext (CaptiveMarketBean captiveMarketBean) {
                        mView.hideLoading();
                        mView.getCaptiveMatket(captiveMarketBean);
                    }
                }));
    }

    @Override
    public void removeMarket (String device, String device_no, String id) {
        mRxManage.add(mModel.removeMarket(device, device_no, id)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError (HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext (BaseBean resultBean) {
                        mView.hideLoading();
                        // The view's list is left as it is; it changes on the next refresh or
                        // load.
                        ToastUtils.showShort("成功");

                    }
                }));
    }

    @Override
    public void loginMarket (String device, String device_no, String id, String code) {
        mRxManage.add(mModel.loginMarket(device, device_no, id, code)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError (HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext (BaseBean resultBean) {
                        mView.hideLoading();
                        // The view's loginMarket callback is not used; the toast is shown from
                        // here instead.
                        ToastUtils.showShort("成功");
                    }
                }));
    }

    @Override
    public void getBindRegCodes (String phone, String signature, String timestamp, String type, String nationcode) {
        mRxManage.add(mModel.getBindRegCodes(phone, signature, timestamp, type, nationcode).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError (HttpExceptionHandle.ResponeThrowable e) {
                // Unlike the other requests, a failure here does not call hideLoading, and a
                // successful response is ignored.
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext (BaseBean registerCodeBean) {
            }
        }));
    }

    @Override
    public void onStart () {
        // onStart forwards to getDate, which ExclusiveFragment leaves empty; the first list load
        // comes from the fragment's lazyLoad.
        mView.getDate();
    }
}
