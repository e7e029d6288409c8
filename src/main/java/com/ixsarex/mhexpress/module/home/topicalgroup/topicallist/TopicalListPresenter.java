/*
 * Connects the topic list fragment to TopicalListModel. onStart asks the view to load. Each
 * request method subscribes to a model observable, adds the subscription to mRxManage and forwards
 * the outcome to the view. Success and error both call hideLoading first, then pass the bean to
 * the matching view callback or the error's ErrorInfo to showMessage.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist;

import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;

/**
 * @描述: 主题
 */
public class TopicalListPresenter extends TopicalListContract.Presenter {

    @Override
    public void onStart() {
        // The view's getData clears its lists, shows loading and calls back into getGroupDetail
        // below.
        mView.getData();
    }

    @Override
    public void getGroupDetail(EventDetailListModel eventDetailListModel) {
        // The subscription is kept in mRxManage along with the account queries.
        mRxManage.add(mModel.getGroupDetail(eventDetailListModel).subscribe(new HttpResultSubscriber<TopicalListBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // hideLoading clears the error state too, so it runs before showMessage; reversed,
                // a network error overlay would be removed as soon as it appeared.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(TopicalListBean topicalListBean) {
                mView.hideLoading();
                // The view appends this bean to lists it cleared before the request.
                mView.getGroupDetail(topicalListBean);
            }
        }));
    }

    @Override
    public void queryEventUniqueUser(UniqueAccountModel uniqueAccountModel) {
        // Errors here go through the same showMessage. A network failure shows the error overlay,
        // whose retry reloads the group detail rather than this balance.
        mRxManage.add(mModel.queryEventUniqueUser(uniqueAccountModel).subscribe(new HttpResultSubscriber<UniqueAccountBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(UniqueAccountBean uniqueAccountBean) {
                mView.hideLoading();
                mView.queryEventUniqueUser(uniqueAccountBean);
            }
        }));
    }

    @Override
    public void queryUserAccount() {
        // No request model is passed; the model builds its own body for the user account query.
        mRxManage.add(mModel.queryUserAccount().subscribe(new HttpResultSubscriber<OpenAccountBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(OpenAccountBean openAccountBean) {
                mView.hideLoading();
                mView.queryUserAccount(openAccountBean);
            }
        }));
    }
}
