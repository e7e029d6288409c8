/*
 * Declares the three roles of the message-detail screen. Model returns RxJava Observables for a
 * page of messages, deleting one message and deleting all of them. The abstract Presenter, built
 * on BasePresenter with this Model and View, offers the same three operations. View receives the
 * page data and two success signals.
 */
package com.ixsarex.mhexpress.module.message.detail;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.MessagesByTypeBean;
import com.ixsarex.mhexpress.common.model.DeleteAllMsgModel;
import com.ixsarex.mhexpress.common.model.DeleteMsgModel;
import com.ixsarex.mhexpress.common.model.FindTypeMsgModel;

import rx.Observable;

public interface MessageDetailContract {

    interface Model {
        /**
         * The request object carries the type code, page index and page size.
         */
        Observable<MessagesByTypeBean> findMessageByType(FindTypeMsgModel findTypeMsgModel);

        Observable<BaseBean> delete(DeleteMsgModel deleteMsgModel);

        Observable<BaseBean> deleteAllMsg(DeleteAllMsgModel deleteAllMsgModel);
    }

    interface View extends BaseView {
        void getMessagesByType(MessagesByTypeBean messagesByTypeBean);

        /**
         * delete and deleteAllMsg carry no data; the view only learns that the request succeeded.
         */
        void delete();

        void deleteAllMsg();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void findMessageByType(FindTypeMsgModel findTypeMsgModel);

        public abstract void delete(DeleteMsgModel deleteMsgModel);

        public abstract void deleteAllMsg(DeleteAllMsgModel deleteAllMsgModel);

    }

}
