/*
 * Defines the three roles for the related-items screen. Model returns rx Observables for fetching
 * related items and for following or cancelling a follow, each by consultation id and binding
 * type. Presenter exposes matching calls and is tied to this Model and View through
 * BasePresenter's type parameters. View receives the fetched items and the follow result.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprelated;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GroupRelatedBean;
import com.ixsarex.mhexpress.common.model.InputGroupRelateModel;

import rx.Observable;

public interface GroupRelatedContract {
    interface Model {
        Observable<GroupRelatedBean> getRelated(InputGroupRelateModel model);

        Observable<BaseBean> follow(String consultationId, String consultationBindingType);

        Observable<BaseBean> canceFollow(String consultationId, String consultationBindingType);
    }

    interface View extends BaseView {

        void getRelated(GroupRelatedBean groupRelatedBean);

        /**
         * The view builds the request and starts the fetch here, not the presenter.
         */
        void getDate();

        /**
         * Called after a follow or cancel succeeds, so the view can update its own follow state.
         */
        void follow();
    }

    abstract class Presenter extends BasePresenter<GroupRelatedContract.Model, GroupRelatedContract.View> {

        public abstract void getRelated(InputGroupRelateModel model);

        public abstract void follow(String consultationId, String consultationBindingType);

        public abstract void canceFollow(String consultationId, String consultationBindingType);
    }
}
