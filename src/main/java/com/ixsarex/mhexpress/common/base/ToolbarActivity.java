/*
 * Base activity that installs a bound Toolbar as the action bar, offers an optional back arrow,
 * and exposes the title, search field and sort spinner to subclasses. The view fields are read
 * only after super.onCreate returns; if the toolbar or app bar is still null, initToolBar throws
 * at once. A tap on the back arrow arrives as android.R.id.home and calls onBackPressed. The
 * keyboard helpers act on the search field.
 */
package com.ixsarex.mhexpress.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.StatusBarCompat;

public abstract class ToolbarActivity<P extends BasePresenter, M> extends BaseActivity<P, M> implements Toolbar.OnMenuItemClickListener {

    /**
     * 可继承的顶部搜索栏
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_titleLeft)
    TextView tvTitleLeft;

    @BindView(R.id.et_search)
    EditText etSearch;//搜索
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBar;

    @BindView(R.id.sp_rank)
    AppCompatSpinner spRank;//排序的spring

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        StatusBarCompat.compat(this);
        StatusBarCompat.compat(this);
    }

    /**
     * 是否显示返回键，子类按需重写
     * 默认不显示，若想显示,设置为true
     */
    protected boolean isBack() {
        return false;
    }

    private void initToolBar() {

        if (toolbar == null || mAppBar == null) {
            throw new IllegalStateException("The subclass of ToolbarActivity must contain a toolbar.");
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's built-in title text, leaving titles to the bound text views.
            actionBar.setDisplayShowTitleEnabled(false);
            if (isBack()) {
                // Only the icon is set here; because the toolbar is the support action bar, a tap
                // on it reaches onOptionsItemSelected with android.R.id.home.
                toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
            }
        }
        // Menu item clicks come back to onMenuItemClick, which consumes them without action unless
        // a subclass overrides it.
        toolbar.setOnMenuItemClickListener(this);
        // setElevation exists only from API 21, so older devices keep the toolbar flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(10.6f);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return true;
    }



    protected TextView getTvTitle() {
        return tvTitle;
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }

    protected EditText getEtSearch() {
        return etSearch;
    }
    protected AppCompatSpinner getSpRank() {
        return spRank;
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the search field, so this needs etSearch to be bound.
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    /**
     * 自动弹出键盘
     */
    public void showSoftKeyboard() {
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, for example through
        // hideSoftKeyboard.
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
    }
}
