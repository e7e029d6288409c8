/*
 * Shows one topic group's screen: a header with the group's name, type, comment count and tags, a
 * balance strip, a box panel and a list of events. The group id comes from the hosting Activity's
 * "BUNDLE_KEY_ID" intent extra. getData, which the presenter calls on start, or a pull to refresh,
 * clears both lists and asks the presenter for the group detail. The reply lands in
 * getGroupDetail(TopicalListBean), which fills the views and copies group fields into public
 * static fields. Balance taps and account-detail taps branch on the shared flag and groupId that
 * this reply stores, so they depend on the detail having loaded first.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.BoxUtils;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.dialog.TreasureBoxDialog;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.liquidation.LiquidationResultActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.MineFragment;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 主题
 */
public class TopicalListFragment extends BaseFragment<TopicalListPresenter, TopicalListModel> implements
        TopicalListContract.View, RefreshView.OnFreshListener, TopicalListAdapter.OnItemClickLitener {

    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.scrollView)
    LinearLayout scrollView;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_account_detail)
    TextView tvAccountDetail;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.tv_box)
    TextView tvBox;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rl_box)
    RelativeLayout rlBox;
    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.ll_liquidation_result)
    LinearLayout mLlLiquidationResult;
    @BindView(R.id.tv_group_comment)
    TextView mTvGroupFollow;
    /**
     * Set from the detail's user-attention flag; being static, it holds the value of the last
     * group loaded by any instance.
     */
    public static boolean isFollow = false;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_group_type)
    TextView mTvGroupType;
    @BindView(R.id.recycler_view_tags)
    RecyclerView mRecyclerViewTags;

    /**
     * Inner event adapter; it is the one notified after list changes, not the header/footer
     * wrapper.
     */
    private TopicalListAdapter mTopicalListAdapter;
    /**
     * Backing list handed to the adapter in initView; it is only cleared and refilled in place so
     * the adapter keeps seeing the same instance.
     */
    private ArrayList<TopicalListBean.EventInformationEntityListBean> mEventsBeen = new ArrayList<>();
    /**
     * Static tag list handed to TopicalGroupAdapter; cleared before each request and appended to
     * when the detail arrives.
     */
    public static List<String> mTags = new ArrayList<>();
    TopicalGroupAdapter mTopicalGroupAdapter;
    private TopicalListBean.EventGroupBean mEventGroupBean;
    /**
     * Null until a detail with box info arrives; while null, taps on the box text do nothing.
     */
    private TopicalDetailBean.BoxInfoBean sBoxStatusBean;
    private LocalBroadcastManager broadcastManager;
    /**
     * Taken from the detail's event group and sent by queryUniqueAccount; null before the first
     * detail arrives.
     */
    private String groupId;
    /**
     * These static group fields are overwritten on each detail reply, so they always describe the
     * last group loaded.
     */
    public static String type = "";
    public static String name = "";
    public static String img = "";
    public static int comment_count;
    public static int groupType;
    public static int isComment;
    public static String groucPValue;
    public static int isReward;
    public static int isBox;
    public static int shared;
    public static boolean isWith_box_prize;
    /**
     * Starts as an empty bean so readers have an object before loading; later replaced by whatever
     * getShareConstant returns.
     */
    public static TopicalListBean.ShareConstantBean sShareBean = new TopicalListBean.ShareConstantBean();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topical_list;
    }

    @Override
    protected void initView(View view) {
        // Only used by send to post the purchase broadcast inside this app process.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Loading, error and empty states are drawn over scrollView through this helper.
        mTipsHelper = createTipsHelper(scrollView);

        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));
        // The adapter shares mEventsBeen, so later edits to that list show after a notify call.
        mTopicalListAdapter = new TopicalListAdapter(getActivity(),
                mEventsBeen);
        mTopicalListAdapter.setOnItemClickLitener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mTopicalListAdapter));
        // The tag row gets its own horizontal layout manager, separate from the vertical event
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), mTags);
        mRecyclerViewTags.setLayoutManager(linearLayoutManager);
        mRecyclerViewTags.setHasFixedSize(true);
        mRecyclerViewTags.setAdapter(mTopicalGroupAdapter);
    }

    @Override
    protected void lazyLoad() {
    }

    @OnClick({R.id.tv_group_comment, R.id.tv_box, R.id.rl, R.id.ll_liquidation_result, R.id.tv_account_detail})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_comment:
                // Opens comments for the group with the id from the intent plus the static name
                // and image set by the last detail reply.
                CommentActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"),
                        "group", name, img);
                break;
            case R.id.rl:
                // The balance strip needs a login; shared == 1 queries the user's own account, any
                // other value queries the group's unique account by groupId.
                if (AppContext.getInstance().isLogin()) {
                    if (shared == 1) {
                        queryUserAccount();
                    } else {
                        queryUniqueAccount();//获取用户用户账户余额
                    }
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            case R.id.ll_liquidation_result:
                // 进入清算结果页
                LiquidationResultActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
                break;
            case R.id.tv_box:
                // Box info is absent before loading or when the reply had none.
                if (sBoxStatusBean == null) {
                    return;
                }
                // Status is matched as an exact string: "0", "2" and "3" open the prize page, "6"
                // shows the treasure box dialog, and any other value does nothing.
                switch (sBoxStatusBean.getPrizeStatus()) {
                    case "0":
                    case "2":
                    case "3":
                        //我的奖品页
                        PrizeActivity.start(getActivity());
                        break;
                    case "6":
                        new TreasureBoxDialog().showBoxDialog(getActivity());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_account_detail:
                if (AppContext.getInstance().isLogin()) {
                    // The analytics event is logged before branching, whichever path follows.
                    MobclickAgent.onEvent(getActivity(), "AN_WD_ZCGL_WLDZHMX");
                    if (shared == 1) {
                        // Shared groups open the payment method page (the button reads 充值,
                        // recharge). Otherwise MainActivity.isOrder is set and every activity
                        // except MainActivity is finished, returning the user there.
                        PayMethodActivity.start(getActivity());
                    } else {
                        MainActivity.isOrder = true;
                        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                    }
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
        }
    }

    /**
     * Posts a local broadcast with the boolean extra "is_purchase"; only receivers registered with
     * LocalBroadcastManager in this process get it.
     */
    private void send(boolean isShen) {
        Intent intent = new Intent();
        intent.setAction("com.mhexpress.mhexpress.purchase");
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_purchase", isShen);
        intent.putExtras(bundle);
        broadcastManager.sendBroadcast(intent);
    }

    private boolean isSend;

    @Override
    public void onRefresh() {
        // Both lists are cleared and notified before the request so stale rows disappear at once.
        // The reply appends with addAll, so skipping this clear would duplicate rows.
        mEventsBeen.clear();
        mTags.clear();
        mTopicalListAdapter.notifyDataSetChanged();
        mTopicalGroupAdapter.notifyDataSetChanged();
        getGroupDetail();
    }

    /**
     * Builds the request from the intent's "BUNDLE_KEY_ID" extra; if the extra is missing the
     * group id sent is null.
     */
    private void getGroupDetail() {
        EventDetailListModel innerModel = new EventDetailListModel();
        innerModel.setGroupId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getGroupDetail(innerModel);
    }

    @Override
    public void onLoadmore() {
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only events with type 2 and purchase type 1 open the detail with the flag true. For
        // example, type 2 with purchase type 0 gives false.
        if (mEventsBeen.get(position).getEventType() == 2 && mEventsBeen.get(position).getEventPurchaseType() == 1) {
            TopicalDetailActivity.start(getActivity(), mEventsBeen.get(position).getEventId(), true);
        } else {
            TopicalDetailActivity.start(getActivity(), mEventsBeen.get(position).getEventId(), false);
        }
    }

    @Override
    public void getData() {
        // Unlike onRefresh, this shows the full loading overlay and leaves adapter notification to
        // the reply.
        mEventsBeen.clear();
        mTags.clear();
        mTipsHelper.showLoading(true);
        getGroupDetail();
    }

    @Override
    public void getGroupDetail(TopicalListBean topicalListBean) {
        // A null reply changes nothing, leaving the lists as cleared before the request.
        if (topicalListBean != null) {
            // Counts of 100 or more are capped in the label: 150 shows "评论 99+", while 42 shows
            // "评论 42".
            if (topicalListBean.getCommentCount() >= 100) {
                mTvGroupFollow.setText("评论 " + "99+");
            } else {
                mTvGroupFollow.setText("评论 " + topicalListBean.getCommentCount());
            }
            isFollow = topicalListBean.isUserAttention();
            // Type 1 gives 预测 (prediction); every other value gets 评鉴 here, and the checks below
            // set the label again for 1 and 0.
            type = topicalListBean.getEventGroup().getGroupEventType() == 1 ? "预测" : "评鉴";
            groupType = topicalListBean.getEventGroup().getGroupEventType();
            groucPValue = topicalListBean.getEventGroup().getGroupPValue();
            if (topicalListBean.getEventGroup().getGroupEventType() == 1) {
                type = "预测";
            } else if (topicalListBean.getEventGroup().getGroupEventType() == 0) {
                type = "评鉴";
            }
            name = topicalListBean.getEventGroup().getGroupName();
            img = topicalListBean.getEventGroup().getGroupImgpath();
            comment_count = topicalListBean.getCommentCount();
            isComment = topicalListBean.getIsComment();
            shared = topicalListBean.getEventGroup().getShared();
            groupId = topicalListBean.getEventGroup().getGroupId();
            // A comment flag of 0 shows the comment button; any other value hides it.
            if (isComment == 0) {//允许评论
                mTvGroupFollow.setVisibility(View.VISIBLE);
            } else {
                mTvGroupFollow.setVisibility(View.GONE);
            }
            // The red package icon shows only when isReward is 0.
            ivRedPackage.setVisibility(topicalListBean.getEventGroup().getIsReward() == 0 ? View.VISIBLE : View.GONE);
            // For logged-in users the strip shows only the 余额 (balance) label here. Shared groups
            // get the bean_l_x icon and a recharge button, and others get bean_w_x and 账户明细
            // (account details). The amount itself is filled in by the account query callbacks
            // after a tap.
            if (AppContext.getInstance().isLogin()) {
                if (shared == 1) {
                    rlContainer.setVisibility(View.VISIBLE);
                    ivEye.setVisibility(View.VISIBLE);
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_l_x);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAccountBalance.setCompoundDrawables(drawable, null, null, null);
                    tvAccountBalance.setText("余额：");
                    tvAccountDetail.setVisibility(View.VISIBLE);
                    tvAccountDetail.setText("充值");
                } else {
                    rlContainer.setVisibility(View.VISIBLE);
                    ivEye.setVisibility(View.VISIBLE);
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_w_x);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAccountBalance.setCompoundDrawables(drawable, null, null, null);
                    tvAccountBalance.setText("余额：");
                    tvAccountDetail.setVisibility(View.VISIBLE);
                    tvAccountDetail.setText("账户明细");
                }

            } else {
                rlContainer.setVisibility(View.GONE);
            }
            mEventGroupBean = topicalListBean.getEventGroup();
            isReward = mEventGroupBean.getIsReward();
            isBox = mEventGroupBean.getIsBox();
            mTvGroupName.setText(topicalListBean.getEventGroup().getGroupName());
            mTvGroupType.setText(topicalListBean.getEventGroup().getGroupEventType() == 1 ? "预测" : "评鉴");
            // Appending assumes mTags was cleared before the request, as getData and onRefresh do.
            mTags.addAll(topicalListBean.getEventTagEntities());
            mTopicalGroupAdapter.notifyDataSetChanged();
            if (topicalListBean.getEventGroup().getGroupEventType() == 1) {
                mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
            } else if (topicalListBean.getEventGroup().getGroupEventType() == 0) {
                mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
            }
            sShareBean = topicalListBean.getShareConstant();
            // Events are appended to the shared list and the inner adapter is notified.
            mEventsBeen.addAll(topicalListBean.getEventInformationEntityList());
            mTopicalListAdapter.notifyDataSetChanged();
            // The liquidation row is toggled only for group types 0 and 2, shown when status is 3.
            // For type 1 its visibility is left as it was.
            if (topicalListBean.getEventGroup().getGroupEventType() == 0 || topicalListBean.getEventGroup().getGroupEventType() == 2) {
                mLlLiquidationResult.setVisibility(topicalListBean.getEventGroup().getGroupStatus() == 3 ? View.VISIBLE : View.GONE);
            }
            // The box row is shown when isBox is 0, but is hidden anyway if the reply has no box
            // info. Otherwise BoxUtils fills the box texts and the rl strip.
            rlBox.setVisibility(topicalListBean.getEventGroup().getIsBox() == 0 ? View.VISIBLE : View.GONE);
            sBoxStatusBean = topicalListBean.getBoxInfo();
            if (sBoxStatusBean == null) {
                rlBox.setVisibility(View.GONE);
            } else {
                BoxUtils.showBoxStatus(getActivity(), sBoxStatusBean, tvBox, llDesc, tvTitle1, tvTitle2, tvReceived, rl);
            }
        }
    }

    /**
     * Sends the groupId stored by the last detail reply.
     */
    private void queryUniqueAccount() {
        UniqueAccountModel innerModel = new UniqueAccountModel();
        innerModel.setGroupId(groupId);
        mPresenter.queryEventUniqueUser(innerModel);
    }

    private void queryUserAccount() {
        mPresenter.queryUserAccount();
    }

    @Override
    public void queryEventUniqueUser(UniqueAccountBean uniqueAccountBean) {
        // The eye icon is hidden once a real balance is shown. The unique balance is paired with
        // the bean_w_x icon used for non-shared groups.
        ivEye.setVisibility(View.GONE);
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_w_x);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAccountBalance.setCompoundDrawables(drawable, null, null, null);
        tvAccountBalance.setText("余额：" + uniqueAccountBean.getEventUniqueUserEntity().getUniqueBalance());
    }

    @Override
    public void queryUserAccount(OpenAccountBean openAccountBean) {
        ivEye.setVisibility(View.GONE);
        // The fetched currency is also stored in MineFragment's static wld, so that fragment sees
        // the same value.
        MineFragment.wld = openAccountBean.getUserAccountEntity().getCurrency();
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_l_x);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAccountBalance.setCompoundDrawables(drawable, null, null, null);
        tvAccountBalance.setText("余额：" + openAccountBean.getUserAccountEntity().getCurrency());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the pull-refresh header and clears every tip state. It runs on success and error
        // alike, before any error is shown.
        superRefresh.onFinishFreshAndLoad();
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
    }

    @Override
    public void showMessage(String message) {
        // Empty messages are ignored. The five network-type strings show the error overlay, whose
        // retry hides it and calls getData; any other message becomes a short toast.
        if (!ToolsUtils.isEmpty(message)) {
            if (message.equals(getString(R.string.connection_timed_out)) ||
                    message.equals(getString(R.string.error)) ||
                    message.equals(getString(R.string.network_error)) ||
                    message.equals(getString(R.string.connection_failed)) ||
                    message.equals(getString(R.string.certificate_validation_failed))) {
                mTipsHelper.showError(true, message, v -> {
                    mTipsHelper.hideError();
                    getData();
                });
            } else {
                ToastUtils.showShort(message);
            }
        }
    }
}
