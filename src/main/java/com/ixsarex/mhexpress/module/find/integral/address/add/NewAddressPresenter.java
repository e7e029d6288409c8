/*
 * Drives the add and edit address screen. Each request method passes its model to the Model layer,
 * subscribes, registers the subscription with mRxManage, and reports the outcome back to the view.
 * Every success and error path ends by calling hideLoading, so a loading indicator shown before
 * the call is cleared either way. Errors reach the user only as the ErrorInfo text of the
 * ResponeThrowable.
 */
package com.ixsarex.mhexpress.module.find.integral.address.add;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GetAddressById;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.common.model.UpdateAddressModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class NewAddressPresenter extends NewAddressContract.Presenter {
    @Override
    public void onStart() {
        // Starting the presenter only asks the view to load its data; no request is sent here.
        mView.getDate();
    }

    @Override
    public void updateAddress(UpdateAddressModel updateAddressModel) {
        mRxManage.add(mModel.updateAddress(updateAddressModel).subscribe(new HttpResultSubscriber<BaseBean>() {

            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
                mView.hideLoading();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.hideLoading();
                // A new address has no id yet: the view reports it as added, not updated.
                if (updateAddressModel.getAddressId() == null) {
                    mView.newAddAddress(baseBean);
                } else {
                    mView.updateAddress(baseBean);
                }
            }
        }));
    }

    @Override
    public void getAddressById(DeleteAddressModel deleteAddressModel) {
        mRxManage.add(mModel.getAddressById(deleteAddressModel).subscribe(new HttpResultSubscriber<GetAddressById>() {

            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
                mView.hideLoading();
            }

            @Override
            public void onNext(GetAddressById getAddressById) {
                // Here the view gets the data before the loading indicator is hidden, while
                // updateAddress hides it first.
                mView.getAddressById(getAddressById);
                mView.hideLoading();
            }
        }));
    }

    @Override
    public void deleteAdress(DeleteAddressModel deleteAddressModel) {
        mRxManage.add(mModel.deleteAdress(deleteAddressModel).subscribe(new HttpResultSubscriber<BaseBean>() {

            @Override
            public void onNext(BaseBean baseBean) {
                mView.deleteAdress(baseBean);
                mView.hideLoading();
            }

            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
                mView.hideLoading();
            }
        }));
    }
}
