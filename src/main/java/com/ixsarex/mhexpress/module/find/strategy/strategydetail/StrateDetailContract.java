/*
 * Groups the detail screen's View, Model and Presenter types; the Presenter binds Model and View
 * through BasePresenter.
 */
package com.ixsarex.mhexpress.module.find.strategy.strategydetail;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;

public interface StrateDetailContract {

    interface View extends BaseView {

    }

    interface Model {

    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
