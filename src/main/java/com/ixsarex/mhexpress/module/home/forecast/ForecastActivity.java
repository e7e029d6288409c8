/*
 * Shows a screen of classify tabs for the type passed in the launch Intent, with one ChildFragment
 * per tab. The presenter's onStart calls getDate, which shows a loading tip and has the presenter
 * fetch the classify list through the model. On success, hideLoading and then getDataByType
 * rebuild the tabs. On failure, showMessage chooses between a retryable error view and a toast.
 * Selecting a tab writes the chosen position, id and name into public static fields, so the last
 * selection outlives the activity instance.
 */
package com.ixsarex.mhexpress.module.home.forecast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.ixsarex.mhexpress.common.bean.GroupClassifyBean;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.utils.ChineseToFirstCharUtil;
import com.ixsarex.mhexpress.common.utils.DensityUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.forecast.child.ChildFragment;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Observable;

public class ForecastActivity extends ToolbarActivity<ForecastPresenter, ForecastModel> implements Toolbar.OnMenuItemClickListener, ForecastContract.View,
        TabLayout.OnTabSelectedListener {

    private static final String TYPE = "type";
    private static final String CLASSFLYLIST = "classflyList";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.cdl_view)
    RelativeLayout cdl_view;
    protected TipsHelper mTipsHelper;

    /**
     * Holds the classify entries in the same order as the adapter's tabs, so a tab position
     * indexes straight into this list in onTabSelected.
     */
    private ArrayList<GroupClassifyBean.ListBean> arrayTab;

    /**
     * These are static, so they keep the last type and tab selection across instances; slogan_Name
     * stays null and pos stays 0 until onTabSelected first sets them in the process.
     */
    public static String type;
    public static String slogan_Id;
    public static String slogan_Name = null;
    public static boolean isShow = false;
    public static int pos = 0;

    /**
     * Puts the type and a serializable classify list into the extras; the type must be present,
     * because initView switches on it.
     */
    public static void start(Context context, String type, ArrayList<HomeByIdBean.ClassifyBean> classfyList) {
        Intent intent = new Intent(context, ForecastActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putSerializable(CLASSFLYLIST, classfyList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    public boolean status = false;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ForecastActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public ViewPageFragmentAdapter viewPageFragmentAdapter;

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forecast;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra(TYPE);
        arrayTab = new ArrayList<> ();

        // Only "YC" and "PJ" set a title and show the tab bar; any other type keeps the layout's
        // defaults.
        switch (type) {
            case "YC":// 预测
                getTvTitle().setText("预测");
                tabLayout.setVisibility(View.VISIBLE);
                break;
            case "PJ":// 评鉴
                getTvTitle().setText("评鉴");
                tabLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The tips helper draws loading, empty and error states inside cdl_view, which showMessage
        // and hideLoading make visible or hidden.
        mTipsHelper = createTipsHelper(cdl_view);

        // The adapter is bound to both tabLayout and viewPager and is created once here; each
        // getDataByType call clears it and refills it.
        viewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tabLayout, viewPager);
        tabLayout.addOnTabSelectedListener(this);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position indexes arrayTab, whose order matches the tabs added in getDataByType. The
        // analytics event id appends the spelling that ChineseToFirstCharUtil returns for the
        // classify name.
        pos = tab.getPosition();
        slogan_Id = arrayTab.get(pos).getClassifyId();
        slogan_Name = arrayTab.get(pos).getClassifyName();
        MobclickAgent.onEvent(this, "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(arrayTab.get(pos).getClassifyName()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showLoading() {
        // This does more than show a spinner: it starts a fresh request through getDate.
        getDate();
    }

    @Override
    public void hideLoading() {
        // All three tip states are cleared and the overlay container is hidden, so the pager
        // content shows.
        mTipsHelper.hideEmptyType();
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();

        cdl_view.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {

        // Error code 1011 while MainActivity.isMain is true gets the retry view plus the no-login
        // dialog; the same code in any other case gets only the retry view.
        if (HttpResultFunc.errorCode == 1011 && MainActivity.isMain) {

            cdl_view.setVisibility(View.VISIBLE);

            mTipsHelper.showError(true, message, v -> getDate());

            AppContext.getInstance().noLoginDialog(this);
        } else if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {

            // A message equal to one of the five network-failure strings also gets a retryable
            // error view, and a click on it calls getDate again.
            cdl_view.setVisibility(View.VISIBLE);
            mTipsHelper.showError(true, message, v -> getDate());
        } else if (HttpResultFunc.errorCode == 1011) {

            cdl_view.setVisibility(View.VISIBLE);
            mTipsHelper.showError(true, message, v -> getDate());
        } else {

            // Any other message hides the overlay and shows the text as a short toast.
            cdl_view.setVisibility(View.GONE);
            ToastUtils.showShort(message);
        }
    }


    /**
     * Builds each tab's arguments: the classify name as the type, the classify id, and the whole
     * response bean.
     */
    private Bundle getBundle(String type, String id, GroupClassifyBean homeByIdBean) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_TYPE", type);
        bundle.putString("BUNDLE_KEY_ID", id);
        bundle.putSerializable("homeBean", homeByIdBean);
        return bundle;
    }

    private Bundle getBundle1(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_TYPE", type);
        return bundle;
    }

    @Override
    public void getDataByType(GroupClassifyBean homeBean) {

        // Both arrayTab and the adapter are cleared first, so a reload after a retry doesn't
        // append duplicate tabs and the two stay aligned by position.
        if (!ToolsUtils.isEmptyList(arrayTab) && arrayTab.size() > 0) {
            arrayTab.clear();
        }
        viewPageFragmentAdapter.claerTab();
        if (!ToolsUtils.isEmptyList(homeBean.getList())) {
            arrayTab.addAll(homeBean.getList());
            // A list of three classifies yields three tabs in list order, and tab 2 carries the
            // third classify's name and id.
            Observable.from(arrayTab).subscribe(s -> {
                        viewPageFragmentAdapter.addTab(s.getClassifyName(), "allactive", ChildFragment.class, getBundle(s.getClassifyName(), s.getClassifyId(), homeBean));
                    }
            );
        }
        // The adapter is attached only after every tab has been added; setupWithViewPager then
        // fills the tab bar from the adapter's pages.
        viewPager.setAdapter(viewPageFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

        DensityUtils.dynamicSetTabLayoutMode(tabLayout);
    }


    @Override
    public void getDate() {
        // The loading tip is shown before the request, and the presenter calls hideLoading on both
        // success and error.
        mTipsHelper.showLoading(true);
        mPresenter.getDataByType();
    }

}
