/*
 * Groups the ranking screen's roles. The model returns an Observable of a RankBean for the given
 * device, slogan, period and page values, and the presenter starts that request. The view receives
 * the result through getRankList and is asked for its first load through getData.
 */
package com.ixsarex.mhexpress.module.rank;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.RankBean;

import rx.Observable;

public interface RankContract {
    interface View extends BaseView {

        void getRankList(RankBean rankBean);

        void getData();
    }

    interface Model {
        Observable<RankBean> getRankList(String device, String device_no, String slogan_id, String type, int page_num, int page_size);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getRankList(String device, String device_no, String slogan_id, String type, int page_num, int page_size);
    }
}
