/*
 * Declares the task screen's three MVP roles. The Model returns lazy Observables for the task
 * index, the reward claim and the share info. The Presenter subscribes to them and hands each
 * result to the matching View callback, so each presenter method pairs with one model method and
 * one view method of the same name.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.TaskBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.TaskModel;

import rx.Observable;

public interface HomeTaskContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void getIndex(TaskBean taskBean);

        /**
         * Carries no data; the presenter calls it only after a reward request has succeeded.
         */
        void rewardTask();

        void getShareInfo(UserInviteBean shareInfoBean);

        /**
         * The presenter's onStart calls this, so the view decides which requests to issue at
         * startup.
         */
        void getData();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model {

        Observable<TaskBean> getIndex(TaskModel model);

        Observable<TaskSuccessBean> rewardTask(ReceiveTaskModel model);

        Observable<UserInviteBean> getShareInfo();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getIndex(TaskModel model);

        public abstract void rewardTask(ReceiveTaskModel model);

        public abstract void getShareInfo();
    }
}
