/*
 * Shows a paged list of activities under the title 活动, with pull-to-refresh and load-more, and
 * opens an entry when it is tapped. initView connects the RefreshView callbacks to this activity
 * and gives ActiveFromHomeAdapter the same mActiveBeen list that responses are appended to.
 * getDate, onRefresh and onLoadmore each build an ActiveListModel from mPageNum and pass it to the
 * presenter. The presenter then calls back hideLoading followed by showActivityList or
 * showMessage. mPageNum and mActiveBeen are the shared state: a refresh resets both, and a
 * load-more advances the page and appends to the list.
 */
package com.ixsarex.mhexpress.module.home.Active;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.model.ActiveListModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;

import java.util.ArrayList;

/**
 * 活动
 */

public class ActiveFromHomeActivity extends ToolbarActivity<ActiveListPresenter, ActiveList_Model> implements ActiveListContract.View, RefreshView.OnFreshListener, ActiveFromHomeAdapter.OnItemClickLitener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    /**
     * Reads mActiveBeen by reference, so changes to that list take effect after
     * notifyDataSetChanged.
     */
    private ActiveFromHomeAdapter mActiveAdapter;//活动列表
    /**
     * Zero-based page index; showActiveList sends it as the page number of each request.
     */
    private int mPageNum = 0;//分页查询页数
    private ArrayList<ActiveListBean.InfosBean> mActiveBeen = new ArrayList<>();//活动列表
    /**
     * Static, so the value outlives this screen; onItemClick sets it to true only when it opens a
     * web page.
     */
    public static boolean isActiveList = false;//是否 从活动列表 页面进入
    TipsHelper mTipsHelper;//错误信息显示类

    /**
     * Starts this screen with an empty intent; a page always starts at 0.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ActiveFromHomeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_theme;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("活动");

        // The tips helper draws its loading, error and empty views over refreshView.
        mTipsHelper = createTipsHelper(refreshView);
        //弹性刷新，加载
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        //适配器
        mActiveAdapter = new ActiveFromHomeAdapter(ActiveFromHomeActivity.this, mActiveBeen, false);
        //活动列表item监听
        mActiveAdapter.setOnItemClickLitener(this);
        //recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            // Makes the layout manager lay out 300 extra pixels beyond the visible area.
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mActiveAdapter);
    }

    public boolean isFirstPage() {
        // True while the adapter holds no rows, for example right after onRefresh clears the list.
        return mActiveAdapter.getItemCount() <= 0;
    }

    @Override
    public void getDate() {
        mTipsHelper.showLoading(true);
        showActiveList();
    }

    //获取活动列表
    private void showActiveList() {
        ActiveListModel activeModel = new ActiveListModel();
        activeModel.setPage(mPageNum);
        // Each request asks for 10 entries.
        activeModel.setSize(10);
        mPresenter.showActivityList(activeModel);
    }

    @Override
    public void showActivityList(ActiveListBean activeAllBen) {

        // An empty reply only toasts when it is for a later page. An empty first page falls
        // through and appends nothing, so the list simply stays empty.
        if (activeAllBen.getInfos().isEmpty() && mPageNum > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mActiveBeen.addAll(activeAllBen.getInfos());
            mActiveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Any call to showLoading starts a full reload of the current page through getDate.
        getDate();
    }

    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        // Stops both the refresh and the load-more animation, whichever one started the request.
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String msg) {
        // The five network-type messages show the error view with a tap-to-retry. In that case
        // mPageNum is not stepped back, so a retry asks for the same page again. Any other message
        // only shows a toast.
        if (msg.equals(getString(R.string.connection_timed_out)) || msg.equals(getString(R.string.error)) || msg.equals(getString(R.string.network_error)) || msg.equals(getString(R.string.connection_failed)) || msg.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDate();
                }
            });
        } else {
            // A failed load-more keeps its page, so the next load-more asks for it again.
            if (mPageNum > 0) {
                mPageNum--;
            }
            ToastUtils.showShort(msg);
        }
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Clears the list before the request, so the old rows are gone even if the reload fails.
        mActiveBeen.clear();
        mActiveAdapter.notifyDataSetChanged();
        mPageNum = 0;
        showActiveList();
    }

    //上拉加载
    @Override
    public void onLoadmore() {
        // Advanced before sending, so the request asks for the next page; showMessage steps back
        // when it fails with a toast.
        mPageNum++;
        showActiveList();
    }

    //点击item
    @Override
    public void onItemClick(View view, int position) {
        // Category 0 opens an activity by id, using the topic list when isJoin is set. Category 1
        // opens its URL in a web view. Any other category does nothing.
        if (mActiveBeen.get(position).getCate() == 0) {
            if (mActiveBeen.get(position).isJoin()) {
                ActiveTopicListActivity.start(ActiveFromHomeActivity.this, mActiveBeen.get(position).getActivityId(), "活动");
            } else {
                ActiveActivity.start(ActiveFromHomeActivity.this, mActiveBeen.get(position).getActivityId(), "活动");
            }
        } else if (mActiveBeen.get(position).getCate() == 1) {
            // A category 1 entry with an empty URL neither opens a page nor sets isActiveList.
            if (!ToolsUtils.isEmpty(mActiveBeen.get(position).getUrl())) {
                WebViewBannerActivity.start(ActiveFromHomeActivity.this, mActiveBeen.get(position).getUrl(), "");
                isActiveList = true;
            }
        }
    }

    @Override
    public void onItemHDLongClick(View view, int position) {

    }
}
