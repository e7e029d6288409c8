/*
 * Declares empty view, model and presenter roles for the strategy screen, so only BaseView and
 * BasePresenter members apply.
 */
package com.ixsarex.mhexpress.module.find.strategy;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;

public interface StrategyContract {
    interface View extends BaseView {
    }

    interface Model {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
