/*
 * Ties an empty view and model interface to an abstract presenter typed over both through
 * BasePresenter.
 */
package com.ixsarex.mhexpress.module.find.integral.confirmorder;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;

public interface ConfirmContract {

    interface View extends BaseView {
    }

    interface Model {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
