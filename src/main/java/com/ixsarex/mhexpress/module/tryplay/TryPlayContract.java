/*
 * Declares the try-play model, view and presenter types; the model and view add nothing to their
 * base types.
 */
package com.ixsarex.mhexpress.module.tryplay;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;

public interface TryPlayContract {

    interface Model {

    }

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
