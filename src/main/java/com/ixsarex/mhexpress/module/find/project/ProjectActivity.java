/*
 * Shows a paged list of projects in a RecyclerView inside a pull-to-refresh view and opens the
 * tapped item's URL in a web view. The presenter's onStart calls getDate, which shows a loading
 * tip and requests page mPageNum; results come back through getProjectList, which appends to
 * mCommentList, the list the adapter also holds. Pull-down (onRefresh) empties that list and
 * restarts at page 1, and pull-up (onLoadmore) moves to the next page. The presenter calls
 * hideLoading before every result or error, so tips and refresh animations end first.
 */
package com.ixsarex.mhexpress.module.find.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ProjectListBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;

import java.util.ArrayList;

public class ProjectActivity extends ToolbarActivity<ProjectPresenter, ProjectListModel> implements ProjectContract.View, RefreshView.OnFreshListener, ProjectListAdapter.OnItemClickLitener {
    TipsHelper mTipsHelper;
    @BindView(R.id.rlv_project)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    /**
     * One-based page index sent with every request: reset to 1 by refresh, raised by load-more,
     * and stepped back when a non-network error arrives.
     */
    private int mPageNum = 1;
    private ProjectListAdapter mCommentListAdapter;
    /**
     * Same list object the adapter reads, so any change here must be followed by
     * notifyDataSetChanged; onItemClick positions index into it.
     */
    private ArrayList<ProjectListBean.ItemsBean> mCommentList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ProjectActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_project;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.project);

        // The tips helper draws loading, error and empty states over refreshView.
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        mCommentListAdapter = new ProjectListAdapter(this, mCommentList);
        mCommentListAdapter.setOnItemClickLitener(this);

        // Lays out 300 extra pixels beyond the visible area, so rows just off screen are built
        // before scrolling reaches them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mCommentListAdapter);
    }


    /**
     * True only while the adapter holds no items, whatever the value of mPageNum.
     */
    public boolean isFirstPage() {
        return !(mCommentListAdapter.getItemCount() > 0);
    }

    @Override
    public void getDate() {
        // Also the retry action of the error tip, so a retry requests the same page number again.
        mTipsHelper.showLoading(true);
        mPresenter.getProjectList("zh", mPageNum);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears every tip state and stops both the refresh and load-more animations.
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five network-type messages get the error tip with a retry button; any other
        // message becomes a toast.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {

            mTipsHelper.showError(true, message, v -> getDate());
            return;
        }
        // A failed load-more keeps its page, so the next load-more asks for it again.
        if (mPageNum > 1) {
            mPageNum--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void getProjectList(ProjectListBean projectListBean) {
        // An empty page after the first only shows a toast and leaves the list as it is, and
        // mPageNum stays on that page. For example, if page 3 is empty, the next load-more asks
        // for page 4. An empty first page appends nothing and shows no toast.
        if (mPageNum > 1 && projectListBean.getItems().isEmpty()) {
            ToastUtils.showShort(getString(R.string.no_data));
        } else {
            mCommentList.addAll(projectListBean.getItems());
            mCommentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // The old rows are removed before the request so they disappear at once and the response
        // appends to an empty list.
        mCommentList.clear();
        mCommentListAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mPresenter.getProjectList("zh", mPageNum);
    }

    @Override
    public void onLoadmore() {
        // Raised before the request; showMessage lowers it again if the request fails with a
        // non-network message.
        mPageNum++;
        mPresenter.getProjectList("zh", mPageNum);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onItemClick(int pos) {
        // Passes an empty string as the second argument, next to the item's URL.
        WebViewActivity.start(this, mCommentList.get(pos).getUrl(), "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills recyclerView and refreshView from the layout through ProjectActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
