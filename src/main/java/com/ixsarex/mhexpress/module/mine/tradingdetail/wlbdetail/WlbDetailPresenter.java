/*
 * Connects the detail screen's model to its view. Each method subscribes to a model Observable
 * with an HttpResultSubscriber and registers the subscription with mRxManage. Success goes to a
 * View callback and failure to showMessage. onStart() asks the view to pick a request through
 * getDate(), and WlbByidActivity answers with getCurrencyDetailById.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import com.ixsarex.mhexpress.common.bean.WlbByIdBean;
import com.ixsarex.mhexpress.common.bean.WlbDetailBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class WlbDetailPresenter extends WlbDetailContract.Presenter {

    @Override
    public void getCurrencyDetail(int pageIndex, int pageSize, String active_id) {
        mRxManage.add(mModel.getCurrencyDetail(pageIndex, pageSize, active_id).subscribe(new HttpResultSubscriber<WlbDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // The paged requests call hideLoading on both outcomes; the by-id requests below
                // call neither showLoading nor hideLoading.
                mView.hideLoading();
                // ErrorInfo is the text carried by the wrapped error, and it is shown to the user
                // as is.
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(WlbDetailBean wlbDetailBean) {
                mView.hideLoading();
                mView.getCurrencyDetail(wlbDetailBean);
            }
        }));
    }

    @Override
    public void getGoldDetail(int pageIndex, int pageSize) {
        mRxManage.add(mModel.getGoldDetail(pageIndex, pageSize).subscribe(new HttpResultSubscriber<WlbDetailBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(WlbDetailBean wlbDetailBean) {
                mView.hideLoading();
                // Gold results share the currency callback because both are WlbDetailBean.
                mView.getCurrencyDetail(wlbDetailBean);
            }
        }));
    }

    @Override
    public void getCurrencyDetailById(String rowid) {
        mRxManage.add(mModel.getCurrencyDetailById(rowid).subscribe(new HttpResultSubscriber<WlbByIdBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(WlbByIdBean wlbByIdBean) {
                mView.getCurrencyDetailById(wlbByIdBean);
            }
        }));
    }

    @Override
    public void getGoldDetailById(String rowid) {
        mRxManage.add(mModel.getGoldDetailById(rowid).subscribe(new HttpResultSubscriber<WlbByIdBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(WlbByIdBean wlbByIdBean) {
                // Gold by-id results also go to getCurrencyDetailById, so the view cannot tell
                // which request produced them.
                mView.getCurrencyDetailById(wlbByIdBean);
            }
        }));
    }

    @Override
    public void onStart() {
        // Delegates to the view because the screen holds the Intent extras and so supplies the row
        // id.
        mView.getDate();
    }
}
