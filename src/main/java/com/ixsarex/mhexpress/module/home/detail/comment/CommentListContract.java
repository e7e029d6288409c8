/*
 * Declares the three comment operations in each MVP layer: the Model returns RxJava Observables,
 * the Presenter subscribes to them, and the View receives each result through the method of the
 * same name.
 */
package com.ixsarex.mhexpress.module.home.detail.comment;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.CommentListBean;
import com.ixsarex.mhexpress.common.model.AddCommentModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputGetCommentsModel;

import rx.Observable;

public interface CommentListContract {

    interface Model {
        Observable<CommentListBean> getCommentList(InputGetCommentsModel inputGetCommentsModel);

        Observable<BaseBean> addComment(AddCommentModel addCommentModel);

        Observable<BaseBean> doMyLaud(DoLaudModel doLaudModel);

    }

    interface View extends BaseView {

        /**
         * Starts the first load; CommentPresenter.onStart calls it.
         */
        void getDate();

        void getCommentList(CommentListBean commentListBean);

        void addComment(BaseBean baseBean);

        /**
         * The body only acknowledges the like; the View reloads the list to show the new state.
         */
        void doMyLaud(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getCommentList(InputGetCommentsModel inputGetCommentsModel);

        public abstract void addComment(AddCommentModel addCommentModel);

        public abstract void doMyLaud(DoLaudModel doLaudModel);

    }
}
