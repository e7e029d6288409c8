/*
 * Shows a paged reward ranking for the activity whose id arrives as the BUNDLE_KEY_ID extra, above
 * a list header with the current user's name, rank, profit, loss, prize state and VIP level. Every
 * resume and every pull-to-refresh resets to page 1 through the presenter, and load-more asks for
 * the next page. The getActiveRankList callback appends rows and commits the page number. The
 * prize button either opens ReceiveActivty or asks the presenter to receive currency, and the
 * receiveCurrency callback marks the prize as taken. Listed network errors become a retry view
 * that reloads; other messages show as toasts.
 */
package com.ixsarex.mhexpress.module.rank.reds;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ActiveRankBean;
import com.ixsarex.mhexpress.common.bean.UserBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ACache;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.mine.prize.getprizereceive.ReceiveActivty;

import java.util.ArrayList;

public class RedsActivity extends ToolbarActivity<RedsPresenter, RedsModel> implements RedsContract.View, RefreshView.OnFreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    TipsHelper mTipsHelper;
    private RedsAdapter mRedsAdapter;
    private ArrayList<ActiveRankBean.RewardListBean> mRewardListBeen = new ArrayList<>();
    /**
     * mPageNum is the last page actually shown and mRequestPage is the page in flight. The
     * response commits the request, so an empty load-more leaves mPageNum alone: on page 2 a
     * load-more asks for 3, and if that is empty the next load-more asks for 3 again.
     */
    private int mPageNum = 1;
    private int mRequestPage = 1;
    private TextView mRankUserName;
    private TextView mRankProfit;
    private TextView mRankActiveName;
    private TextView mPrizeRankName;
    private TextView mRankTitle;
    private Button mRankPrize;
    private TextView mRankRank;
    private ImageView mRankUserIcon;
    private TextView mRankVip;
    private ImageView mRankIsPrize;
    private ImageView mIvExpertUsericon;
    private TextView mRankLoss;
    /**
     * Public static copy of the last response's ispub flag.
     */
    public static boolean ispub=false;

    public static void start(Context context, String rank_id) {
        Intent intent = new Intent(context, RedsActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", rank_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reds;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        mTipsHelper = createTipsHelper(refreshView);
        getTvTitle().setText(R.string.title_reds);
        mRedsAdapter = new RedsAdapter(this, mRewardListBeen);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Wrapped in the header/footer adapter so the prize header view can be attached further
        // down.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mRedsAdapter));
        View mView = View.inflate(this, R.layout.recycler_header_rank_prize, null);

        mRankUserName = (TextView) mView.findViewById(R.id.tv_rank_name);
        mRankProfit = (TextView) mView.findViewById(R.id.tv_rank_profit);
        mRankLoss = (TextView) mView.findViewById(R.id.tv_rank_loss);
        mRankActiveName = (TextView) mView.findViewById(R.id.tv_rank_active_name);
        mPrizeRankName = (TextView) mView.findViewById(R.id.tv_prize_rank_name);
        mRankPrize = (Button) mView.findViewById(R.id.btn_reds_rank_prize);
        mRankVip = (TextView) mView.findViewById(R.id.tv_rank_vip);
        mRankTitle = (TextView) mView.findViewById(R.id.tv_prize_rank_title);
        mRankRank = (TextView) mView.findViewById(R.id.tv_rank);
        mRankUserIcon = (ImageView) mView.findViewById(R.id.iv_rank_head);
        mRankIsPrize = (ImageView) mView.findViewById(R.id.iv_prize_isreceive);
        mIvExpertUsericon = (ImageView) mView.findViewById(R.id.iv_expert_usericon);
        RecyclerViewUtils.setHeaderView(recyclerView, mView);

    }

    @Override
    public void showLoading() {
        mTipsHelper.showLoading(true);
    }

    /**
     * Used by getDate to show the full-screen loading tip only while the adapter reports no rows.
     */
    public boolean isFirstPage() {
        boolean isFirstPage;
        if (mRedsAdapter.getItemCount() > 0)
            isFirstPage = false;
        else
            isFirstPage = true;
        return isFirstPage;

    }

    @Override
    public void hideLoading() {
        // Clears every tip state and stops both the refresh and load-more animations, so one call
        // ends any kind of request.
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these network and error strings get the retry view, whose click calls getDate; any
        // other message only shows a toast.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) || message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed)) ||
                message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> {
                getDate();
            });
        } else {
            ToastUtils.showShort(message);
        }
    }


    @Override
    public void onRefresh() {

        // Old rows are dropped and the adapter notified before the request, so page 1 is never
        // appended after stale data.
        mRewardListBeen.clear();
        mRedsAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mRequestPage = 1;
        mPresenter.getActiveRankList(Build.MODEL,
                Build.VERSION.RELEASE, getIntent().getStringExtra("BUNDLE_KEY_ID"), mPageNum, 10);

    }

    @Override
    public void onLoadmore() {
        mRequestPage = mPageNum + 1;
        mPresenter.getActiveRankList(Build.MODEL,
                Build.VERSION.RELEASE, getIntent().getStringExtra("BUNDLE_KEY_ID"), mRequestPage, 10);

    }

    ArrayList<UserBean.RulesBean> mACacheAsObject;

    @Override
    public void getActiveRankList(ActiveRankBean activeRankBean) {
        // An empty list on a later page only shows a toast and changes nothing. An empty first
        // page still goes on to refresh the header.
        if (activeRankBean.getReward_list().isEmpty() && mRequestPage > 1) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            mPageNum = mRequestPage;
            // Shown only when isaward() is true and isAward() is false.
            mRankPrize.setVisibility(activeRankBean.getUserinfo().isaward() && !activeRankBean.getUserinfo().isAward() ? View.VISIBLE : View.GONE);
            mIvExpertUsericon.setVisibility(activeRankBean.getUserinfo().is_expert() ? View.VISIBLE : View.INVISIBLE);
            mRankActiveName.setText(activeRankBean.getActive_name());
            // The profit string resource depends on ispub, and the loss row is visible only when
            // ispub is true.
            if (activeRankBean.ispub()) {
                mRankProfit.setText(getString(R.string.rank_profit, activeRankBean.getUserinfo().getProfit()));
            } else {
                mRankProfit.setText(getString(R.string.rank_profit_1, activeRankBean.getUserinfo().getProfit()));
            }
            ispub = activeRankBean.ispub();
            mRankLoss.setVisibility(activeRankBean.ispub() ? View.VISIBLE : View.GONE);
            mRankLoss.setText(getString(R.string.rank_profit_loss, activeRankBean.getUserinfo().getLoss()));
            mRankIsPrize.setVisibility(activeRankBean.getUserinfo().isAward() ? View.VISIBLE : View.GONE);
            if (activeRankBean.getUserinfo().isaward()) {
                mRankTitle.setVisibility(View.GONE);
                mPrizeRankName.setText(getString(R.string.activty_prize_receive)+" "+activeRankBean.getUserinfo().getPrize_name());
            }

            // The listener is set again on every response, so a click always acts on the latest
            // userinfo. If isIsobj() is true it opens ReceiveActivty with "active"; otherwise the
            // presenter receives currency.
            mRankPrize.setOnClickListener(view -> {
                if(!activeRankBean.getUserinfo().isAward()){
                    if(activeRankBean.getUserinfo().isIsobj()){
                        ReceiveActivty.start(this,getIntent().getStringExtra("BUNDLE_KEY_ID"), "active");
                    }else {

                        mPresenter.receiveCurrency(Build.MODEL, Build.VERSION.RELEASE, getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    }
                }
            });

            mRankUserName.setText(activeRankBean.getUserinfo().getNickname());
            // A rank of "0" hides rank, profit and loss. Any other rank shows rank and profit,
            // while loss keeps the visibility set above.
            if (activeRankBean.getUserinfo().getRank().equals("0")) {
                mRankRank.setVisibility(View.GONE);
                mRankProfit.setVisibility(View.GONE);
                mRankLoss.setVisibility(View.GONE);
            } else {
                mRankRank.setVisibility(View.VISIBLE);
                mRankProfit.setVisibility(View.VISIBLE);
            }
            mRankRank.setText("No." + activeRankBean.getUserinfo().getRank());


            GlideImageLoader.loadAdapterCircle(this, activeRankBean.getUserinfo().getUsericon(), mRankUserIcon);
            // Rows are appended here, before the level lookup, so they stay even if the method
            // returns early below.
            mRewardListBeen.addAll(activeRankBean.getReward_list());
            mRedsAdapter.notifyDataSetChanged();

            String level = "";
            // The level rules are read from ACache under "level". If none are cached, the login
            // prefs are cleared and login is restarted before the VIP text is set.
            mACacheAsObject = (ArrayList<UserBean.RulesBean>) ACache.get(this).getAsObject("level");

            if (mACacheAsObject == null) {
                SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
                spUtils.clear();
                AppContext.getInstance().initLogin();
                return;
            }

            // Picks the first rule whose total exceeds the current level, then breaks on the next
            // match. With totals 100, 500 and 1000 and level "250": i=0 fails, i=1 sets that
            // rule's level, and i=2 breaks. If no total exceeds the level, the VIP text is left
            // unchanged.
            for (int i = 0; i < mACacheAsObject.size(); i++) {

                if (Integer.parseInt(activeRankBean.getUserinfo().getCurrent_level()) < mACacheAsObject.get(i).getTotal()) {


                    if (!level.equals("")) {
                        break;
                    } else {
                        level = mACacheAsObject.get(i).getLevel() + "";

                        mRankVip.setText(getString(R.string.rank_vip, level));
                    }

                }
            }


        }
    }

    @Override
    public void receiveCurrency() {
        mRankIsPrize.setVisibility(View.VISIBLE);
        mRankPrize.setVisibility(View.GONE);
        ToastUtils.showShort(getString(R.string.get_prize_suc));
    }

    @Override
    public void getDate() {

        // This check runs before the list is cleared, so a reload over existing rows skips the
        // full-screen loading tip.
        if (isFirstPage())
            showLoading();
        mRewardListBeen.clear();
        mRedsAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mRequestPage = 1;
        mPresenter.getActiveRankList(Build.MODEL,
                Build.VERSION.RELEASE, getIntent().getStringExtra("BUNDLE_KEY_ID"), mPageNum, 10);

    }

    @Override
    public void onResume() {
        // Reloading on every resume also refreshes the header after returning from ReceiveActivty.
        super.onResume();
        getDate();
    }

}
