/*
 * Shows rankings for one slogan id taken from its arguments, in a pull-to-refresh list with an
 * optional header card for the logged-in user. The first load waits until the fragment is both
 * prepared and visible. Refresh and error retry restart at page 1, and load-more asks for the page
 * after the last shown one. Replies arrive in getRankList, which fills or hides the user card and
 * appends rows to the list shared with RankAdapter. The period sent with each request is read from
 * RankFragment.type when the request is made.
 */
package com.ixsarex.mhexpress.module.rank;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.RankBean;
import com.ixsarex.mhexpress.common.bean.UserBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ACache;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.util.ArrayList;

public class RankTypeFragment extends BaseFragment<RankPresenter, RankModel> implements RankContract.View, RefreshView.OnFreshListener, RankAdapter.OnItemClickLitener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RankAdapter mRankAdapter;
    TipsHelper mTipsHelper;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    private ArrayList<RankBean.RanksBean> mRanksBeen = new ArrayList<>();
    private View mView;
    private TextView mRankMy;
    private TextView mMain;
    private LinearLayout mRankYes;
    private RelativeLayout mRankNo;
    private RelativeLayout mRankBg;
    private TextView mRankUserName;
    private TextView mRankVip;
    private ImageView mRankUserIcon;
    private TextView mRankProfit;
    private TextView mRankSuccess;
    /**
     * Last page shown, counting from 1. It is reset to 1 on the first load, on refresh and on
     * retry, and goes up by one when a load-more page arrives with rows.
     */
    private int mPageNum = 1;
    /**
     * Page of the request in flight. getRankList treats 1 as a first page and anything above as
     * load-more, and copies it into mPageNum when the rows are taken.
     */
    private int mRequestPage = 1;
    private String slogan_id;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag alone is not enough: lazyLoad also needs isVisible to be true at this point.
        isPrepared = true;
        lazyLoad();
    }

    protected int getLayoutId() {
        return R.layout.fragment_rank_type;
    }

    @Override
    protected void initView(View view) {
        // The fragment must be created with arguments, or getArguments returns null and this
        // throws.
        slogan_id = getArguments().getString("BUNDLE_KEY_TYPE");
        mTipsHelper = createTipsHelper(refreshView);

        // The adapter holds this same list, so editing mRanksBeen and then notifying is how rows
        // change.
        mRankAdapter = new RankAdapter(view.getContext(), mRanksBeen);
        mRankAdapter.setOnItemClickLitener(this);
        refreshView.setListener(this);

        refreshView.setHeader(new DefaultHeader(getActivity(), true));
        refreshView.setFooter(new DefaultFooter(getActivity(), true));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setHasFixedSize(true);
        // The wrapper is what lets RecyclerViewUtils add and remove the header view.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mRankAdapter));

        mView = View.inflate(view.getContext(), R.layout.recycler_header_rank, null);
        // The header stays invisible until hideLoading runs after the first reply.
        mView.setVisibility(View.INVISIBLE);
        mRankMy = (TextView) mView.findViewById(R.id.tv_rank_my);
        mMain = (TextView) mView.findViewById(R.id.tv_main);
        mRankNo = (RelativeLayout) mView.findViewById(R.id.rl_rank_no);
        mRankBg = (RelativeLayout) mView.findViewById(R.id.rl_rank_bg);
        mRankYes = (LinearLayout) mView.findViewById(R.id.ll_rank_yes);
        mRankUserName = (TextView) mView.findViewById(R.id.tv_rank_name);
        mRankVip = (TextView) mView.findViewById(R.id.tv_rank_vip);
        mRankUserIcon = (ImageView) mView.findViewById(R.id.iv_rank_head);
        mRankProfit = (TextView) mView.findViewById(R.id.tv_rank_profit);
        mRankSuccess = (TextView) mView.findViewById(R.id.tv_rank_success);
        mMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.start(getActivity());
            }
        });
        showLoading();

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            // Clearing the flag makes later calls, and the check in onResume, do nothing, so the
            // first load is sent once.
            isPrepared = false;
        }
        mPageNum = 1;
        mRequestPage = 1;
        //延迟进入要设置
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getRankList(Build.MODEL, android.os.Build.VERSION.RELEASE, slogan_id, RankFragment.type, mPageNum, 10);
            }
        }, 0);
    }


    @Override
    public void showLoading() {
        mTipsHelper.showLoading(true);
    }

    @Override
    public void hideLoading() {
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mView.setVisibility(View.VISIBLE);
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Network-type failures replace the content with an error tip that offers a retry, and
        // every other message is only toasted.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    mPageNum = 1;
                    mRequestPage = 1;
                    // Clearing the rows before the request means the retry's page 1 is not
                    // appended after old rows.
                    mRanksBeen.clear();
                    mRankAdapter.notifyDataSetChanged();
                    mPresenter.getRankList(Build.MODEL, android.os.Build.VERSION.RELEASE, slogan_id, RankFragment.type, mPageNum, 10);
                }
            });
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        mRequestPage = 1;
        // Rows are emptied before the request, so page 1 replaces the list rather than being added
        // to it.
        mRanksBeen.clear();
        mRankAdapter.notifyDataSetChanged();
        mPresenter.getRankList(Build.MODEL, android.os.Build.VERSION.RELEASE, slogan_id, RankFragment.type, mPageNum, 10);
    }

    @Override
    public void onLoadmore() {
        // Requests the next page; mPageNum advances only when that page arrives with rows.
        mRequestPage = mPageNum + 1;
        mPresenter.getRankList(Build.MODEL, android.os.Build.VERSION.RELEASE, slogan_id, RankFragment.type, mRequestPage, 10);
    }

    @Override
    public void getRankList(RankBean rankBean) {
        if (AppContext.getInstance().isLogin()) {
            RecyclerViewUtils.setHeaderView(recyclerView, mView);
            // getUserRank must not be null here. Without a nickname the user card is hidden and
            // left unfilled; the rows below are still appended.
            if (rankBean.getUserRank().getNickname() == null) {
                mRankBg.setVisibility(View.GONE);
            } else {
                mRankBg.setVisibility(View.VISIBLE);
                mRankProfit.setText(getString(R.string.rank_profit, rankBean.getUserRank().getProfit()));
                // The "level" cache entry must already hold the level rules, or the loop below
                // throws on a null list.
                ArrayList<UserBean.RulesBean> mACacheAsObject = (ArrayList<UserBean.RulesBean>) ACache.get(getActivity(), "level").getAsObject("level");
                String level = "";
                mRankUserName.setText(rankBean.getUserRank().getNickname());
                /**
                 * 设置头像
                 */
                GlideImageLoader.loadAdapterCircle(getActivity(), rankBean.getUserRank().getUsericon(), mRankUserIcon);
                mRankMy.setText(getString(R.string.rank_my, rankBean.getUserRank().getRank()));
                mRankSuccess.setText(getString(R.string.rank_success, rankBean.getUserRank().getWin_rate()));
                // A rank of exactly "0" shows the unranked block instead of the ranked figures.
                if (rankBean.getUserRank().getRank().equals("0")) {
                    mRankNo.setVisibility(View.VISIBLE);
                    mRankYes.setVisibility(View.GONE);
                } else {
                    mRankNo.setVisibility(View.GONE);
                    mRankYes.setVisibility(View.VISIBLE);
                }
                // The level is taken from the first rule whose total exceeds the user's
                // experience. For example, with totals 100, 500, 1000 and experience 250, 100 is
                // skipped, 500 gives the level, and 1000 hits the break. If no total exceeds the
                // experience, mRankVip keeps its earlier text.
                for (int i = 0; i < mACacheAsObject.size(); i++) {
                    // getEmpirical must be a decimal integer, or parseInt throws.
                    int mEmpirical = Integer.parseInt(rankBean.getUserRank().getEmpirical());
                    if (mEmpirical < mACacheAsObject.get(i).getTotal()) {
                        if (level.equals("")) {
                            level = "" + mACacheAsObject.get(i).getLevel();
                            mRankVip.setText(getString(R.string.rank_vip, level));
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            // When logged out, the header is removed and the adapter is wrapped again on the first page.
            if (mRequestPage == 1) {
                RecyclerViewUtils.removeHeaderView(recyclerView);
                recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mRankAdapter));
            }
        }
        // An empty load-more page leaves mPageNum unchanged. For example, with mPageNum at 3,
        // load-more asks for 4, and if 4 comes back empty the next load-more asks for 4 again. An
        // empty page 1 still takes the else branch and shows no rows.
        if (mRequestPage > 1 && rankBean.getRanks().isEmpty()) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            mPageNum = mRequestPage;
            mRanksBeen.addAll(rankBean.getRanks());
            mRankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // isPrepared is still true here only if lazyLoad has not yet got past its checks. This
        // sends that first load and clears the flag, so it runs once.
        if (isPrepared) {
            isPrepared = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Uses mRequestPage, which is 1 until a load-more or later request changes it.
                    mPresenter.getRankList(Build.MODEL, android.os.Build.VERSION.RELEASE, slogan_id, RankFragment.type, mRequestPage, 10);
                }
            }, 0);
        }
        // Redone on every resume, so a login or logout made on another screen shows up in the
        // header when this screen returns.
        if (AppContext.getInstance().isLogin()) {
            RecyclerViewUtils.setHeaderView(recyclerView, mView);
            mRankBg.setVisibility(View.VISIBLE);
        } else {
            RecyclerViewUtils.removeHeaderView(recyclerView);
            recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mRankAdapter));
        }
    }
}
