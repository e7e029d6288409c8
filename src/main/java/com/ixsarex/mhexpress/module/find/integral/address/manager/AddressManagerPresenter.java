/*
 * Each request subscribes to one Model Observable, keeps the subscription in mRxManage, and
 * forwards the outcome to the View. On error it hides loading and passes ErrorInfo to showMessage;
 * on success it hides loading and then calls the matching View callback. onStart is empty, so
 * nothing loads until the activity calls getAddress.
 */
package com.ixsarex.mhexpress.module.find.integral.address.manager;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.AddressListBean;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class AddressManagerPresenter extends AddressManagerContract.Presenter {
    @Override
    public void onStart() {

    }

    //获取地址
    @Override
    public void getAddress() {
        mRxManage.add(mModel.getAddress().subscribe(new HttpResultSubscriber<AddressListBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // hideLoading must come first because the activity's hideLoading also hides the
                // error panel; calling it after showMessage would erase the panel just shown.
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(AddressListBean mAddressListBean) {
                // Called before getAddress for the same reason, so an empty-list panel set there
                // is not hidden straight away.
                mView.hideLoading();
                mView.getAddress(mAddressListBean);
            }
        }));
    }

    @Override
    public void deleteAdress(DeleteAddressModel deleteAddressModel) {
        mRxManage.add(mModel.deleteAdress(deleteAddressModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean mBaseBean) {
                mView.hideLoading();
                // On the activity side this shows a toast, clears the prize receiver fields and
                // reloads the list.
                mView.deleteAddress();
            }

            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }
        }));
    }

    @Override
    public void updateDefaultAddress(DeleteAddressModel deleteAddressModel) {
        mRxManage.add(mModel.updateDefaultAddress(deleteAddressModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean mBaseBean) {
                mView.hideLoading();
                // The activity reacts by reloading, so the default mark drawn locally is replaced
                // by the server's state.
                mView.updateDefaultAddress();
            }
        }));
    }

}
