/*
 * Maps each model method to one call on the shared HttpRetrofit API service and returns the
 * Observable without subscribing, so nothing is sent until CommentPresenter subscribes.
 */
package com.ixsarex.mhexpress.module.home.detail.comment;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.CommentListBean;
import com.ixsarex.mhexpress.common.model.AddCommentModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputGetCommentsModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * All three requests share one chain: the two HttpRetrofit transformers; only getCommentList then
 * goes through retryWhen with RetryWhenNetworkException.
 */
public class CommentListModel implements CommentListContract.Model {

    @Override
    public Observable<CommentListBean> getCommentList(InputGetCommentsModel inputGetCommentsModel) {
        // retryWhen sits after both transformers, so a retry resubscribes to the whole chain above
        // it, including the API call.
        return HttpRetrofit.getInstance().apiService.getCommentList(inputGetCommentsModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> addComment(AddCommentModel addCommentModel) {
        // With no retryWhen here, a failed post is not resent by this chain and goes to the
        // presenter's onError.
        return HttpRetrofit.getInstance().apiService.addComment(addCommentModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }

    @Override
    public Observable<BaseBean> doMyLaud(DoLaudModel doLaudModel) {
        // Not retried: a retry would re-send the toggle and undo the laud.
        return HttpRetrofit.getInstance().apiService.doMyLaud(doLaudModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }
}
