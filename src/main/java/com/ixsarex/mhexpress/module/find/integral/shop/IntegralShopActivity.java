/*
 * Hosts the exchange shop as two tabs, virtual goods then physical goods, both showing
 * IntegralShopFragment with a category argument. Two static fields record which kind of goods is
 * selected and can be read from anywhere in this package. initView resets them to the virtual
 * values, then a page listener keeps them matched to the current tab. The refresh callbacks only
 * call hideLoading, and start launches the screen with no extras.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * 兑换  （实物商品，虚拟商品）
 */
public class IntegralShopActivity extends ToolbarActivity<IntegralShopPresenter, IntegralShopModel> implements RefreshView.OnFreshListener {

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_shop;
    }


    /**
     * Static, so the value outlives any one activity instance; initView resets it so a new screen
     * never starts with the tab state of a previous one.
     */
    protected static String type = "virtual";//当前商品类型
    /**
     * Holds 0 for virtual and 1 for physical; it always changes together with type.
     */
    protected static int goodsCategoriesType = 0; //商品类型(1=实物商品)
    @BindView(R.id.tab_layout)
    TabLayout tableLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ViewPageFragmentAdapter viewPageFragmentAdapter;

    private int isSelect = 1;

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.i_will_exchange);
        type = "virtual";
        goodsCategoriesType = 0;
        // The adapter is built with the tab layout and pager so addTab can register pages on them.
        viewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tableLayout, viewPager);
        // Tab order matters: onPageSelected treats position 0 as virtual and any other position as
        // physical, so these two calls must stay in this order.
        viewPageFragmentAdapter.addTab("虚拟商品", "shop", IntegralShopFragment.class, category(0));
        viewPageFragmentAdapter.addTab("实物商品", "shop", IntegralShopFragment.class, category(1));
        viewPager.setAdapter(viewPageFragmentAdapter);
        // The tab labels come from the adapter, so tabs must be added before this call.
        tableLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 0 counts as virtual; for example, selecting page 1 sets type to
                // "physical" and goodsCategoriesType to 1.
                if (position == 0) {
                    type = "virtual";//当前商品类型
                    goodsCategoriesType = 0; //商品类型(1=实物商品)
                } else {
                    type = "physical";//当前商品类型
                    goodsCategoriesType = 1; //商品类型(1=实物商品)
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each tab's fragment asks for its own goods category (1 = physical).
     */
    private static Bundle category(int goodsCategoriesType) {
        // Each call builds a new Bundle, so the two tabs never share one argument object.
        Bundle args = new Bundle();
        args.putInt("goodsCategoriesType", goodsCategoriesType);
        return args;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public void hideLoading() {
    }

    @Override
    public void onRefresh() {
        hideLoading();
    }

    @Override
    public void onLoadmore() {
        hideLoading();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegralShopActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The attributes are read, changed and written back, because the change takes effect only
        // after setAttributes; for example, 0.5f makes the whole window half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
