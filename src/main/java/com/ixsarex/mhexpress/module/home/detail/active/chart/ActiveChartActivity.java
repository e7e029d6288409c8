/*
 * Shows the ranking page of one activity: a header with the current user's rank, earnings, tags
 * and prize, and a paged list of ranking rows under pull-to-refresh. The activity id arrives as an
 * intent extra, and each page request is sent through ActiveRankPresenter. The presenter calls
 * hideLoading and then either showRang or showMessage. The fields mTags and mRangsBeen are the
 * lists the two adapters display, so they are cleared or filled in place and then followed by
 * notifyDataSetChanged. onResume, the error-page retry and pull-to-refresh all reload from page 0,
 * while load-more moves mPageNum forward and undoes that step on a plain failure.
 */
package com.ixsarex.mhexpress.module.home.detail.active.chart;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ActiveChartBean;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.ActiveRangModel;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Passes the presenter and model types to the toolbar base, which supplies mPresenter, the tips
 * helper and the wait dialog used below.
 */
public class ActiveChartActivity extends ToolbarActivity<ActiveRankPresenter, ActiveRankList_Model> implements ActiveRankContract.View, RefreshView.OnFreshListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbatlayout)
    AppBarLayout appbatlayout;
    @BindView(R.id.tv_active_detail_title)
    TextView tvActiveDetailTitle;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.tv_prize_name)
    TextView tvPrizeName;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.recycler_classfly)
    RecyclerView recyclerClassfly;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.active_action)
    CoordinatorLayout activeAction;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    /**
     * Prefix for the URI that startAppSettings builds from the package name.
     */
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案

    TipsHelper mTipsHelper;

    /**
     * Tag strings shown by mTopicalGroupAdapter, which holds this same list, so changes here
     * appear after notifyDataSetChanged.
     */
    public ArrayList<String> mTags = new ArrayList<>();
    private TopicalGroupAdapter mTopicalGroupAdapter;

    /**
     * Ranking rows shown by mActiveChartListAdapter. Rows from each page are appended, and only
     * getDate and onRefresh empty the list.
     */
    public ArrayList<ActiveChartBean.AppRangDTOBean.RangsBean> mRangsBeen = new ArrayList<>();
    private ActiveChartListAdapter mActiveChartListAdapter;
    /**
     * Zero-based page index sent with each request. onRefresh and getDate reset it to 0; onLoadmore
     * increments it.
     */
    private int mPageNum = 0;
    /**
     * Latest response, kept for sharing. It stays null until the first successful load, which is
     * why showShare checks it.
     */
    private ActiveChartBean mActiveChartBean;

    //支付方式 与0钻 1小骆驼
    public static int moneyType;

    @Override
    protected int getLayout() {
        return R.layout.activity_active_chart;
    }

    /**
     * The id extra is read back by showRang to build every request, so callers must pass the
     * activity id here.
     */
    public static void start(Context context,String id,String title) {
        Intent intent = new Intent(context, ActiveChartActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mytopic_share, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        showShare();
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("活动排行");
        mTipsHelper = createTipsHelper(superRefresh);
        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(this, true));
        superRefresh.setFooter(new DefaultFooter(this, true));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Tags scroll sideways in one row; the ranking list below keeps the default vertical
        // layout.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(this,mTags);
        recyclerViewTags.setLayoutManager(layoutManager);
        recyclerViewTags.setHasFixedSize(true);
        recyclerViewTags.setAdapter(mTopicalGroupAdapter);

        mActiveChartListAdapter = new ActiveChartListAdapter(this, mRangsBeen);
        recyclerClassfly.setLayoutManager(new LinearLayoutManager(this));
        recyclerClassfly.setHasFixedSize(true);
        recyclerClassfly.setAdapter(mActiveChartListAdapter);
    }

    @OnClick(R.id.tv_receive)
    public void OnClick(View view) {
        if (AppContext.getInstance().isLogin()) {
            PrizeActivity.start(this);
        }
    }

    /**
     * Full reload that clears tags and ranking rows and shows the loading tips before requesting.
     * The page index is reset to 0.
     */
    @Override
    public void getDate() {
        mTags.clear();
        mRangsBeen.clear();
        mTopicalGroupAdapter.notifyDataSetChanged();
        mActiveChartListAdapter.notifyDataSetChanged();
        mPageNum = 0;
        mTipsHelper.showLoading(true);
        showRang();
    }

    /**
     * Builds the request from the intent's activity id, the current mPageNum and a fixed page size
     * of 10. So page 2 covers rows 21 to 30, if the server counts pages the same way.
     */
    private void showRang() {
        ActiveRangModel activeRangModel = new ActiveRangModel();
        activeRangModel.setActivityId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        activeRangModel.setPage(mPageNum);
        activeRangModel.setSize(10);
        mPresenter.showRang(activeRangModel);
    }

    @Override
    public void showRang(ActiveChartBean activeChartBean) {
        // Tags are cleared first because each page's response carries the full tag list again;
        // without this they would repeat once per page.
        mTags.clear();
        mActiveChartBean = activeChartBean;
        tvActiveDetailTitle.setText(activeChartBean.getAppRangDTO().getAllName());
        tvTime.setText("活动时间："+TimeUtils.milliseconds2String(activeChartBean.getAppRangDTO().getStartTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")) +
                "-" + TimeUtils.milliseconds2String(activeChartBean.getAppRangDTO().getEndTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
        // Glide
        GlideImageLoader.loadAdapterCircle(this, activeChartBean.getAppRangDTO().getUserImg(), ivPortrait);
        mTags.addAll(activeChartBean.getAppRangDTO().getTags());
        mTopicalGroupAdapter.notifyDataSetChanged();
        tvNickname.setText(activeChartBean.getAppRangDTO().getNickName());
        // An empty rank string shows the no-rank text. The rank is shown in both cases, and only
        // the text differs.
        if (ToolsUtils.isEmpty(activeChartBean.getAppRangDTO().getRangNum())){
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText("暂无排名");
        }else {
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText("我的排名："+activeChartBean.getAppRangDTO().getRangNum());
        }
        // Ranks "1" to "3" get a matching portrait background. Other ranks set none, so a
        // background from an earlier response stays.
        if ("1".equals(activeChartBean.getAppRangDTO().getRangNum())){
            ivPortrait.setBackgroundResource(R.mipmap.background_1);
        }else if ("2".equals(activeChartBean.getAppRangDTO().getRangNum())){
            ivPortrait.setBackgroundResource(R.mipmap.background_2);
        }else if ("3".equals(activeChartBean.getAppRangDTO().getRangNum())){
            ivPortrait.setBackgroundResource(R.mipmap.background_3);
        }

        // Shows two decimals, for example 12.5 becomes "12.50", formatted in the device's default
        // locale.
        tvAvgPrice.setText(String.format("%.2f", activeChartBean.getAppRangDTO().getEarnNum()));
        moneyType = activeChartBean.getAppRangDTO().getMoneyType();
        // Stores the currency type in the static field and picks the icon drawn after the amount.
        // Values other than 0 and 1 leave the earlier icon in place.
        if (activeChartBean.getAppRangDTO().getMoneyType() == 0) {
            Drawable left = getResources().getDrawable(R.mipmap.bean_w_x);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            tvAvgPrice.setCompoundDrawables(null, null, left, null);
        } else if (activeChartBean.getAppRangDTO().getMoneyType() == 1) {
            Drawable left = getResources().getDrawable(R.mipmap.bean_l_x);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            tvAvgPrice.setCompoundDrawables(null, null, left, null);
        }
        // Without a prize list the prize block and its divider are hidden. With one, an empty
        // prize message hides the receive button.
        if (activeChartBean.getAppRangDTO().isHaveList() == true) {
            llRight.setVisibility(View.VISIBLE);
            if (ToolsUtils.isEmpty(activeChartBean.getAppRangDTO().getPrizeMsg())) {
                tvReceive.setVisibility(View.GONE);
                tvPrizeName.setText("很遗憾！您未获得奖励！");
            } else {
                tvReceive.setVisibility(View.VISIBLE);
                tvPrizeName.setText(activeChartBean.getAppRangDTO().getPrizeMsg());
            }
        } else {
            llRight.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
        }
        // Page 0 followed by page 1 gives up to 20 rows here, since each request asks for 10.
        mRangsBeen.addAll(activeChartBean.getAppRangDTO().getRangs());
        mActiveChartListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
        superRefresh.onFinishFreshAndLoad();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
    }

    @Override
    public void showMessage(String message) {
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed)) || message.equals(getString(R.string.certificate_validation_failed))) {
            //刷新失败了以后直接弹出界面
            mTipsHelper.showError(true, message, v -> getDate());
        } else {
            // A failed load-more keeps its page, so the next load-more asks for it again.
            if (mPageNum > 0) {
                mPageNum--;
            }
            ToastUtils.showShort(message);
        }
    }

    private void showShare() {
        // Sharing waits for the permission result. When granted it opens the share dialog with the
        // share data of the last response; when denied it offers a dialog whose negative button
        // opens this app's system settings page.
        RxPermissions.getInstance(this).request(Constants.SHARE_PERMISSION_LIST)
                .subscribe(granted -> {
                    if (granted) {
                        // A share tapped before the first response arrives does nothing.
                        if (mActiveChartBean == null) {
                            return;
                        }
                        ShareDialog shareDialog = new ShareDialog(this);
                        shareDialog.setShareInfo(mActiveChartBean.getAppRangDTO().getShareMsg().getActivityName(), mActiveChartBean.getAppRangDTO().getShareMsg().getTitle(), mActiveChartBean.getAppRangDTO().getShareMsg().getImg(), mActiveChartBean.getAppRangDTO().getShareMsg().getUrl(), "");
                        shareDialog.show();
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .negativeText(R.string.settings)
                                .onNegative((dialog, which) -> startAppSettings())
                                .show();
                    }
                });
    }

    private void startAppSettings() {
        // Opens the system details screen for this app, where the user can grant the denied
        // permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName())); // 根据包名打开对应的设置界面
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        mTags.clear();
        mRangsBeen.clear();
        mTopicalGroupAdapter.notifyDataSetChanged();
        mActiveChartListAdapter.notifyDataSetChanged();
        mPageNum = 0;
        showRang();
    }

    @Override
    public void onLoadmore() {
        mPageNum++;
        showRang();
    }
}
