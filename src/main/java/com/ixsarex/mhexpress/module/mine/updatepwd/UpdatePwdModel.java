/*
 * Performs the two password requests over the shared HttpRetrofit apiService. Each method sends
 * its body, applies the app-wide toSubscribe and toTransformer compositions in that order, and
 * adds a retry policy. The presenter subscribes to the returned Observables.
 */
package com.ixsarex.mhexpress.module.mine.updatepwd;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel1;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class UpdatePwdModel implements UpdatePwdContract.Model {

    @Override
    public Observable<BaseBean> updatePassword(UpDatePWDModel1 upDatePWDModel) {
        // retryWhen comes last, so a retry resubscribes the whole chain above it, including the
        // request itself.
        return HttpRetrofit.getInstance().apiService.updatePassword(upDatePWDModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<CheckPasswordBean> checkPassword(VertifyPWDModel vertifyPWDModel) {
        // Uses the same composition as updatePassword, so both calls share scheduling, result
        // handling and retry behaviour.
        return HttpRetrofit.getInstance().apiService.checkPassword(vertifyPWDModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
