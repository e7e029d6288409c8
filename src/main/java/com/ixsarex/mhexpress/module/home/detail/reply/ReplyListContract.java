/*
 * Declares the three layers of the reply screen. The model returns Observables for fetching a page
 * of replies, posting a reply and toggling a like. The presenter exposes the same three
 * operations, and the view receives each result through the same-named callback. getDate is the
 * view's starting load.
 */
package com.ixsarex.mhexpress.module.home.detail.reply;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.ReplyListBean;
import com.ixsarex.mhexpress.common.model.AddReplyModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputReplyListModel;

import rx.Observable;

public interface ReplyListContract {

    interface Model {

        Observable<ReplyListBean> getReplyList(InputReplyListModel inputReplyListModel);

        Observable<BaseBean> addReply(AddReplyModel addReplyModel);

        Observable<BaseBean> doMyLaud(DoLaudModel doLaudModel);
    }

    interface View extends BaseView {

        void getDate();

        void getReplyList(ReplyListBean replyListBean);

        void addReply();

        void doMyLaud(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getReplyList(InputReplyListModel inputReplyListModel);

        public abstract void addReply(AddReplyModel addReplyModel);

        public abstract void doMyLaud(DoLaudModel doLaudModel);
    }
}
