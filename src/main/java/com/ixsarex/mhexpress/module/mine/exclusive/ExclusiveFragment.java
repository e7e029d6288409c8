/*
 * Shows a paged list of exclusive markets for one type and lets the user log into a market, remove
 * one or request a code for it. Requests go out through the presenter with the device model and OS
 * release as the first two arguments, and results come back through getCaptiveMatket, hideLoading
 * and showMessage. The list mMarketBeen is shared with the adapter, so changes to it reach the
 * screen only after a notify call. mPageNum and mRequestPage track paging together: refresh and
 * the first load reset both to 1, and load-more asks for the page after mPageNum.
 */
package com.ixsarex.mhexpress.module.mine.exclusive;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.common.bean.RegisterCodeBean;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.util.ArrayList;

public class ExclusiveFragment extends BaseFragment<ExclusivePresenter, ExclusiveModel>
        implements ExclusiveAdapter.OnItemLongClickListener, ExclusiveContract.View, RefreshView.OnFreshListener {
    @BindView(R.id.rlv_mine_exclusive)
    RecyclerView rlv_mine_exclusive;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;

    private ExclusiveAdapter mExclusiveAdapter;
    /**
     * Last page shown, 1-based; pages are asked with a page size of 10.
     */
    private int mPageNum = 1;
    /**
     * Page of the request in flight; it is copied into mPageNum only when that response is
     * accepted.
     */
    private int mRequestPage = 1;
    /**
     * Backing list handed to the adapter; pages are appended to it in arrival order.
     */
    private ArrayList<CaptiveMarketBean.MarketBean> mMarketBeen = new ArrayList<>();

    TipsHelper mTipsHelper;

    /**
     * Market type read from the arguments and sent with every list request; it stays null when the
     * fragment has no arguments.
     */
    String type;

    @Override
    protected int getLayoutId () {
        return R.layout.fragment_exclusive;
    }


    @Override
    protected void initView (View view) {
        // The tips helper draws the empty, error and loading states over the refresh view.
        mTipsHelper = createTipsHelper(superRefresh);
        superRefresh.setListener(this);
        superRefresh.setFooter(new DefaultFooter(getActivity(), true));
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));

        mExclusiveAdapter = new ExclusiveAdapter(getActivity(), mMarketBeen);
        mExclusiveAdapter.setOnItemLongClickListener(this);
        rlv_mine_exclusive.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_mine_exclusive.setHasFixedSize(true);
        // The wrapper adapter adds header and footer support; the click listeners stay on the
        // inner adapter.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter
                (mExclusiveAdapter);
        rlv_mine_exclusive.setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // lazyLoad decides from isPrepared and isVisible whether this call loads anything.
        lazyLoad();
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read in onCreate, which runs before onActivityCreated, so type is set before the
            // first list request.
            type = bundle.getString("BUNDLE_KEY_TYPE");
        }
    }

    @Override
    public void getDate () {

    }

    @Override
    public void getCaptiveMatket (CaptiveMarketBean captiveMarketBean) {
        // Rows are appended before the checks, and an empty page adds nothing. Example: after page
        // 2 is shown, load-more sets mRequestPage to 3; if page 3 comes back empty a toast says
        // there is no more data and mPageNum stays 2, so the next load-more asks for page 3 again,
        // while if page 3 has rows mPageNum becomes 3.
        mMarketBeen.addAll(captiveMarketBean.getList());
        if (captiveMarketBean.getList().isEmpty() && mRequestPage > 1) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            mPageNum = mRequestPage;
            mExclusiveAdapter.notifyDataSetChanged();
            // An empty list reaches this point only for page 1, so the empty tip appears when the
            // type has no markets at all.
            if (captiveMarketBean.getList().isEmpty()) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage12));
            }
        }
    }

    @Override
    public void loginMarket () {
        ToastUtils.showShort("登录成功");
    }

    @Override
    public void registerSuccess (RegisterCodeBean registerCodeBean) {
    }

    @Override
    protected void lazyLoad () {
        // Loads only when the view is ready and visible; clearing isPrepared makes later calls
        // return here until it is set again.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
        mMarketBeen.clear();
        mPageNum = 1;
        mRequestPage = 1;
        // Posting with no delay runs the first-page request from the message queue instead of
        // inside the current lifecycle callback.
        new Handler().postDelayed(() -> mPresenter.getCaptiveMarket(Build.MODEL, Build.VERSION.RELEASE, mPageNum, 10, type), 0);
    }

    @Override
    public void showLoading () {
    }

    @Override
    public void hideLoading () {
        // The presenter calls this after both success and failure, so the pull and load-more
        // animations end either way.
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage (String message) {
        // message must not be null. These network messages show an error tip whose retry reloads
        // from page 1; any other message is a toast.
        if (message.equals(getString(R.string.connection_timed_out)) ||
                message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) ||
                message.equals(getString(R.string.connection_failed)) ||
                message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> onRefresh());
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void OnItemLongClick (View view, final int position) {

        // The row id is looked up when OK is pressed, using the position captured at long-click
        // time.
        new MaterialDialog.Builder(getActivity()).content(R.string.exclusive_remove).positiveText(R.string.ok).negativeText(R.string.cancel).onPositive((dialog, which) -> mPresenter.removeMarket(Build.MODEL, Build.VERSION.RELEASE, mMarketBeen.get(position).getRowid())).show();
        mExclusiveAdapter.notifyDataSetChanged();

    }

    @Override
    public void OnItemClick (View view, int position, String code) {
        // code comes from the adapter's item click and is sent with that row's id.
        mPresenter.loginMarket(Build.MODEL, Build.VERSION.RELEASE, mMarketBeen.get(position).getRowid(), code);
    }

    @Override
    public void OnItemCodeClick (View view, int position) {
        // Starts a 60-second countdown that ticks every second on the clicked view, which must be
        // a Button or the cast throws ClassCastException.
        TimeCountUtil timeCountUtil = new TimeCountUtil(getActivity(), 60000L, 1000L, (Button) view);
        timeCountUtil.start();
        // The code request is sent with an empty phone; of these arguments the model forwards only
        // phone, type and nationcode.
        mPresenter.getBindRegCodes("", Build.MODEL, Build.VERSION.RELEASE, "identity", "no");
    }

    @Override
    public void onRefresh () {
        // Clearing and notifying first makes the old rows vanish while page 1 loads.
        mMarketBeen.clear();
        mExclusiveAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mRequestPage = 1;
        mPresenter.getCaptiveMarket(Build.MODEL, Build.VERSION.RELEASE, mPageNum, 10, type);
    }

    @Override
    public void onLoadmore () {
        // Requests the next page; mPageNum advances only when that page arrives with rows.
        mRequestPage = mPageNum + 1;
        mPresenter.getCaptiveMarket(Build.MODEL, Build.VERSION.RELEASE, mRequestPage, 10, type);
    }
}
