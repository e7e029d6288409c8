/*
 * Builds the three server requests of the phone change flow from the shared HttpRetrofit service.
 * Each request passes through the same two HttpRetrofit transformers and a
 * RetryWhenNetworkException retry policy, so all three behave alike. Nothing is sent until the
 * presenter subscribes.
 */
package com.ixsarex.mhexpress.module.mine.userinfo.updatetel;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.model.ChangeMobileModel;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class UpdateTelModel implements UpdateTelContract.Model {
    @Override
    public Observable<TaskSuccessBean1> getBindRegCodes(RegSMSModel regSMSModel) {
        // retryWhen resubscribes to the whole chain, and so sends the SMS request again, each time
        // the RetryWhenNetworkException handler emits. An error reaches the subscriber only when
        // that handler itself errors.
        return HttpRetrofit.getInstance().apiService.sendSMS(regSMSModel)
                .compose(HttpRetrofit.<TaskSuccessBean1>toSubscribe())
                .compose(HttpRetrofit.<TaskSuccessBean1>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> updateUsername(ChangeMobileModel changeMobileModel) {
        return HttpRetrofit.getInstance().apiService.changeMobilePhone(changeMobileModel)
                .compose(HttpRetrofit.<BaseBean>toSubscribe())
                .compose(HttpRetrofit.<BaseBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> checkRegCode(CheckCodeModel checkCodeModel) {
        return HttpRetrofit.getInstance().apiService.checkIdentifyingCode(checkCodeModel)
                .compose(HttpRetrofit.<BaseBean>toSubscribe())
                .compose(HttpRetrofit.<BaseBean>toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
