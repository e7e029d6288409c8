package com.ixsarex.mhexpress.module.message;

import com.ixsarex.mhexpress.common.bean.MessagesNumBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<MessagesNumBean> findSimpleMessage() {
        return HttpRetrofit.getInstance().apiService.findSimpleMessage(new FindMsgModel())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
