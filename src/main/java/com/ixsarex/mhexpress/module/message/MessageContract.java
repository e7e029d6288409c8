package com.ixsarex.mhexpress.module.message;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.MessagesNumBean;

import rx.Observable;

public interface MessageContract {

    interface Model {
        Observable<MessagesNumBean> findSimpleMessage();
    }

    interface View extends BaseView {
        void findSimpleMessage(MessagesNumBean mMessagesNumBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void findSimpleMessage();
    }
}
