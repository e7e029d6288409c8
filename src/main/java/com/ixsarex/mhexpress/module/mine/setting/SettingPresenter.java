/*
 * Presenter for the settings screen that starts requests through mModel and routes their results
 * to mView. onStart asks the view to load its data. Each request subscribes with an
 * HttpResultSubscriber and hands the Subscription to mRxManage. The result then goes to the
 * matching view method as the parsed bean, or to showMessage as the error's ErrorInfo text.
 */
package com.ixsarex.mhexpress.module.mine.setting;

import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class SettingPresenter extends SettingContract.Presenter {

    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void checkPassword(VertifyPWDModel vertifyPWDModel) {
        // Registering the Subscription with mRxManage keeps a handle on the in-flight request;
        // nothing in this class unsubscribes it directly.
        mRxManage.add(mModel.checkPassword(vertifyPWDModel).subscribe(new HttpResultSubscriber<CheckPasswordBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(CheckPasswordBean checkPasswordBean) {
                mView.checkPassword(checkPasswordBean);
            }
        }));
    }

    @Override
    public void getVersion(VersionModel versionModel) {
        mRxManage.add(mModel.getVersion(versionModel).subscribe(new HttpResultSubscriber<VersionBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(VersionBean versionBean) {
                mView.getVersion(versionBean);
            }
        }));
    }
}
