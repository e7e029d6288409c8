/*
 * Subscribes to the model's personal-centre Observable and forwards either the bean or the error's
 * ErrorInfo text to the view. onStart does nothing, so the view has to call getPersonalCenter
 * itself.
 */
package com.ixsarex.mhexpress.module.mine;

import com.ixsarex.mhexpress.common.bean.MineBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class MinePresenter extends MineContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void getPersonalCenter() {
        // The subscription is registered with mRxManage rather than kept in a field here.
        mRxManage.add(mModel.getPersonalCenter()
                .subscribe(new HttpResultSubscriber<MineBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        // Only the message reaches the view; no loading state is reset on failure.
                        mView.showMessage(e.ErrorInfo);
                    }
                    @Override
                    public void onNext(MineBean mineBean) {
                        mView.getPersonalCenter(mineBean);
                    }
                }));
    }


}
