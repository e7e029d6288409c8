/*
 * Shows the purchase screen for one event group and places fixed-price buy orders. Each resume or
 * pull-to-refresh calls getData, which asks the presenter for event detail; getEventDetail then
 * fills the header, tags, type badge, status, price and box area, and, for a logged-in user,
 * requests one of two balances depending on the group's shared flag. The balance callbacks divide
 * that balance by price to show how many units can be bought. The quantity field drives the shown
 * payment through a TextWatcher, the plus and minus buttons edit that field, and confirm builds a
 * SaveOrderModel for insertOrder, whose success opens a dialog. Static fields here and
 * TopicalDetailFragment.mTags and mShareConstantBean are shared beyond this instance and are
 * overwritten on every load.
 */
package com.ixsarex.mhexpress.module.home.detail.purchase.trade;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.BoxUtils;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.dialog.TreasureBoxDialog;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.SaveOrderModel;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDeatilContract;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailModel;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailPresenter;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;

/**
 * 申购
 */
public class PurchaseTradeFragment extends BaseFragment<TopicalDetailPresenter, TopicalDetailModel> implements TopicalDeatilContract.View, RefreshView.OnFreshListener {

    //类型（0 评鉴 1 预测 2 申购 ）
    public static int type;
    /**
     * These static fields are overwritten by each getEventDetail call and outlive the fragment;
     * name and img are later handed to the comment page.
     */
    public static String name;
    public static int isReward;
    public static int isComment;
    public static int comment_count;
    public static String img;
    /**
     * Group id from the latest detail, sent with each order; it stays null until the first detail
     * response arrives.
     */
    private String groupId;
    @BindView(R.id.iv_topical_img)
    ImageView ivTopicalImg;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_topical_time)
    TextView tvTopicalTime;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_balance)
    TextView tvBalance; //余额
    @BindView(R.id.tv_withdraw_money)
    EditText tvWithdrawMoney;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_topical_type)
    ImageView ivTopicalType;
    @BindView(R.id.tv_purchase_count)
    TextView tvPurchaseCount;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.ll_detail_header)
    LinearLayout llDetailHeader;

    /**
     * Unit price parsed from the group's P value; it stays 0.0 until the first detail load, and
     * the text watcher, the order and both balance callbacks read it.
     */
    private double price;

    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.tv_group_comment)
    TextView tvGroupComment;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_box)
    RelativeLayout rlBox;
    @BindView(R.id.super_refresh1)
    RefreshView superRefresh1;
    @BindView(R.id.tv_box)
    TextView tvBox;

    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    /**
     * Box info from the latest detail; while it is null, taps on the box text do nothing.
     */
    private TopicalDetailBean.BoxInfoBean mInfoBean;
    /**
     * The adapter is built over the shared TopicalDetailFragment.mTags list, so getEventDetail
     * refreshes the tag row by clearing and refilling that list and then notifying.
     */
    TopicalGroupAdapter mTopicalGroupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_trade;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView(View view) {

        // The tips helper wraps the scroll view; getData turns its loading state on and
        // hideLoading clears its loading, error and empty states.
        mTipsHelper = createTipsHelper(mScrollView);
        // A pull on the refresh view calls onRefresh, which reloads the detail; onLoadmore is
        // empty, so there is no paging.
        superRefresh1.setListener(this);
        superRefresh1.setHeader(new DefaultHeader(getActivity(), true));

        tvWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a literal "0" clears the payment text instead of showing zero.
                // Any other value is multiplied by price and shown with two decimals, e.g. price
                // 2.5 and "3" give "7.50".
                if (s.toString().equals("") || s.toString().equals("0")) {
                    tvPay.setText("");
                } else {
                    tvPay.setText(String.format("%.2f", price * Double.valueOf(s.toString())));
                }

            }
        });
        // Tags scroll in a single horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), TopicalDetailFragment.mTags);
        recyclerViewTags.setLayoutManager(linearLayoutManager);
        recyclerViewTags.setHasFixedSize(true);
        recyclerViewTags.setAdapter(mTopicalGroupAdapter);
    }

    @OnClick({R.id.iv_add, R.id.tv_group_comment, R.id.iv_reduce, R.id.tv_confirm_pay, R.id.tv_box})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // An empty field counts as 0, so the first tap writes "1"; setText fires the
                // watcher, which recomputes the payment.
                tvWithdrawMoney.setText((getQuantity() + 1) + "");
                break;
            case R.id.iv_reduce:
                // Quantity never drops below zero by this button: at 0 a toast appears and the
                // field is left as is.
                if (getQuantity() <= 0) {
                    ToastUtils.showShort("下单数量不能小于0");
                } else {
                    tvWithdrawMoney.setText((getQuantity() - 1) + "");
                }
                break;
            case R.id.tv_group_comment:
                // The comment page gets the event id from the hosting activity's intent and the
                // name and image saved by the last load.
                CommentActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"), "group", name, img);
                break;

            case R.id.tv_confirm_pay:
                // Orders need a logged-in user; otherwise only the login dialog is shown.
                if (AppContext.getInstance().isLogin()) {
                    SaveOrderModel saveOrderModel = new SaveOrderModel();
                    saveOrderModel.setDataSource("0");
                    saveOrderModel.setDelegateType("0");
                    saveOrderModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    saveOrderModel.setExpireSycned("1");
                    // Expiry is the current time plus 86,400,000 ms, i.e. 24 hours later, sent as
                    // a string of milliseconds.
                    saveOrderModel.setExpireTime(TimeUtils.getCurTimeMills() + 86400000L + "");
                    saveOrderModel.setGroupId(groupId);
                    // Price goes out as Java's double text, e.g. 2.5 becomes "2.5"; quantity is
                    // the trimmed field text as typed.
                    saveOrderModel.setPlacePrice(price + "");
                    saveOrderModel.setPlaceQuantity(tvWithdrawMoney.getText().toString().trim());
                    saveOrderModel.setTradeType("1");
                    mPresenter.insertOrder(saveOrderModel);
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;

            case R.id.tv_box:
                if (mInfoBean != null) {
                    // Prize statuses "0", "2" and "3" open the prize page, "6" opens the treasure
                    // box dialog, and any other status ignores the tap.
                    switch (mInfoBean.getPrizeStatus()) {
                        case "0":
                        case "2":
                        case "3":
                            PrizeActivity.start(getActivity());
                            break;
                        case "6":
                            new TreasureBoxDialog().showBoxDialog(getActivity());
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }


    private int getQuantity() {
        String text = tvWithdrawMoney.getText().toString().trim();
        // Trimmed text is parsed as an int, and empty text counts as 0, so the plus button works
        // on a blank field.
        return text.isEmpty() ? 0 : Integer.valueOf(text);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Every response ends here, so the refresh header stops and all helper overlays are
        // hidden; showLoading stays empty because getData drives the helper itself.
        superRefresh1.onFinishFreshAndLoad();
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps balance, status and comment count current after the user
        // returns from another page.
        getData();
    }

    @Override
    public void getData() {
        mTipsHelper.showLoading(true);
        EventDetailModel eventDetailModel = new EventDetailModel();
        // The event id comes from the hosting activity's intent extra, the same key the order and
        // comment paths use.
        eventDetailModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getEventDetail(eventDetailModel);
    }

    @Override
    public void getEventDetail(TopicalDetailBean data) {
        // Clearing the shared tag list before the later addAll keeps repeated loads from
        // duplicating tags.
        TopicalDetailFragment.mTags.clear();
        name = data.getEventInformationEntity().getEventName();
        tvGroupName.setText(data.getEventInformationEntity().getEventName());
        groupId = data.getEventGroup().getGroupId();
        comment_count = data.getCommentCount();
        isComment = data.getIsComment();
        img = data.getEventInformationEntity().getEventImgpath();

        //热门话题参与评论数
        if (isComment == 0) {
            tvGroupComment.setVisibility(View.VISIBLE);
        } else {
            tvGroupComment.setVisibility(View.GONE);
        }
        // Counts of 100 or more show as "99+"; e.g. 42 shows "评论 42" and 100 shows "评论 99+".
        if (comment_count >= 100) {
            tvGroupComment.setText("评论 99+");
        } else {
            tvGroupComment.setText("评论 " + comment_count);
        }
        TopicalDetailFragment.mShareConstantBean = data.getShareConstant();
        TopicalDetailFragment.mTags.addAll(data.getEventTagEntities());
        mTopicalGroupAdapter.notifyDataSetChanged();
        isReward = data.getEventGroup().getIsReward();

        //红包显示判定
        ivRedPackage.setVisibility(data.getEventGroup().getIsReward() == 0 ? View.VISIBLE : View.GONE);

        // eventType 1 gives type 1 and eventType 0 gives type 0. Any other eventType is checked
        // against the purchase type: 1 gives type 2 with the purple badge, and anything else falls
        // back to type 0. E.g. eventType 2 with purchase type 1 gives type 2.
        if (data.getEventInformationEntity().getEventType() == 1) {
            type = 1;
            tvGroupType.setText("预测");
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
        } else if (data.getEventInformationEntity().getEventType() == 0) {
            type = 0;
            tvGroupType.setText("评鉴");
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
        } else if (data.getEventInformationEntity().getEventPurchaseType() == 1) {
            type = 2;
            tvGroupType.setText("申购");
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);
        } else {
            type = 0;
            tvGroupType.setText("评鉴");
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
        }
        GlideImageLoader.load(getActivity(), data.getEventInformationEntity().getEventImgpath(), ivTopicalImg);

        // Shared 0 uses the group's own balance and hides the point view; shared 1 uses the user
        // account balance and shows it. Any other value leaves the icon and balance as they were.
        // In both cases the balance is fetched only when logged in.
        if (data.getEventGroup().getShared() == 0) {
            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_w_x);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBalance.setCompoundDrawables(drawable, null, null, null);
            tvPoint.setVisibility(View.GONE);
            //群组账户余额
            if (AppContext.getInstance().isLogin()) {
                queryUniqueAccount(data);
            }
        } else if (data.getEventGroup().getShared() == 1) {
            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_l_x);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBalance.setCompoundDrawables(drawable, null, null, null);
            tvPoint.setVisibility(View.VISIBLE);
            //公共账户余额
            if (AppContext.getInstance().isLogin()) {
                queryUserAccount();
            }
        }

        // Status codes 0 to 4 each set the time text and status icon. Only 0 hides the icon, and
        // any other code leaves the previous text and icon in place.
        if (data.getEventInformationEntity().getEventStatus() == 0) {
            tvTopicalTime.setText("距结束：" + data.getDateCurrent());
            ivTopicalType.setVisibility(View.GONE);
        } else if (data.getEventInformationEntity().getEventStatus() == 1) {
            tvTopicalTime.setText("距结束：" + data.getDateCurrent());
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.home_page_pause);
        } else if (data.getEventInformationEntity().getEventStatus() == 2) {
            tvTopicalTime.setText("已清算");
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.yiqingsuan);
        } else if (data.getEventInformationEntity().getEventStatus() == 3) {
            tvTopicalTime.setText("待清算");
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.home_page_pending_liquidation);
        } else if (data.getEventInformationEntity().getEventStatus() == 4) {
            tvTopicalTime.setText("距开始：" + data.getDateCurrent());
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.jijianglaishi);
        }
        // Price is parsed from the same string shown on screen, so the watcher and orders use
        // exactly the displayed value.
        price = Double.valueOf(data.getEventGroup().getGroupPValue());
        tvPurchasePrice.setText(data.getEventGroup().getGroupPValue());
        // Without detail data the position count shows "-".
        if (data.getEventInformationEntity().getEventDetailDataResponse() != null) {
            tvPurchaseCount.setText(data.getEventInformationEntity().getEventDetailDataResponse().getPositionQuantity() + "");
        } else {
            tvPurchaseCount.setText("-");
        }

        tvCount.setText(data.getEventGroup().getGroupNValue() + "");

        // The box area shows only when isBox is 0 and box info exists; without box info it is
        // hidden whatever isBox says.
        rlBox.setVisibility(data.getEventGroup().getIsBox() == 0 ? View.VISIBLE : View.GONE);
        mInfoBean = data.getBoxInfo();
        if (mInfoBean != null) {
            BoxUtils.showBoxStatus(getActivity(), mInfoBean, tvBox, llDesc, tvTitle1, tvTitle2, tvReceived, rl);
        } else {
            rlBox.setVisibility(View.GONE);
        }
    }

    private void queryUserAccount() {
        mPresenter.queryUserAccount();
    }

    private void queryUniqueAccount(TopicalDetailBean data) {
        UniqueAccountModel uniqueAccountModel = new UniqueAccountModel();
        uniqueAccountModel.setGroupId(data.getEventGroup().getGroupId());
        mPresenter.queryEventUniqueUser(uniqueAccountModel);
    }

    @Override
    public void queryEventUniqueUser(UniqueAccountBean data) {
        // The count is balance divided by price, truncated by the int cast. E.g. balance 100 and
        // price 30 give 3.33, so 3 units.
        tvBalance.setText("余额：" + data.getEventUniqueUserEntity().getUniqueBalance());
        int count = (int) (Double.valueOf(data.getEventUniqueUserEntity().getUniqueBalance()) / price);
        tvTip.setText("申购价格是固定的，当前价格最多可购买" + count + "份");
    }


    @Override
    public void queryUserAccount(OpenAccountBean data) {
        // The shared account balance is shown as the raw currency string with no label, unlike the
        // group balance, and the count uses the same truncating division.
        tvBalance.setText(data.getUserAccountEntity().getCurrency());
        int count = (int) (Double.valueOf(data.getUserAccountEntity().getCurrency()) / price);
        tvTip.setText("申购价格是固定的，当前价格最多可购买" + count + "份");
    }

    @Override
    public void showSuccess(OrderBean data) {
        // On success the cancel button reloads the detail and closes the dialog. The enter button
        // closes every activity except MainActivity, sets MainActivity.isOrder and then closes the
        // dialog.
        DialogItem dialogItem = new DialogItem(getActivity());
        TextView tv_content = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
        tv_content.setText("下单成功");
        TextView tv_cancel = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
        tv_cancel.setText("继续下单");
        tv_cancel.setOnClickListener(view -> {
            onRefresh();
            dialogItem.dismiss();
        });
        TextView tv_enter = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
        tv_enter.setText("查看委托");
        tv_enter.setOnClickListener(view -> {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            MainActivity.isOrder = true;
            dialogItem.dismiss();
        });
        dialogItem.show();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields to the view returned by the base class, so they
        // are usable once this returns.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }
}
