/*
 * Declares the three roles of the my-topics screen. The model returns observables for loading and
 * deleting topics, the presenter subscribes to them, and the view receives the loaded list or the
 * position of a deleted row.
 */
package com.ixsarex.mhexpress.module.mine.mytopic;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.TopicListBean;
import com.ixsarex.mhexpress.common.model.SubModel;
import com.ixsarex.mhexpress.common.model.UserListModel;

import rx.Observable;

public interface TopicContract {

    interface Model {
        Observable<TopicListBean> getMyTopic(UserListModel data);

        Observable<BaseBean> deleteMyTopic(SubModel data);
    }

    interface View extends BaseView {
        void getDate();
        void getMyTopic(TopicListBean data);

        void deleteMyTopic(int position);

    }

    //在Presenter里面调用Model和View
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getMyTopic(UserListModel data);

        /**
         * The position is passed through so the view can remove that row once the server confirms.
         */
        public abstract void deleteMyTopic(SubModel data, int position);

    }
}
