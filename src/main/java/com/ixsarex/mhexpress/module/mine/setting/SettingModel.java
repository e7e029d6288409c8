/*
 * Builds the two network calls behind the settings screen, a password check and a version query,
 * as RxJava Observables. Each method takes the request object and gets the endpoint from the
 * shared HttpRetrofit instance's apiService. It then applies the same two HttpRetrofit
 * transformers in the same order, and on failure resubscribes as RetryWhenNetworkException
 * decides.
 */
package com.ixsarex.mhexpress.module.mine.setting;

import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class SettingModel implements SettingContract.Model {
    @Override
    public Observable<CheckPasswordBean> checkPassword(VertifyPWDModel vertifyPWDModel) {
        // retryWhen comes after both transformers, so a retry resubscribes to the whole chain
        // above it, including the apiService request itself.
        return HttpRetrofit.getInstance().apiService.checkPassword(vertifyPWDModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.<CheckPasswordBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<VersionBean> getVersion(VersionModel versionModel) {
        return HttpRetrofit.getInstance().apiService.getVersion(versionModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.<VersionBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
