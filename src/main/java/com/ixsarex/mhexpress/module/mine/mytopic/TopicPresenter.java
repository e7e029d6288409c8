/*
 * Runs the model's observables and routes results to the view, adding each subscription to
 * mRxManage, which is inherited from the base presenter. Loading ends with hideLoading on both
 * success and error, while a delete reports only the removed position or an error message.
 */
package com.ixsarex.mhexpress.module.mine.mytopic;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.TopicListBean;
import com.ixsarex.mhexpress.common.model.SubModel;
import com.ixsarex.mhexpress.common.model.UserListModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class TopicPresenter extends TopicContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void getMyTopic(UserListModel data) {
        mRxManage.add(mModel.getMyTopic(data).subscribe(new HttpResultSubscriber<TopicListBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(TopicListBean topicListBean) {
                mView.hideLoading();
                mView.getMyTopic(topicListBean);
            }
        }));
    }

    @Override
    public void deleteMyTopic(SubModel data, int position) {
        // The position captured here, not a fresh lookup, is what reaches the view, so it refers
        // to the row as it was when deletion began.
        mRxManage.add(mModel.deleteMyTopic(data).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.deleteMyTopic(position);
            }
        }));
    }
}
