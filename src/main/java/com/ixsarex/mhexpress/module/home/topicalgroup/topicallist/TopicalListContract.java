/*
 * Defines the three roles of the topical list screen. The Model returns rx Observables for the
 * group detail, the user account query and the unique-user query. The Presenter, built on
 * BasePresenter with that Model and View, exposes one method for each request. The View has a
 * callback for each result, plus getData.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;

import rx.Observable;

public interface TopicalListContract {
	interface View extends BaseView {
		void getGroupDetail(TopicalListBean bean);

		void getData();
		void queryUserAccount(OpenAccountBean openAccountBean);
		void queryEventUniqueUser(UniqueAccountBean bean);
	}

	interface Model {
		Observable<TopicalListBean> getGroupDetail(EventDetailListModel model);

		Observable<OpenAccountBean>  queryUserAccount();

		Observable<UniqueAccountBean> queryEventUniqueUser(UniqueAccountModel model);

	}

	/**
	 * Each abstract method takes the same argument as its Model call, or none, and the bean it
	 * yields reaches the View callback of the same name.
	 */
	abstract class Presenter extends BasePresenter<Model, View> {
		public abstract void getGroupDetail(EventDetailListModel model);

		public abstract void queryUserAccount();
		public abstract void queryEventUniqueUser(UniqueAccountModel model);

	}
}
