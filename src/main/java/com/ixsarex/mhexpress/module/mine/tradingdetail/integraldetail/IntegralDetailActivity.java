/*
 * Screen that shows a detail list inside a RefreshView pull container. initView sets the title and
 * registers this activity as the refresh listener. It installs the default header and footer, then
 * attaches an IntegralDetailAdapter, wrapped in a HeaderAndFooterRecyclerViewAdapter, to a
 * vertical RecyclerView.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.integraldetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;

import java.util.ArrayList;

public class IntegralDetailActivity extends ToolbarActivity implements RefreshView.OnFreshListener {

    @BindView(R.id.rlv_liquidation)
    RecyclerView rlv_integral_detail;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_detail;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegralDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.main_mine_tab_name1_integral_detail);
        //刷新
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        rlv_integral_detail.setLayoutManager(new LinearLayoutManager(this));
        rlv_integral_detail.setHasFixedSize(true);
        // The adapter starts with a new empty ArrayList and keeps that reference, so rows appear
        // only once that list is filled and the adapter is notified.
        IntegralDetailAdapter integralDetailAdapter = new IntegralDetailAdapter(this, new ArrayList<>());
        // The RecyclerView sees the wrapper, not integralDetailAdapter, so any header or footer
        // rows the wrapper adds shift its positions relative to the inner adapter.
        rlv_integral_detail.setAdapter(new HeaderAndFooterRecyclerViewAdapter(integralDetailAdapter));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }
}
