/*
 * Screen that lists strategy entries in a pull-to-refresh list; tapping a row opens the detail
 * screen. getLayout supplies the layout, and initView wires the adapter, the refresh header and
 * footer, and the RecyclerView. Refresh and load-more request no data. They only end the refresh
 * indicator through hideLoading, which the presenter also calls in onStart.
 */
package com.ixsarex.mhexpress.module.find.strategy;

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
import com.ixsarex.mhexpress.module.find.strategy.strategydetail.StrateDetailActivity;

public class StrategyActivity extends ToolbarActivity<StrategyPresenter, StrategyModel> implements StrategyContract.View,
        RefreshView.OnFreshListener {

    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private StrategyAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_strategy;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.share_strategy);
        adapter = new StrategyAdapter(this);
        // The tapped position is ignored, so every row opens the same detail screen.
        adapter.setItemClickListener(new StrategyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                StrateDetailActivity.start(StrategyActivity.this);
            }
        });

        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize lets RecyclerView skip re-measuring itself when the item contents
        // change.
        recyclerView.setHasFixedSize(true);
        // StrategyAdapter is wrapped in HeaderAndFooterRecyclerViewAdapter, and the RecyclerView
        // only sees the wrapper.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(adapter));
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * This is the static entry point. No extras are put on the intent, because the screen reads
     * none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StrategyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // A single call ends both the pull-down refresh and the bottom load-more, so both
        // callbacks below can use it.
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRefresh() {
        // No request is made here; the refresh indicator is closed at once.
        hideLoading();
    }

    @Override
    public void onLoadmore() {
        hideLoading();
    }
}
