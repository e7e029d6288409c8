/*
 * Lists closed markets page by page in a RecyclerView inside a RefreshView with pull-to-refresh
 * and load-more. Despite its name, showLoading resets to page 1, clears the list and asks the
 * presenter for ten items; pull-to-refresh and the retry button both go through it. Load-more
 * raises mPageNum and requests the next page. Results are appended to mActivesBeanArrayList, which
 * the adapter reads directly. Connection errors show a retry panel through the TipsHelper, and
 * other messages step the page counter back and show a toast.
 */
package com.ixsarex.mhexpress.module.find.seal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.HomeActiveBean;
import com.ixsarex.mhexpress.common.bean.SealBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.home.topical.TopicalActivity;

import java.util.ArrayList;

/**
 * 已闭市行情
 */
public class SealActivity extends ToolbarActivity<SealPresenter, SealModel> implements SealAdapter.OnFollowClickLitener,
        SealAdapter.OnItemClickLitener, SealContract.View, RefreshView.OnFreshListener {

    /**
     * 已闭市行情
     */
    @BindView(R.id.recycler_view)
    RecyclerView mSealRecyclerView;
    private SealAdapter mSealAdapter;
    /**
     * 刷新
     */
    @BindView(R.id.super_refresh)
    RefreshView mSealSuperRefresh;
    TipsHelper mTipsHelper;
    /**
     * The 1-based number of the page last requested. showLoading sets it to 1, and onLoadmore
     * raises it before each request.
     */
    private int mPageNum = 1;

    /**
     * The same list instance is given to SealAdapter, so it is cleared and appended to in place,
     * followed by notifyDataSetChanged, and never replaced.
     */
    private ArrayList<HomeActiveBean.ActivesBean> mActivesBeanArrayList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SealActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seal;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.exclusive_market2);
        mTipsHelper = createTipsHelper(mSealSuperRefresh);
        mSealSuperRefresh.setListener(this);
        mSealSuperRefresh.setFooter(new DefaultFooter(this, true));
        mSealSuperRefresh.setHeader(new DefaultHeader(this, true));
        mSealRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSealRecyclerView.setHasFixedSize(true);
        mSealAdapter = new SealAdapter(this, mActivesBeanArrayList);
        mSealAdapter.setOnItemClickLitener(this);
        mSealRecyclerView.setAdapter(mSealAdapter);
    }

    @Override
    public void onRefresh() {
        showLoading();
    }

    @Override
    public void onLoadmore() {
        mPageNum++;
        // Sends the device model and OS release string with the page number, at 10 items per page.
        mPresenter.getClosedMarket(Build.MODEL, Build.VERSION.RELEASE, mPageNum, 10);
    }

    @Override
    public void showLoading() {
        // Clearing and notifying before the request makes old rows disappear at once, and the
        // page-1 response is then appended to an empty list.
        mActivesBeanArrayList.clear();
        mSealAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mPresenter.getClosedMarket(Build.MODEL, Build.VERSION.RELEASE, mPageNum, 10);
        mTipsHelper.showLoading(true);
    }

    @Override
    public void hideLoading() {
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mSealSuperRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five texts, compared against string resources, count as connection failures
        // that get the retry panel; any other message is treated as a server message.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, view -> {
                // Retry clears the tips and reloads from page 1 through showLoading.
                hideLoading();
                showLoading();
            });
        } else {
            // A failed load-more keeps its page, so the next load-more asks for it again.
            if (mPageNum > 1) {
                mPageNum--;
            }
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getClosedMarket(SealBean sealBean) {
        // Items are appended before any checks, so a later page extends the earlier ones and an
        // empty page adds nothing.
        mActivesBeanArrayList.addAll(sealBean.getActives());
        // An empty later page only shows a toast and skips the adapter notify. An empty first page
        // instead shows the emptymessage16 text in the empty state.
        if (sealBean.getActives().isEmpty() && mPageNum > 1) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            if (sealBean.getActives().size() == 0) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage16));
            }
            mSealAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFollowClick(ImageView view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mActivesBeanArrayList directly, so rows must be shown in the same order
        // as this list. getActive() is read only for items flagged as activities.
        if (mActivesBeanArrayList.get(position).isIsactive()) {//活动listPage
            if (mActivesBeanArrayList.get(position).getActive().isJoined()) {
                //判断是否加入
                TopicalActivity.start(this, mActivesBeanArrayList.get(position).getActive_name(), mActivesBeanArrayList.get(position).getActive_id());
            } else {
                ActiveActivity.start(this, mActivesBeanArrayList.get(position).getActive_id(), "");
            }
        } else {
            WebViewActivity.start(this,mActivesBeanArrayList.get(position).getUrl(),"");
        }
    }
}
