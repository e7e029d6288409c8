/*
 * Shows a paged list of activities, or of reviews when the type flag is false, with
 * pull-to-refresh and load-more. getDate clears the list and requests page 0, and onLoadmore
 * raises mPageNum and requests the next page, in pages of ten. Each reply comes back through
 * hideLoading and then getMyActive or showMessage, which append rows, toast, or show an empty or
 * error tip. mPageNum is shared by every request and reply path.
 */
package com.ixsarex.mhexpress.module.mine.myactive;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.allactive.AllActiveAdapter;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 *
 * 我的活动
 **/

public class MyActiveActivity extends ToolbarActivity<MyActivePresenter, MyActiveModel> implements AllActiveAdapter.OnItemClickLitener, MyActiveContract.View, RefreshView.OnFreshListener {

    /**
     * Zero-based page index sent with each request: getDate sets it to 0, onLoadmore adds one, and
     * a failed load-more that is not a network error takes it back.
     */
    private int mPageNum = 0;
    private ArrayList<MyActiveBean.InfosBean> mActiveBeen = new ArrayList<>();
    /**
     * This is static; start() sets it and also puts it in the intent, and initView() restores it
     * from that intent extra. True selects the getMyActive request, the
     * my_active title and the "活动" label. False selects getMyPActive, my_active_ps and "评审".
     */
    private static boolean mType;
    TipsHelper mTipsHelper;
    private AllActiveAdapter mActiveAdapter;


    @BindView(R.id.rlv_mine_active)
    RecyclerView rlv_mine_active;

    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    @BindView(R.id.activity_my_active)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * The type must be chosen here; the Intent carries it as the "type" extra.
     */
    public static void start(Context context, boolean type) {
        Intent starter = new Intent(context, MyActiveActivity.class);
        starter.putExtra("type", type);
        mType = type;
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_active;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        // The intent extra wins; the static value set by start is used only when the extra is
        // absent.
        mType = getIntent().getBooleanExtra("type", mType);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            //4.4及以下
            //关闭硬件加速
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getTvTitle().setText(mType ? R.string.my_active : R.string.my_active_ps);
        mTipsHelper = createTipsHelper(refreshView);

        // This activity receives both pull-to-refresh (onRefresh) and load-more (onLoadmore) from
        // the refresh view.
        refreshView.setListener(this);
        DefaultHeader header = new DefaultHeader(this, true);
        refreshView.setHeader(header);
        refreshView.setFooter(new DefaultFooter(this, true));

        mActiveAdapter = new AllActiveAdapter(this, mActiveBeen);

        // Back navigation logs an analytics event before closing the screen.
        getToolbar().setNavigationOnClickListener(view -> {
            MobclickAgent.onEvent(this, "AN_WD_WCJDHD_FH");
            finish();
        });

        mActiveAdapter.setOnItemClickLitener(this);
        rlv_mine_active.setLayoutManager(new LinearLayoutManager(this));
        rlv_mine_active.setHasFixedSize(true);
        rlv_mine_active.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mActiveAdapter));

    }

    @Override
    public void getMyActive(MyActiveBean myActiveBean) {
        // Rows are appended before the checks. An empty page after page 0 only shows the
        // no-more-data toast and skips the redraw; otherwise the list is redrawn, and if the
        // adapter still has no rows the empty tip is shown. Example: page 0 with no rows gives the
        // empty tip, while page 2 with no rows gives the toast.
        mActiveBeen.addAll(myActiveBean.getInfos());
        if (myActiveBean.getInfos().isEmpty() && mPageNum>0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mActiveAdapter.notifyDataSetChanged();
            if (myActiveBean.getInfos().size() == 0 && isFirstPage())
                mTipsHelper.showEmptyType(getString(R.string.emptymessage17));
        }
    }

    /**
     * Judges the first page by the adapter's item count, not by mPageNum, so it is true whenever
     * the adapter reports no rows.
     */
    public boolean isFirstPage() {
        return mActiveAdapter.getItemCount() <= 0 ? true : false;
    }

    @Override
    public void getDate() {
        // Reloads from scratch: the old rows and page index are dropped, the loading tip shows
        // only while the adapter is empty, and the list is redrawn empty before page 0 is
        // requested.
        mActiveBeen.clear();
        mPageNum = 0 ;
        if (isFirstPage()) showLoading();

        mActiveAdapter.notifyDataSetChanged();

        if (mType)
            getMyActive();

        else
            mPresenter.getMyPActive(mPageNum, 10);
    }

    private void getMyActive() {
        ActiveListModel activeListModel = new ActiveListModel();
        activeListModel.setSize(10);
        activeListModel.setPage(mPageNum);
        mPresenter.getMyActive(activeListModel);
    }


    @Override
    public void showLoading() {
        mTipsHelper.showLoading(true);
    }

    /**
     * Clears every tip and ends the refresh or load-more animation; the presenter calls this
     * before it delivers a result or message, so an empty or error tip shown afterwards stays up.
     */
    @Override
    public void hideLoading() {
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // The listed network-failure messages show an error tip whose retry handler reloads. Any
        // other message is toasted.
        if (message.equals(getString(R.string.connection_timed_out))
                || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed)))

            mTipsHelper.showError(true, message, view -> getDate());
        else {
            // A failed load-more keeps its page, so the next load-more asks for it again.
            if (mPageNum > 0) mPageNum--;
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        // Each row logs its own event, with the position counted from one and padded to two
        // digits: position 0 gives suffix 01 and position 11 gives 12.
        MobclickAgent.onEvent(this, "AN_WD_WCJDHD_" + new DecimalFormat("00").format(position + 1));

        // Rows the user has joined open the topic list and the others open the detail screen; both
        // get the label that matches the type.
        if (mActiveBeen.get(position).isJoin())
            ActiveTopicListActivity.start(this, mActiveBeen.get(position).getActivityId(), mType ? "活动" : "评审");

        else
            ActiveActivity.start(this, mActiveBeen.get(position).getActivityId(), mType ? "活动" : "评审");
    }

    @Override
    public void onRefresh() {
        getDate();
    }

    @Override
    public void onLoadmore() {
        // The page is raised before the request, so the reply and any failure refer to the new
        // page; unlike getDate, the existing rows stay.
        mPageNum++;

        if (mType) {
            getMyActive();
        } else {
            mPresenter.getMyPActive(mPageNum, 10);
        }
    }
}
