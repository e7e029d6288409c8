/*
 * Shows paged search results in one RecyclerView for the tab named by
 * SearchViewPageFragment.follow_type ("YC", "PJ" or "active"). Each request is built from the
 * search key and the tab and sent through mPresenter. The reply comes back in
 * querySearchList(SearchResultBean1), which appends to one of three lists and notifies the adapter
 * that reads it. Refresh resets mPageNum to 0 and clears the lists, while load-more advances the
 * page. A local broadcast with a new key switches requests to Constants.SEARCH and refreshes. Row
 * taps open activities chosen by fields of the tapped item.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult.searchDetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean1;
import com.ixsarex.mhexpress.common.model.InputSearchModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.Active.ActiveFromHomeAdapter;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.home.search.searchResult.SearchTopicalAdapter;
import com.ixsarex.mhexpress.module.home.search.searchResult.SearchViewPageFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.util.ArrayList;

public class SearchResultFragment extends BaseFragment<SearchRePresenter, SearchReModel>
        implements SearchTopicalAdapter.OnItemClickLitener, SearchReContract.View, RefreshView.OnFreshListener
        , ActiveFromHomeAdapter.OnItemClickLitener {

    @BindView(R.id.rlv_mine_follow)
    RecyclerView rlvFollow;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.activity_my_follow)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Used for both the "YC" and "PJ" tabs; it reads mYCList and mPJList directly, so rows appear
     * by appending to those lists and notifying it.
     */
    private SearchTopicalAdapter mSearchTopicalAdapter;
    /**
     * Zero-based page sent with each request; 0 also tells the reply handler to rebuild the
     * adapter.
     */
    private int mPageNum = 0;

    /**
     * Created in initView and used by lazyLoad, hideLoading, showMessage and querySearchList, so
     * initView must have run before any of them.
     */
    TipsHelper mTipsHelper;

    /**
     * Rows accumulated across pages, one list per tab; cleared by onRefresh and lazyLoad, appended
     * on each reply.
     */
    private ArrayList<SearchResultBean1.SearchEventPJInfoBean> mYCList = new ArrayList<>();
    private ArrayList<SearchResultBean1.SearchEventPJInfoBean> mPJList = new ArrayList<>();
    private ArrayList<ActiveListBean.InfosBean> mActiveList = new ArrayList<>();
    /**
     * Adapter for the "active" tab; built on the first reply for that tab and reused for later
     * pages.
     */
    private ActiveFromHomeAdapter mActiveFromHomeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepared is set only after this lazyLoad call, so a later lazyLoad call, once
        // isVisible is true, can run the first load.
        lazyLoad();
        isPrepared = true;

        // broadcastReceiver() must run before registeBoardCast, because registration uses whatever
        // the broadcastReceiver field holds at that moment.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastReceiver();
        registeBoardCast();
    }

    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver broadcastReceiver;
    private IntentFilter dynamic_filter = null;


    //注册Broadcast---注册动作，使得Broadcast发挥作用
    private void registeBoardCast() {
        dynamic_filter = new IntentFilter();
        //Action与接收器中Action要一致
        dynamic_filter.addAction("com.mhexpress.mhexpress.srarch");
        // Registered with the local manager, so only broadcasts sent through LocalBroadcastManager
        // in this app reach it; it is removed in onDestroyView.
        broadcastManager.registerReceiver(broadcastReceiver, dynamic_filter);
    }

    private void broadcastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context arg0, Intent intent) {
                // The intent is null-checked before its action is read, and the action is compared
                // with the same string used in the filter.
                if (null != intent && intent.getAction().equals("com.mhexpress.mhexpress.srarch")) {
                    // Storing the key in the shared Constants and setting IS_SEARCH makes every
                    // later querySearchList() use this key instead of the activity's intent extra;
                    // onRefresh then restarts at page 0.
                    Constants.SEARCH = intent.getStringExtra("search_key");
                    Constants.IS_SEARCH = true;
                    onRefresh();
                }
            }
        };
    }

    @Override
    protected void initView(View view) {

        mTipsHelper = createTipsHelper(superRefresh);
        // The fragment is the refresh listener, so pull-down calls onRefresh and pull-up calls
        // onLoadmore.
        superRefresh.setListener(this);
        superRefresh.setFooter(new DefaultFooter(getActivity(), true));
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));
    }

    @Override
    protected void lazyLoad() {
        // Loads only when both flags are true; clearing isPrepared makes further calls return
        // early until it is set again.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            isPrepared = false;
        }
        mPJList.clear();
        mYCList.clear();
        mActiveList.clear();
        mPageNum = 0;
        // The loading tip is shown first. The query is then posted with zero delay to this
        // thread's Looper, so the request starts after the current message finishes, not inside
        // this call.
        mTipsHelper.showLoading(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                querySearchList();
            }
        }, 0);

    }

    @Override
    public void hideLoading() {
        // Clears the loading, error and empty tips and ends both refresh and load-more animations.
        // The presenter calls this before onNext and before showMessage, so tips shown after it
        // stay visible.
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String msg) {
        // Three outcomes: when HttpResultFunc.errorCode is 1011 and MainActivity.isMain is set, an
        // error tip that hides on tap plus AppContext's noLoginDialog; when msg matches one of
        // five network-related string resources, an error tip with no click action; anything else
        // becomes a short toast.
        if (HttpResultFunc.errorCode == 1011 && MainActivity.isMain) {
            mTipsHelper.showError(true, msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTipsHelper.hideError();
                }
            });
            AppContext.getInstance().noLoginDialog(getActivity());
        } else if (msg.equals(getString(R.string.connection_timed_out)) || msg.equals(getString(R.string.error)) ||
                msg.equals(getString(R.string.network_error)) || msg.equals(getString(R.string.connection_failed))
                || msg.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, msg, null);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onRefresh() {
        mPageNum = 0;
        mYCList.clear();
        mPJList.clear();
        mActiveList.clear();
        // Notifies the current adapter right after clearing, so old rows disappear before the
        // reply arrives; before the first reply there is no adapter, so this step is skipped.
        if (rlvFollow.getAdapter() != null) rlvFollow.getAdapter().notifyDataSetChanged();
        querySearchList();

    }

    @Override
    public void onLoadmore() {
        // Pre-increment: after page 0 has loaded, a pull-up requests page 1, and its reply is
        // appended to the existing rows.
        ++mPageNum;
        querySearchList();
    }

    private void querySearchList() {
        mTipsHelper.hideEmptyType();
        InputSearchModel inputSearchModel = new InputSearchModel();
        // Before any search broadcast the name comes from the host activity's BUNDLE_KEY_SEARCH
        // extra; once IS_SEARCH is true, Constants.SEARCH is used.
        if (!Constants.IS_SEARCH) {
            inputSearchModel.setName(getActivity().getIntent().getStringExtra("BUNDLE_KEY_SEARCH"));
        } else {
            inputSearchModel.setName(Constants.SEARCH);
        }

        // Tab to request type: "YC" sends "1", "PJ" sends "0", "active" sends "2"; any other
        // follow_type value leaves the type unset.
        if (SearchViewPageFragment.follow_type.equals("YC")) {
            inputSearchModel.setType("1");
        } else if (SearchViewPageFragment.follow_type.equals("PJ")) {
            inputSearchModel.setType("0");
        } else if (SearchViewPageFragment.follow_type.equals("active")) {
            inputSearchModel.setType("2");
        }
        inputSearchModel.setDateType("1");
        inputSearchModel.setPage(mPageNum);
        // Ten rows per page, paired with mPageNum as the page index.
        inputSearchModel.setSize(10);
        mPresenter.querySearchList(inputSearchModel);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the host activity's window attributes, so the alpha applies to the whole window
        // rather than only this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void onItemClick(View view, int position) {
        // position indexes mActiveList directly. Cate 0 opens the topic list if the user has
        // joined, otherwise the activity page; cate 1 opens the item's url in a web view; any
        // other cate does nothing.
        if (mActiveList.get(position).getCate() == 0) {
            if (mActiveList.get(position).isJoin()) {
                //已经参加了活动
                ActiveTopicListActivity.start(getActivity(), mActiveList.get(position).getActivityId(), "活动");

            } else {
                //还没参加活动
                ActiveActivity.start(getActivity(), mActiveList.get(position).getActivityId(), "活动");
            }
        } else if (mActiveList.get(position).getCate() == 1) {
            WebViewBannerActivity.start(getActivity(), mActiveList.get(position).getUrl(), "");
        }
    }

    @Override
    public void onItemHDLongClick(View view, int position) {
    }

    @Override
    public void querySearchList(SearchResultBean1 searchResultBean) {
        // A new adapter is built on the first page or when none exists yet; load-more pages reuse
        // it. It wraps the accumulated lists, so earlier pages stay shown. Any tab other than "YC"
        // or "PJ" uses the activity adapter.
        if (!SearchViewPageFragment.follow_type.equals("YC") && !SearchViewPageFragment.follow_type.equals("PJ")) {
            if (mPageNum == 0 || mActiveFromHomeAdapter == null) {
            mActiveFromHomeAdapter = new ActiveFromHomeAdapter(getActivity(), mActiveList, false);
            mActiveFromHomeAdapter.setOnItemClickLitener(this);
            rlvFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
            rlvFollow.setHasFixedSize(true);
            rlvFollow.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mActiveFromHomeAdapter));
            }
        } else if (mPageNum == 0 || mSearchTopicalAdapter == null) {
            mSearchTopicalAdapter = new SearchTopicalAdapter(getActivity(), mYCList, mPJList, false);
            mSearchTopicalAdapter.setOnItemClickLitener(this);
            rlvFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
            rlvFollow.setHasFixedSize(true);
            rlvFollow.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mSearchTopicalAdapter));
        }

        // Per tab: a null list shows the empty tip, even on later pages. An empty list on a later
        // page changes nothing, so earlier rows stay and no empty tip appears. Otherwise rows are
        // appended and the adapter notified, and an empty first page shows the empty tip. Example:
        // page 0 with 10 YC rows shows 10; page 1 returning [] leaves those 10.
        if (SearchViewPageFragment.follow_type.equals("YC")) {
            if (searchResultBean.getSearchEventYCInfo() == null) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
            } else if (ToolsUtils.isEmptyList(searchResultBean.getSearchEventYCInfo()) && mPageNum > 0) {
            } else {
                mYCList.addAll(searchResultBean.getSearchEventYCInfo());
                mSearchTopicalAdapter.notifyDataSetChanged();
                if (searchResultBean.getSearchEventYCInfo().size() == 0) {
                    mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
                }
            }
        } else if (SearchViewPageFragment.follow_type.equals("PJ")) {
            if (searchResultBean.getSearchEventPJInfo() == null) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
            } else if (ToolsUtils.isEmptyList(searchResultBean.getSearchEventPJInfo()) && mPageNum > 0) {
            } else {
                mPJList.addAll(searchResultBean.getSearchEventPJInfo());
                mSearchTopicalAdapter.notifyDataSetChanged();
                if (searchResultBean.getSearchEventPJInfo().size() == 0) {
                    mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
                }
            }
        } else if (SearchViewPageFragment.follow_type.equals("active")) {
            if (searchResultBean.getActivityInfo() == null) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
            } else if (ToolsUtils.isEmptyList(searchResultBean.getActivityInfo()) && mPageNum > 0) {
            } else {
                mActiveList.addAll(searchResultBean.getActivityInfo());
                mActiveFromHomeAdapter.notifyDataSetChanged();
                if (searchResultBean.getActivityInfo().size() == 0) {
                    mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
                }
            }
        }
    }

    @Override
    public void onItemDetailClick(int position) {
        // The current tab picks the list; getEventReslutType "0" opens TopicalGroupActivity and
        // "1" opens TopicalDetailActivity, other values do nothing. Taps on the "active" tab
        // arrive through onItemClick instead.
        if (SearchViewPageFragment.follow_type.equals("YC")) {
            if (mYCList.get(position).getEventReslutType().equals("0")) {
                TopicalGroupActivity.start(getActivity(), mYCList.get(position).getEventId(), false);
            } else if (mYCList.get(position).getEventReslutType().equals("1")) {
                TopicalDetailActivity.start(getActivity(), mYCList.get(position).getEventId(), false);
            }
        } else if (SearchViewPageFragment.follow_type.equals("PJ")) {
            if (mPJList.get(position).getEventReslutType().equals("0")) {
                TopicalGroupActivity.start(getActivity(), mPJList.get(position).getEventId(), false);
            } else if (mPJList.get(position).getEventReslutType().equals("1")) {
                TopicalDetailActivity.start(getActivity(), mPJList.get(position).getEventId(), false);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when the receiver was built, undoing the registration made in
        // onActivityCreated so the receiver no longer calls onRefresh on a fragment without a
        // view.
        if (null != broadcastReceiver) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }
}
