/*
 * Shows the groups of one activity page by page, under a header row with join, detail and ranking
 * entries. The activity id comes from the intent extra BUNDLE_KEY_ID, and every request reads it
 * from there. Each non-empty or first page also refreshes the join state fields. Those fields
 * decide whether a tap on the header or on a group sends a free join, asks the user to pay, or
 * opens the group. onResume reloads from page 0, and RefreshView's pull-down and pull-up drive
 * refresh and load-more.
 */
package com.ixsarex.mhexpress.module.home.detail.active.activetopiclist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ActiveGroupBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.model.ActiveGroupListModel;
import com.ixsarex.mhexpress.common.model.JoinActiveModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.TopicalAdapter;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.active.chart.ActiveChartActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.util.ArrayList;

public class ActiveTopicListActivity extends ToolbarActivity<ActiveGroupListPresenter, ActiveGroupList_Model> implements ActiveGroupListContract.View, RefreshView.OnFreshListener, TopicalAdapter.OnItemClickLitener {
    @BindView(R.id.appbatlayout)
    AppBarLayout appbatlayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    private LinearLayout llRank;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.active_action)
    CoordinatorLayout activeAction;

    TipsHelper mTipsHelper;
    public ArrayList<String> mTags = new ArrayList<>();
    private TopicalAdapter mTopicAdapter;
    /**
     * Backing list shared with mTopicAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private ArrayList<HomeBeanV3.EventGroupEntitysBean> mEventGroupEntitysBeen = new ArrayList<>();
    /**
     * The four join flags are copied from the latest accepted page. Until the first page arrives,
     * isJoin and isFree are both false, so a join tap goes to showDialog.
     */
    private boolean isJoin;
    private boolean isFree;
    private boolean isInvite;
    private boolean isRoot;
    /**
     * Zero-based index of the last page shown. It goes back to 0 on refresh; mRequestPage is the
     * page sent to the server.
     */
    private int mPageNum = 0;
    private int mRequestPage = 0;

    /**
     * 是否显示排行榜图标
     */
    private boolean isShowRang;
    /**
     * ticketNum and ticketType make up the price text in the payment dialog. activityStatus 1
     * blocks joining with an ended-activity toast.
     */
    private double ticketNum;
    private String ticketType;
    private int activityStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_active_detail_topic_list;
    }

    /**
     * eventId is stored under BUNDLE_KEY_ID, which every list, join, detail and ranking call reads
     * back.
     */
    public static void start(Context context, String eventId, String typeId) {
        Intent intent = new Intent(context, ActiveTopicListActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", eventId);
        intent.putExtra("BUNDLE_KEY_TITLE", typeId);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        mTipsHelper = createTipsHelper(superRefresh);
        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(this, true));
        superRefresh.setFooter(new DefaultFooter(this, true));
        getTvTitle().setText("活动");
        mTopicAdapter = new TopicalAdapter(this, mEventGroupEntitysBeen);
        mTopicAdapter.setOnItemClickLitener(this);
        // Returning 300 from getExtraLayoutSpace makes the layout manager lay out that many extra
        // pixels beyond the visible area. Rows are therefore built before they scroll into view.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);
        // Wrapping the adapter lets RecyclerViewUtils.setHeaderView add the header row above the
        // groups, while mTopicAdapter sees only mEventGroupEntitysBeen.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mTopicAdapter));

        // The header is inflated without a parent and attached as the list header at the end of
        // initView. llRank is kept so showGroupList can hide the ranking entry.
        View mView = View.inflate(this, R.layout.header_ative_list, null);
        llRank = (LinearLayout) mView.findViewById(R.id.ll_rank);
        mView.findViewById(R.id.ll_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets the login prompt. An invite-only activity also
                // needs isRoot, and without it a restriction toast is shown.
                if (AppContext.getInstance().isLogin()) {
                    if (isInvite) {
                        if (isRoot) {
                            //是邀请活动，且有资格参加
                            doJoin();
                        } else {
                            ToastUtils.showShort("很抱歉，本活动有条件限定，参见活动规则");
                        }
                    } else {
                        doJoin();
                    }
                } else {
                    AppContext.getInstance().noLoginDialog(ActiveTopicListActivity.this);
                }
            }
        });
        mView.findViewById(R.id.ll_active_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActiveActivity.start(ActiveTopicListActivity.this, getIntent().getStringExtra("BUNDLE_KEY_ID"), "");
            }
        });
        mView.findViewById(R.id.ll_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.getInstance().isLogin()) {
                    // The ranking screen needs a login, but the detail screen above does not.
                    ActiveChartActivity.start(ActiveTopicListActivity.this, getIntent().getStringExtra("BUNDLE_KEY_ID"), "");
                } else {
                    AppContext.getInstance().noLoginDialog(ActiveTopicListActivity.this);
                }
            }
        });
        RecyclerViewUtils.setHeaderView(recyclerView, mView);
    }

    /**
     * Has three outcomes. A user who has not joined a free activity sends the join request. A user
     * who has not joined a paid activity gets the payment confirmation. A user who has already
     * joined has MainActivity.isOrder set, then finishOthersActivity is called with MainActivity.
     */
    private void doJoin() {
        if (!isJoin && isFree) {
            //没参加过，且免费
            joinActives();
        } else if (!isJoin && !isFree) {
            //没参加过，收费
            showDialog();
        } else {
            //已经参加过了
            MainActivity.isOrder = true;
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        }
    }

    /**
     * Both the free path and the payment dialog's confirm button end here, so activityStatus is
     * checked again even after showDialog has checked it.
     */
    private void joinActives() {
        if (activityStatus == 1) {
            ToastUtils.showShort("该活动已结束");
        } else {
            JoinActiveModel joinActiveModel = new JoinActiveModel();
            joinActiveModel.setActivityId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
            mPresenter.joinActive(joinActiveModel);
        }
    }

    /**
     * Runs as the retry of the error screen. Unlike onRefresh it shows the loading tip and leaves
     * the list in place until page 0 arrives and replaces it in showGroupList.
     */
    @Override
    public void getDate() {
        mTags.clear();
        mPageNum = 0;
        mRequestPage = 0;
        mTipsHelper.showLoading(true);
        showGroupList();
    }

    /**
     * Sends mRequestPage with 10 rows per page, so callers must set mRequestPage first.
     */
    private void showGroupList() {
        ActiveGroupListModel activeGroupListModel = new ActiveGroupListModel();
        activeGroupListModel.setActivityId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        activeGroupListModel.setPage(mRequestPage);
        activeGroupListModel.setSize(10);
        mPresenter.showGroupList(activeGroupListModel);
    }

    @Override
    public void showGroupList(ActiveGroupBean eventDetailBean) {
        // An empty page after page 0 marks the end of the list. The toast is shown, and neither
        // mPageNum nor the join flags change. For example, with pages 0 and 1 shown, an empty page
        // 2 keeps mPageNum at 1, so the next load-more asks for page 2 again. An empty page 0
        // takes the else branch and clears the list.
        if (eventDetailBean.getGroups().isEmpty() && mRequestPage > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mPageNum = mRequestPage;
            isJoin = eventDetailBean.isJoin();
            isFree = eventDetailBean.isFree();
            isInvite = eventDetailBean.isInvite();
            isRoot = eventDetailBean.isRoot();
            isShowRang = eventDetailBean.isShowRang();
            ticketNum = eventDetailBean.getTicketNum();
            activityStatus = eventDetailBean.getActivityStatus();
            // Ticket types 0 and 1 choose the unit shown in the payment dialog. Any other value
            // leaves the previous unit, or null before the first match.
            if (eventDetailBean.getTicketType() == 0) {
                ticketType = "金豆";
            } else if (eventDetailBean.getTicketType() == 1) {
                ticketType = "未来豆";
            }
            llRank.setVisibility(isShowRang ? View.VISIBLE : View.GONE);
            // Pages are appended. Page 0 replaces whatever the list still holds.
            if (mPageNum == 0) {
                mEventGroupEntitysBeen.clear();
            }
            mEventGroupEntitysBeen.addAll(eventDetailBean.getGroups());
            mTopicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void joinActive() {
        // isJoin becomes true only when the user presses the dialog's positive button. The list is
        // not reloaded here, but the next onResume refresh reads isJoin from the server again.
        new MaterialDialog.Builder(this)
                .title("恭喜您成功参加该活动！")
                .contentColor(getResources().getColor(R.color.tv_popuop_color))
                .positiveText(R.string.mine_update_pwd_enter)
                .positiveColor(Color.parseColor("#5B93FC"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        isJoin = true;
                    }
                })
                .show();

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Clears every tip state and ends both refresh animations. The presenter calls this on
        // every success and every error.
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only the five connection-related messages bring up the full error view, whose retry
        // calls getDate. Any other message becomes a toast. message must not be null, because
        // equals is called on it.
        if (message.equals(getString(R.string.connection_timed_out)) ||
                message.equals(getString(R.string.error)) || message.equals(getString(R.string.network_error)) ||
                message.equals(getString(R.string.connection_failed)) || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDate();
                }
            });
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 0, so the join flags are fetched again
        // each time.
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private static final String PACKAGE_URL_SCHEME = "package:";


    /**
     * Empties the list at once and asks for page 0 without the loading tip. showGroupList then
     * fills the list again.
     */
    @Override
    public void onRefresh() {
        mPageNum = 0;
        mRequestPage = 0;
        mEventGroupEntitysBeen.clear();
        mTopicAdapter.notifyDataSetChanged();
        showGroupList();
    }

    @Override
    public void onLoadmore() {
        // Asks for the next page. mPageNum advances only when that page arrives with rows.
        mRequestPage = mPageNum + 1;
        showGroupList();
    }

    @Override
    public void onItemDetailClick(int position) {
        if (AppContext.getInstance().isLogin()) {
            if (isInvite) {
                if (isRoot) {
                    doJoinActive(position);
                } else {
                    ToastUtils.showShort("很抱歉，本活动有条件限定，参见活动规则");
                }
            } else {
                doJoinActive(position);
            }
        } else {
            AppContext.getInstance().noLoginDialog(this);
        }
    }

    /**
     * position is used directly as an index into mEventGroupEntitysBeen. Only the already joined
     * branch reads it.
     */
    private void doJoinActive(int position) {
        if (!isJoin && isFree) {
            //没参加过，且免费
            joinActives();
        } else if (!isJoin && !isFree) {
            //没参加过，收费
            showDialog();
        } else {
            //已经参加过了
            if ("0".equals(mEventGroupEntitysBeen.get(position).getGroupEventType()) && mEventGroupEntitysBeen.get(position).getGroupPurchaseType() == 1) {
                TopicalGroupActivity.start(this, mEventGroupEntitysBeen.get(position).getGroupId(), true);
            } else {
                TopicalGroupActivity.start(this, mEventGroupEntitysBeen.get(position).getGroupId(), false);
            }
        }
    }

    /**
     * index is not read. A topic tap takes the same path as a tap on its group.
     */
    @Override
    public void onItemTopicClick(int position, int index) {
        //专题话题点击
        if (AppContext.getInstance().isLogin()) {
            if (isInvite) {
                if (isRoot) {
                    doJoinActive(position);
                } else {
                    ToastUtils.showShort("很抱歉，本活动有条件限定，参见活动规则");
                }
            } else {
                doJoinActive(position);
            }
        } else {
            AppContext.getInstance().noLoginDialog(this);
        }
    }

    /**
     * An ended activity gets the same toast as in joinActives. Otherwise the dialog prints
     * ticketNum followed by ticketType: for example, 5.0 with ticket type 0 reads "5.0金豆".
     * Confirming calls joinActives, and cancelling does nothing.
     */
    private void showDialog() {
        //弹出收费dialog
        if (activityStatus == 1) {
            ToastUtils.showShort("该活动已结束");
        } else {
            new MaterialDialog.Builder(this)
                    .content("参加该活动需要支付" + ticketNum + ticketType + "，是否继续？")
                    .contentColor(getResources().getColor(R.color.tv_popuop_color))
                    .positiveText(R.string.mine_update_pwd_enter)
                    .positiveColor(Color.parseColor("#5B93FC"))
                    .negativeText(R.string.cancel)
                    .negativeColor(getResources().getColor(R.color.tv_num_color))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            joinActives();
                        }
                    })
                    .show();
        }
    }
}
