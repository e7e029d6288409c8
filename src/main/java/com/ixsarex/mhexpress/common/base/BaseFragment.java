/*
 * Creates the presenter and model once per fragment instance, but binds the view and calls setVM
 * each time a view is created. lazyLoad can fire from setUserVisibleHint before any view exists
 * and again from onActivityCreated, so subclasses must check isPrepared and isVisible themselves.
 * The presenter is released in onDestroy, not in onDestroyView, matching its once-per-instance
 * creation.
 */
package com.ixsarex.mhexpress.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsarex.mhexpress.common.widgets.tips.DefaultTipsHelper;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载并绑定布局，按泛型参数创建 Presenter 与 Model。
 * 懒加载：视图建好后 isPrepared 为 true、销毁后为 false，对用户可见时 isVisible 为 true；
 * 变为可见时、以及可见页面的 Activity 创建完成时调用 lazyLoad()，由子类判断两者都满足后再加载数据。
 */
public abstract class BaseFragment<T extends BasePresenter, E> extends Fragment {

    protected T mPresenter;

    protected E mModel;

    protected TipsHelper mTipsHelper;

    protected boolean isPrepared;

    protected boolean isVisible;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        // A ViewPager can destroy and recreate the view while keeping the fragment, so the
        // existing presenter is reused.
        if (mPresenter == null) {
            mPresenter = newTypeArgument(this, 0);
            mModel = newTypeArgument(this, 1);
        }
        initView(rootView);
        isPrepared = true;
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a visible hint that arrived before the view existed: the load is tried again once
        // the activity is ready.
        if (isVisible) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isPrepared = false;
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void lazyLoad();

    /**
     * false means the fragment did not handle the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    public TipsHelper createTipsHelper(View view) {
        return new DefaultTipsHelper(view);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private static <T> T newTypeArgument(Object owner, int index) {
        // Same rule as in BaseActivity: only a direct subclass with concrete class arguments gets
        // a presenter.
        Type type = owner.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        if (!(argument instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) argument).newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
