/*
 * Drives the invite screen: onStart asks the view to load its data, and each request method
 * subscribes to the model's Observable. A success goes to the view callback of the same name, and
 * a failure shows its ErrorInfo text. Each subscription is added to mRxManage from the base
 * presenter.
 */
package com.ixsarex.mhexpress.module.mine.invite;

import com.ixsarex.mhexpress.common.bean.MyInviteBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.model.MyInviteModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import rx.schedulers.Schedulers;

public class InvitePresenter extends InviteContract.Presenter {

    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getShareInfo() {
        // unsubscribeOn moves unsubscribe work onto the io scheduler. Neither branch here touches
        // the loading indicator.
        mRxManage.add(mModel.getShareInfo()
                .unsubscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<UserInviteBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(UserInviteBean data) {
                        mView.getShareInfo(data);

                    }
                }));
    }


    @Override
    public void getMyInvited(MyInviteModel model) {
        mRxManage.add(mModel.getMyInvited(model)
                .subscribe(new HttpResultSubscriber<MyInviteBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // Both outcomes hide the loading indicator first, so the view's loading
                        // state ends whether the page arrives or the request fails.
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(MyInviteBean data) {
                        mView.hideLoading();

                        mView.getMyInvited(data);
                    }
                }));
    }

}
