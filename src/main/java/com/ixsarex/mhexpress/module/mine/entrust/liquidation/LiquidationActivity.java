/*
 * Shows the liquidation details of one entrust: a header filled from each server page, and a paged
 * list of clean-result rows below it. Loading begins when the presenter's onStart calls
 * showLoading, which requests the current page. Pull-to-refresh clears the list and asks for page
 * 1, and load-more asks for the page after the last one that arrived. mPageNum holds the last page
 * received and mRequestedPage holds the page in flight, so a page counts only once getCleanResult
 * gets it. Every request re-reads the entrust id and trade-type flag from the intent.
 */
package com.ixsarex.mhexpress.module.mine.entrust.liquidation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.LiquidationBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.mine.entrust.Entrust1ViewPageFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Liquidation detail screen for one entrust. The summary row is filled from the values start puts
 * in the intent, and the list pages come from the presenter.
 */
public class LiquidationActivity extends ToolbarActivity<LiquidationPresenter, LiquidationModel>
    implements LiquidationContract.View, RefreshView.OnFreshListener {

    @BindView(R.id.rlv_liquidation) RecyclerView rlv_liquidation;
    @BindView(R.id.super_refresh) RefreshView refreshView;
    @BindView(R.id.tv_entrust_time) TextView mTvEntrustTime;
    @BindView(R.id.tv_entrust_content) TextView mTvEntrustContent;
    @BindView(R.id.activity_integral_detail) CoordinatorLayout mActivityIntegralDetail;
    @BindView(R.id.tv_entrust_buy_type) TextView mTvEntrustBuyType;
    @BindView(R.id.tv_entrust_qs_price) TextView mTvEntrustQsPrice;
    @BindView(R.id.tv_entrust_gold) TextView mTvEntrustGold;
    @BindView(R.id.tv_entrust_wlb) TextView mTvEntrustWlb;

    private LiquidationAdapter liquidationAdapter;
    /**
     * The adapter is given this same list instance, so rows are changed here and then the adapter
     * is notified; refresh empties it and each page appends to it.
     */
    private ArrayList<LiquidationBean.CleanResultBean> mCleanResultBeen = new ArrayList<>();
    TipsHelper mTipsHelper;
    View header;

    TextView tvSell;
    TextView tvBuy;
    TextView tvCount;
    TextView tvWlb;
    TextView tvGlod;
    TextView tvTime;

    /**
     * Last page that actually arrived; only getCleanResult advances it, and onRefresh resets it to
     * 1.
     */
    private int mPageNum = 1;
    /**
     * Page of the request in flight, copied into mPageNum when its result arrives.
     */
    private int mRequestedPage = 1;
    private String mActiveId;
    /**
     * Written by start before launch and again from the intent in initView. Being static, they
     * hold the values of the most recent write for every instance.
     */
    public static String mType;
    public static String mQs_price;
    public static String mGold;
    public static String mWlb;

    /**
     * event_id and trade_type go in the intent and are re-read for each page request. type,
     * qs_price, gold and wlb go in static fields and the intent, and time and title go in the
     * intent for display.
     */
    public static void start(Context context, String event_id, boolean trade_type, String time,String title,String type,String qs_price,String gold,String wlb) {
        Intent intent = new Intent(context, LiquidationActivity.class);
        mType = type;
        mQs_price = qs_price;
        mWlb = wlb;
        mGold = gold;
        intent.putExtra("BUNDLE_KEY_ID", event_id);
        intent.putExtra("BUNDLE_KEY_TYPE", trade_type);
        intent.putExtra("BUNDLE_KEY_DATE", time);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        intent.putExtra("BUNDLE_KEY_BUY_TYPE", type);
        intent.putExtra("BUNDLE_KEY_QS_PRICE", qs_price);
        intent.putExtra("BUNDLE_KEY_GOLD", gold);
        intent.putExtra("BUNDLE_KEY_WLB", wlb);
        // The fragment's static active id is read at launch, so the screen keeps the value it had
        // at that moment.
        intent.putExtra("BUNDLE_KEY_ACTIVE_ID", Entrust1ViewPageFragment.active_id);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_liquidation;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("清算明细");
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        mType = getIntent().getStringExtra("BUNDLE_KEY_BUY_TYPE");
        mQs_price = getIntent().getStringExtra("BUNDLE_KEY_QS_PRICE");
        mGold = getIntent().getStringExtra("BUNDLE_KEY_GOLD");
        mWlb = getIntent().getStringExtra("BUNDLE_KEY_WLB");
        // Must be present, because equals is called on it below; "0" picks the wlb and gold icons,
        // and any other value gives both rows the active_money icon.
        mActiveId = getIntent().getStringExtra("BUNDLE_KEY_ACTIVE_ID");
        mTvEntrustBuyType.setText(mType);
        mTvEntrustGold.setText(mGold);
        mTvEntrustWlb.setText(mWlb);
        mTvEntrustQsPrice.setText("清算价  " + mQs_price);
        Drawable drawableclear1 = getResources().getDrawable(mActiveId.equals("0")?R.mipmap.entrust_wlb:R.mipmap.active_money);
        // setCompoundDrawables draws nothing unless bounds are set, so each drawable is sized to
        // its own minimum width and height first.
        drawableclear1.setBounds(0, 0, drawableclear1.getMinimumWidth(), drawableclear1.getMinimumHeight());
        mTvEntrustWlb.setCompoundDrawables(drawableclear1, null, null, null);
        Drawable drawableclear2 = getResources().getDrawable(mActiveId.equals("0")?R.mipmap.entrust_jinbi:R.mipmap.active_money);
        drawableclear2.setBounds(0, 0, drawableclear2.getMinimumWidth(), drawableclear2.getMinimumHeight());
        mTvEntrustGold.setCompoundDrawables(drawableclear2, null, null, null);
        mTvEntrustTime.setText(getIntent().getStringExtra("BUNDLE_KEY_DATE"));
        mTvEntrustContent.setText(getIntent().getStringExtra("BUNDLE_KEY_TITLE"));
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        liquidationAdapter = new LiquidationAdapter(LiquidationActivity.this, mCleanResultBeen);
        rlv_liquidation.setLayoutManager(new LinearLayoutManager(this));
        rlv_liquidation.setHasFixedSize(true);
        rlv_liquidation.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        View header = View.inflate(this, R.layout.liquidation_header_iitem, null);
        RecyclerViewUtils.setHeaderView(rlv_liquidation, header);

        rlv_liquidation.setAdapter(new HeaderAndFooterRecyclerViewAdapter(liquidationAdapter));

        // getCleanResult writes to tvSell through tvTime, which are found in this header view, so
        // initView must run before any result arrives.
        header = View.inflate(this, R.layout.liquidation_header_iitem, null);
        tvSell = (TextView) header.findViewById(R.id.tv_sell_price);
        tvBuy = (TextView) header.findViewById(R.id.tv_buy_price);
        tvCount = (TextView) header.findViewById(R.id.tv_count);
        tvWlb = (TextView) header.findViewById(R.id.tv_wlb);
        tvGlod = (TextView) header.findViewById(R.id.tv_gold);
        tvTime = (TextView) header.findViewById(R.id.tv_liquidation_title);
        RecyclerViewUtils.setHeaderView(rlv_liquidation, header);
    }


    @Override
    public void onRefresh() {
        // Rows are cleared before the request is sent, so a failed refresh leaves the list empty
        // instead of showing the old rows.
        mCleanResultBeen.clear();
        liquidationAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mRequestedPage = 1;
        // The trade-type flag defaults to false when the extra is absent; the same id and flag are
        // sent for every page.
        mPresenter.getCleanResult(getIntent().getStringExtra("BUNDLE_KEY_ID"), getIntent().getBooleanExtra("BUNDLE_KEY_TYPE", false), mPageNum);
    }

    @Override
    public void onLoadmore() {
        // The page number is advanced once the page arrives, so pages are 1-based and load more
        // asks for the next one.
        mRequestedPage = mPageNum + 1;
        mPresenter.getCleanResult(getIntent().getStringExtra("BUNDLE_KEY_ID"), getIntent().getBooleanExtra("BUNDLE_KEY_TYPE", false), mRequestedPage);

    }

    @Override
    public void getCleanResult(LiquidationBean liquidationBean) {
        // Committing the page only here means a failed request never advances it: after page 1,
        // load-more asks for 2, and if that fails mPageNum stays 1, so the next load-more asks for
        // 2 again.
        mPageNum = mRequestedPage;
        // The header values come from the cleaned part of each page and are overwritten on every
        // page, while the rows from getClean_result are appended below.
        tvSell.setText("清算价  " + liquidationBean.getCleaned().getQs_price());
        tvBuy.setText("平均买价  " + liquidationBean.getCleaned().getMoney());
        tvGlod.setText(liquidationBean.getCleaned().getGold());
        tvWlb.setText(liquidationBean.getCleaned().getCurrency());
       // getCreate_date is passed to TimeUtils.milliseconds2String with a yyyy-MM-dd pattern, so
       // only the day is shown.
       tvTime.setText("清算  "+TimeUtils.milliseconds2String(liquidationBean.getCleaned().getCreate_date(),new SimpleDateFormat("yyyy-MM-dd")));
        tvCount.setText("数量  " + liquidationBean.getCleaned().getCount());
        // Uses the same active-id icon rule as the summary row in initView.
        Drawable drawableclear1 = getResources().getDrawable(mActiveId.equals("0")?R.mipmap.entrust_wlb:R.mipmap.active_money);
        drawableclear1.setBounds(0, 0, drawableclear1.getMinimumWidth(), drawableclear1.getMinimumHeight());
        tvWlb.setCompoundDrawables(drawableclear1, null, null, null);
        Drawable drawableclear2 = getResources().getDrawable(mActiveId.equals("0")?R.mipmap.entrust_jinbi:R.mipmap.active_money);
        drawableclear2.setBounds(0, 0, drawableclear2.getMinimumWidth(), drawableclear2.getMinimumHeight());
        tvGlod.setCompoundDrawables(drawableclear2, null, null, null);
        mCleanResultBeen.addAll(liquidationBean.getClean_result());
        liquidationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

        mTipsHelper.showLoading(true);
        // Lining up the in-flight page with mPageNum means the result of this request leaves the
        // page number unchanged, so it is 1 on the first start.
        mRequestedPage = mPageNum;
        mPresenter.getCleanResult(getIntent().getStringExtra("BUNDLE_KEY_ID"),
            getIntent().getBooleanExtra("BUNDLE_KEY_TYPE", false), mPageNum);


    }

    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        // Stops both the pull and load-more animations; the presenter calls this on success and on
        // error alike.
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Shows the error text that the presenter passes from a failed request.
        ToastUtils.showShort(message);
    }
}
