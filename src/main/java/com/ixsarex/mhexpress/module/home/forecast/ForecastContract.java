/*
 * Links the forecast screen's parts. The model returns the classify list as an Observable, the
 * presenter's getDataByType fetches it, and the view receives the result through its own
 * getDataByType.
 */
package com.ixsarex.mhexpress.module.home.forecast;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GroupClassifyBean;

import rx.Observable;

public interface ForecastContract {
    interface Model {
        Observable<GroupClassifyBean> getDataByType();
    }

    interface View extends BaseView {

        void getDataByType(GroupClassifyBean sloganBean);

        void getDate();
    }

    abstract  class Presenter extends BasePresenter<Model, View> {

        public abstract void getDataByType();
    }
}
