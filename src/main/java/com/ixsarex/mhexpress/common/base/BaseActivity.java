/*
 * Sets up each page in a fixed order: register with AppManager, inflate and bind the layout,
 * create the presenter and model by reflection, run init and initView, then attach both to the
 * presenter with setVM. onDestroy undoes this in turn, dismissing the wait dialog, releasing the
 * presenter and leaving AppManager.
 */
package com.ixsarex.mhexpress.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.common.dialog.DialogControl;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.tips.DefaultTipsHelper;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：加载布局、绑定控件，按子类声明的泛型参数创建 Presenter 与 Model 并关联，
 * 提供等待对话框和提示视图。未声明泛型参数的子类没有 Presenter。
 */
public abstract class BaseActivity<P extends BasePresenter, M> extends AppCompatActivity implements BaseView, DialogControl {

    protected P mPresenter;

    protected M mModel;

    private MaterialDialog mWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayout());
        ButterKnife.bind(this);
        // Index 0 gives the presenter and 1 the model; each class needs a reachable no-argument
        // constructor, or creation throws.
        mPresenter = newTypeArgument(this, 0);
        mModel = newTypeArgument(this, 1);
        // Both run before setVM, so the presenter has no view or model attached yet while they
        // run.
        init(savedInstanceState);
        initView();
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected void init(Bundle savedInstanceState) {
    }

    public TipsHelper createTipsHelper(View view) {
        return new DefaultTipsHelper(view);
    }

    @Override
    public void showLoading() {
        showWaitDialog();
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public MaterialDialog showWaitDialog() {
        return showWaitDialog("加载中...");
    }

    @Override
    public MaterialDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    @Override
    public MaterialDialog showWaitDialog(String message) {
        // Only the first call builds the dialog; later calls just replace its text.
        if (mWaitDialog == null) {
            mWaitDialog = new MaterialDialog.Builder(this)
                    .content(message)
                    .progress(true, 0)
                    .canceledOnTouchOutside(false)
                    .build();
        } else {
            mWaitDialog.setContent(message);
        }
        mWaitDialog.show();
        return mWaitDialog;
    }

    @Override
    public void hideWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideWaitDialog();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // isFinishing separates a page being closed, which is passed to finishActivity, from one
        // destroyed by the system, e.g. on rotation, which is only removed.
        if (isFinishing()) {
            AppManager.getAppManager().finishActivity(this);
        } else {
            AppManager.getAppManager().removeActivity(this);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private static <T> T newTypeArgument(Object owner, int index) {
        Type type = owner.getClass().getGenericSuperclass();
        // Only the direct superclass is read: class A extends BaseActivity<P, M> works, but class
        // B extends A gets a plain Class here and so no presenter.
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        // A type variable or a parameterized argument such as List<X> is not a Class and yields
        // null.
        if (!(argument instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) argument).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
