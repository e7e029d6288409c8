/*
 * Holds a presenter's context, model and view, plus a subscription manager that onDestroy clears.
 * setVM stores the view and model before calling onStart, so subclasses can use both there.
 * getActivityLifecycleProvider returns the context only if it implements LifecycleProvider, and
 * null otherwise.
 */
package com.ixsarex.mhexpress.common.base;

import android.content.Context;

import com.ixsarex.mhexpress.common.rx.RxManage;
import com.trello.rxlifecycle.LifecycleProvider;

public abstract class BasePresenter<M, V> {

    protected Context mContext;

    protected M mModel;

    protected V mView;

    protected RxManage mRxManage = new RxManage();

    void setVM(V view, M model) {
        this.mView = view;
        this.mModel = model;
        this.onStart();
    }

    protected LifecycleProvider getActivityLifecycleProvider() {
        if (mContext != null &&
                mContext instanceof LifecycleProvider)
            return ((LifecycleProvider) mContext);
        return null;
    }

    public abstract void onStart();

    void onDestroy() {
        mRxManage.clear();
    }
}
