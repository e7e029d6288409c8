/*
 * Connects the exclusive-market view to its model. Each request method calls the model, subscribes
 * to the returned stream with an HttpResultSubscriber, and adds that subscription to mRxManage.
 * mRxManage is shared with the base presenter. onStart puts the view into its loading state, and
 * the list, remove and login requests end it by calling hideLoading on both success and error
 * before reporting. Errors reach the view as the ErrorInfo text of the wrapped exception.
 */
package com.ixsarex.mhexpress.module.find.exclusive;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class ExclusiveMarketPresenter extends ExclusiveMarketContract.Presenter {
    
    @Override
    public void onStart() {
        mView.showLoading();
    }
    
    @Override
    public void getCaptiveMarket(String device, String device_no, int pageNum, int pageSize, String type) {
        // Page number and size are passed through unchanged, so paging state lives in the caller.
        // A successful page is handed to the view's getCaptiveMatket.
        mRxManage.add(mModel.getCaptiveMarket(device, device_no, pageNum, pageSize, type).subscribe(new HttpResultSubscriber<CaptiveMarketBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }
    
            @Override
            public void onNext(CaptiveMarketBean captiveMarketBean) {
                mView.hideLoading();
                mView.getCaptiveMatket(captiveMarketBean);
            }
        }));
    }
    
    @Override
    public void removeMarket(String device, String device_no, String rowid) {
        mRxManage.add(mModel.removeMarket(device, device_no, rowid).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }
            
            @Override
            public void onNext(BaseBean resultBean) {
                mView.hideLoading();
                // Success here only shows a short toast; the view gets no callback, so this method
                // does not change the list on screen.
                ToastUtils.showShort("成功");
            }
        }));
    }
    
    @Override
    public void loginMarket(String device, String device_no, String rowid, String code) {
        mRxManage.add(mModel.loginMarket(device, device_no, rowid, code).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }
            
            @Override
            public void onNext(BaseBean resultBean) {
                mView.hideLoading();
                ToastUtils.showShort("成功");
            }
        }));
    }

    @Override
    public void getRegCodes(String account, String model, String version, String reg, String is_verify) {
        // Unlike the other requests, neither callback here calls hideLoading, and a successful
        // response is not passed on to the view.
        mRxManage.add(mModel.getRegCodes(account,model,version,reg,is_verify).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean registerCodeBean) {

            }
        }));
    }
}
