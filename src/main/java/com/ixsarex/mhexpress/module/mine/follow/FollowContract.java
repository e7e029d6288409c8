/*
 * Defines the MVP contract for the follow screen. The Model fetches a FollowGroupBean through
 * getAttentionList and cancels a follow, which yields only a BaseBean. The Presenter takes the
 * same request models, and the View receives the loaded list.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.FollowGroupBean;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.model.MyAttentionModel;

import rx.Observable;

public interface FollowContract {
    interface Model {
        Observable<FollowGroupBean> getAttentionList(MyAttentionModel model);

        Observable<BaseBean> cancelFollow(CancleFollowModel model);
    }

    interface View extends BaseView {
        /**
         * Receives the FollowGroupBean that the presenter's getAttentionList loaded.
         */
        void getAttentionList(FollowGroupBean firstPointBean);

        void getDate();

        void Follow();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAttentionList(MyAttentionModel model);

        public abstract void cancelFollow(CancleFollowModel model);
    }
}
