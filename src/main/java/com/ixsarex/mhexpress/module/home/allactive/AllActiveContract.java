package com.ixsarex.mhexpress.module.home.allactive;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.MyActiveBean;

import rx.Observable;

/**
 * Ties the screen's three roles together: the view asks the presenter for a page by category id
 * and page number. The presenter gets it from the model as an RxJava Observable and hands the
 * result back through the view's getAllActive.
 */
public interface AllActiveContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 获取全部主题内容
         */
        public abstract void getAllActive(String classify_id, int page_num);
    }

    interface Model {
        Observable<MyActiveBean> getAllActive(String classify_id, int pageNum);
    }

    interface View extends BaseView {
        /**
         * Starts the first load; the presenter calls it when it starts.
         */
        void getDate();

        void getAllActive(MyActiveBean activeAllBean);
    }
}
