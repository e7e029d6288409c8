/*
 * Builds each API call on the shared HttpRetrofit instance and passes it through the same chain:
 * two composed transformers, then retryWhen with RetryWhenNetworkException. All three methods use
 * that chain. The Observables are only returned here; the requests go out when the presenter
 * subscribes.
 */
package com.ixsarex.mhexpress.module.message.detail;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.MessagesByTypeBean;
import com.ixsarex.mhexpress.common.model.DeleteAllMsgModel;
import com.ixsarex.mhexpress.common.model.DeleteMsgModel;
import com.ixsarex.mhexpress.common.model.FindTypeMsgModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class MessageDetailModel implements MessageDetailContract.Model {
    @Override
    public Observable<MessagesByTypeBean> findMessageByType(FindTypeMsgModel findTypeMsgModel) {
        // retryWhen comes last, so a retry resubscribes through both transformers and the API
        // call.
        return HttpRetrofit.getInstance().apiService.findMessageByType(findTypeMsgModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> delete(DeleteMsgModel deleteMsgModel) {
        // The body is the DeleteMsgModel built by the activity: a list of message ids plus the
        // type code as a string.
        return HttpRetrofit.getInstance().apiService.deleteMessages(deleteMsgModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> deleteAllMsg(DeleteAllMsgModel deleteAllMsgModel) {
        // Sends only the type code, so every message of that type is cleared.
        return HttpRetrofit.getInstance().apiService.deleAllMsg(deleteAllMsgModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
