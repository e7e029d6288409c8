/*
 * Lists exclusive-market rows ten per page with pull-to-refresh and load-more, and lets the user
 * request a code and log in to a row with it. A refresh goes through showLoading, which empties
 * the list and asks the presenter for page 1. Load-more asks for the page after mPageNum, and
 * getCaptiveMatket appends the rows and decides whether that page counts. Network-type errors
 * arrive in showMessage and offer a retry that restarts from page 1.
 */
package com.ixsarex.mhexpress.module.find.exclusive;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.mine.exclusive.ExclusiveAdapter;

import java.util.ArrayList;

public class ExclusiveMarketActivity extends ToolbarActivity<ExclusiveMarketPresenter, ExclusiveMarketModel>
        implements RefreshView.OnFreshListener, ExclusiveAdapter.OnItemLongClickListener, ExclusiveMarketContract.View {
    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_exclusive)
    CoordinatorLayout mCoordinatorLayout;
    private ExclusiveAdapter mExclusiveAdapter;
    TipsHelper mTipsHelper;
    /**
     * Last page shown. Starts at 1; reset to 1 on refresh and advanced when a load-more page
     * arrives with rows.
     */
    private int mPageNum = 1;
    /**
     * Page of the request in flight; getCaptiveMatket copies it into mPageNum when the page is
     * accepted.
     */
    private int mRequestPage = 1;
    private ArrayList<CaptiveMarketBean.MarketBean> mMarketBeen = new ArrayList<CaptiveMarketBean.MarketBean>();

    @Override
    protected int getLayout() {
        return R.layout.activity_exclusive_market;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.exclusive_market);
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        mExclusiveAdapter = new ExclusiveAdapter(this, mMarketBeen);
        mExclusiveAdapter.setOnItemLongClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mExclusiveAdapter));
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ExclusiveMarketActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Besides showing the spinner, this starts a full reload: it clears the rows, resets both
        // page counters and requests page 1 of size 10 with type disable.
        mMarketBeen.clear();
        mExclusiveAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mRequestPage = 1;
        mPresenter.getCaptiveMarket(Build.MODEL, Build.VERSION.RELEASE, mPageNum, 10, "disable");
        mTipsHelper.showLoading(true);
    }

    @Override
    public void hideLoading() {
        // Clears every tip state and ends both the refresh animation and the load-more animation.
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five resource messages count as connection problems and get the full-screen
        // error tip with a retry; any other text becomes a toast.
        if (message.equals(getString(R.string.connection_timed_out))
                || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))
                ) {
            mTipsHelper.showError(true, message, v -> {
                // The retry resets the tips and then reloads from page 1 through showLoading.
                hideLoading();
                showLoading();
            });
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getCaptiveMatket(CaptiveMarketBean captiveMarketBean) {
        mMarketBeen.addAll(captiveMarketBean.getList());
        // An empty page after page 1 means the end of the list: the toast is shown and mPageNum is
        // left alone. For example, if page 2 is showing, load-more requests page 3; if page 3 is
        // empty, mPageNum stays 2 and the next load-more asks for page 3 again. An empty page 1
        // shows the empty tip instead.
        if (captiveMarketBean.getList().isEmpty() && mRequestPage > 1) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            mPageNum = mRequestPage;
            mExclusiveAdapter.notifyDataSetChanged();
            if (captiveMarketBean.getList().isEmpty()) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage12));
            }
        }
    }

    @Override
    public void loginMarket() {
        ToastUtils.showShort(getString(R.string.login_suc));
    }

    @Override
    public void removeMarket() {
    }

    @Override
    public void OnItemLongClick(View view, int position) {
    }


    @Override
    public void OnItemClick(View view, int position, String code) {
        // Uses the row at the clicked position and the code the user entered; a successful login
        // arrives in loginMarket.
        mPresenter.loginMarket(Build.MODEL, Build.VERSION.RELEASE, mMarketBeen.get(position).getRowid(), code);
    }

    @Override
    public void OnItemCodeClick(View view, int position) {
        // The clicked view must be a Button or the cast throws. It is handed to TimeCountUtil with
        // 60000 and 1000, and a code is requested with an empty account.
        TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000, 1000, (Button) view);
        timeCountUtil.start();
        mPresenter.getRegCodes("", Build.MODEL, Build.VERSION.RELEASE, "identity", "no");
    }

    @Override
    public void onRefresh() {
        showLoading();
    }

    @Override
    public void onLoadmore() {
        // Asks for the page after the last accepted one, so a page rejected for being empty is
        // requested again.
        mRequestPage = mPageNum + 1;
        mPresenter.getCaptiveMarket(Build.MODEL, Build.VERSION.RELEASE, mRequestPage, 10, "disable");
    }
}
