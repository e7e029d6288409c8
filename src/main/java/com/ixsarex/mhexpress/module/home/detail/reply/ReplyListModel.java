package com.ixsarex.mhexpress.module.home.detail.reply;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ReplyListBean;
import com.ixsarex.mhexpress.common.model.AddReplyModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputReplyListModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * All three requests share one chain; addReply and doMyLaud are not retried, so each is sent only
 * once. retryWhen resubscribes getReplyList's whole upstream. Errors left after the retries reach the
 * subscriber's onError.
 */
public class ReplyListModel implements ReplyListContract.Model {

    @Override
    public Observable<ReplyListBean> getReplyList(InputReplyListModel inputReplyListModel) {
        return HttpRetrofit.getInstance().apiService.getReplyList(inputReplyListModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> addReply(AddReplyModel addReplyModel) {
        return HttpRetrofit.getInstance().apiService.addReply(addReplyModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }

    @Override
    public Observable<BaseBean> doMyLaud(DoLaudModel doLaudModel) {
        return HttpRetrofit.getInstance().apiService.doMyLaud(doLaudModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }
}
