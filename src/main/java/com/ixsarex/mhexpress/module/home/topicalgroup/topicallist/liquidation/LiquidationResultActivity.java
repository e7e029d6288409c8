/*
 * Shows the events of one group, whose id arrives in the launching Intent, in a pull-to-refresh
 * list. initView wires the refresh view, a tips helper for loading and error states, and an
 * adapter that reads the shared mActiveBeen list through a header-and-footer wrapper. getData and
 * onRefresh both empty that list and ask the presenter for the group detail. The view callback
 * getGroupDetail(TopicalListBean) then fills in the group name and events, and hideLoading ends
 * the loading tip and refresh animation. Tapping a row opens that event's detail screen.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.liquidation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListContract;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListModel;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListPresenter;

import java.util.ArrayList;

public class LiquidationResultActivity extends ToolbarActivity<TopicalListPresenter, TopicalListModel> implements
        TopicalListContract.View, RefreshView.OnFreshListener, LiquidationAdapter.OnItemClickLitener {
    @BindView(R.id.activity_active)
    CoordinatorLayout activityActive;
    @BindView(R.id.appbatlayout)
    AppBarLayout appbatlayout;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    LinearLayout scrollView;

    TipsHelper mTipsHelper;

    private LiquidationAdapter mActiveAdapter;
    private int mPageNum = 0;
    /**
     * The adapter is built on this same list object, so every clear or addAll must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private ArrayList<TopicalListBean.EventInformationEntityListBean> mActiveBeen = new ArrayList<>();

    /**
     * Stores the group id under "BUNDLE_KEY_ID", the key that getGroupDetail() reads back on every
     * request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, LiquidationResultActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_liquidation_list;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("清算价结果");

        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        mActiveAdapter = new LiquidationAdapter(this, mActiveBeen);
        mActiveAdapter.setOnItemClickLitener(this);
        // Lays out an extra 300 pixels beyond the visible area, so rows just off-screen are bound
        // before the user scrolls to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);
        // Stops the list from passing nested scroll events to its parents, such as the app bar.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mActiveAdapter));
    }

    /**
     * Counts the items the adapter reports, not mActiveBeen, so it is true before the first load
     * and right after onRefresh empties the list.
     */
    public boolean isFirstPage() {
        return mActiveAdapter.getItemCount() <= 0;
    }

    /**
     * Builds a fresh request on every call, re-reading the group id from the Intent.
     */
    private void getGroupDetail() {
        EventDetailListModel eventDetailListModel = new EventDetailListModel();
        eventDetailListModel.setGroupId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getGroupDetail(eventDetailListModel);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Clears every tip state and stops the refresh header, whether the load ended in data or in an
     * error.
     */
    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five network-related strings get the full error tip, whose retry button runs
        // onRefresh; any other message is a short toast.
        if (message.equals(getString(R.string.connection_timed_out))
                || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> onRefresh());
        } else {
            ToastUtils.showShort(message);
        }

    }

    @Override
    public void onRefresh() {
        // Emptying the list and notifying before the request removes stale rows during a
        // pull-to-refresh; the refresh header serves as the loading indicator, so no loading tip
        // is shown.
        mActiveBeen.clear();
        mActiveAdapter.notifyDataSetChanged();
        getGroupDetail();
    }

    @Override
    public void onLoadmore() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getData() {
        mActiveBeen.clear();
        // Unlike onRefresh, this path shows the loading tip, which hideLoading later removes.
        mTipsHelper.showLoading(true);
        getGroupDetail();
    }

    @Override
    public void getGroupDetail(TopicalListBean topicalListBean) {
        tvGroupName.setText(topicalListBean.getEventGroup().getGroupName());
        // Appends rather than replaces, so it relies on getData or onRefresh having emptied the
        // list first; otherwise rows would be duplicated.
        mActiveBeen.addAll(topicalListBean.getEventInformationEntityList());
        mActiveAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryEventUniqueUser(UniqueAccountBean uniqueAccountBean) {

    }

    @Override
    public void queryUserAccount(OpenAccountBean openAccountBean) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The third argument is true only for event type 2 with purchase type 1. For example, type
        // 2 with purchase type 0 passes false, and so does any other event type.
        if (mActiveBeen.get(position).getEventType() == 2) {
            if (mActiveBeen.get(position).getEventPurchaseType() == 1) {
                TopicalDetailActivity.start(this, mActiveBeen.get(position).getEventId(), true);
            } else TopicalDetailActivity.start(this, mActiveBeen.get(position).getEventId(), false);

        } else {
            TopicalDetailActivity.start(this, mActiveBeen.get(position).getEventId(), false);
        }
    }
}
