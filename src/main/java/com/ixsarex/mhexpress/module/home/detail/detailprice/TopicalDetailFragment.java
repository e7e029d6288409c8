/*
 * Renders the detail screen for one event, whose id comes from the host activity's intent extra
 * "BUNDLE_KEY_ID", and turns taps on the two action buttons into order requests. getData asks the
 * presenter for the event. getEventDetail then rebuilds the tag list, the header, the Y/N prices,
 * four five-level price lists, the status labels and the treasure-box row, and it requests the
 * user's balance. The click handler uses the stored positionType and the price lists to choose
 * which order dialog and trade type to use, and sends each confirmed order through
 * mPresenter.insertOrder. showSuccess and showMessage then report the outcome. Many fields are
 * static, so they are shared by every instance and are overwritten by whichever detail response
 * arrives last.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.BoxUtils;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.dialog.TopicOrderDialog;
import com.ixsarex.mhexpress.common.dialog.TreasureBoxDialog;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.SaveOrderModel;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.custom.CustomNestedScrollView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.entrust.EntrustFragment;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the detail contract's View callbacks and the pull-to-refresh listener; onResume,
 * pull-to-refresh and the success dialog's continue button all lead to the same getData reload.
 */
public class TopicalDetailFragment extends BaseFragment<TopicalDetailPresenter, TopicalDetailModel> implements TopicalDeatilContract.View, RefreshView.OnFreshListener {
    @BindView(R.id.ll_detail_header)
    LinearLayout llDetailHeader;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_y_new_price)
    TextView tvYNewPrice;
    @BindView(R.id.tv_y_trend_price)
    TextView tvYTrendPrice;
    @BindView(R.id.tv_n_new_price)
    TextView tvNNewPrice;
    @BindView(R.id.tv_n_trend_price)
    TextView tvNTrendPrice;
    @BindView(R.id.tv_topical_time)
    TextView tvTopicalTime;
    @BindView(R.id.tv_btn0)
    TextView tvBtn0;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.tv_group_comment)
    TextView tvGroupComment;
    @BindView(R.id.iv_topical_img)
    ImageView ivTopicalImg;
    @BindView(R.id.ll_current_price)
    LinearLayout llCurrentPrice;
    @BindView(R.id.iv_happen)
    ImageView ivHappen;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.tv_charge)
    TextView tvPoint;
    @BindView(R.id.rl_charge)
    RelativeLayout rlCharge;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.iv_topical_type)
    ImageView ivTopicalType;
    @BindView(R.id.super_refresh)
    CustomNestedScrollView superRefresh;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.super_refresh1)
    RefreshView superRefresh1;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.tv_box)
    TextView tvBox;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rl_box)
    RelativeLayout rlBox;
    @BindView(R.id.ll_title_gone)
    LinearLayout llTitleGone;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Adapter for the horizontal tag strip, built in initView over mTags; it is refreshed by
     * notifyDataSetChanged after mTags is refilled.
     */
    private TopicalGroupAdapter mTopicalGroupAdapter;
    /**
     * Four static five-level price lists. The Y lists are copied from the response, and each N
     * list is derived from the opposite Y list by mirroring prices around 100. getEventDetail
     * clears all four before refilling them, so each response replaces the previous one rather
     * than adding to it.
     */
    public static ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> buyYList = new ArrayList<>();
    public static ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> buyNList = new ArrayList<>();
    public static ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> sellYList = new ArrayList<>();
    public static ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> sellNList = new ArrayList<>();
    /**
     * Static snapshot of the last loaded event's name, image path, comment count and flags. name
     * and img are passed to CommentActivity, and type is passed to every order dialog.
     */
    public static String name = "";
    public static String img = "";
    public static int comment_count = 0;
    public static int isComment = 0;
    public static boolean isFollow = false;
    public static int type = 0;
    public static int isReward = 0;
    /**
     * Y price text for the last response with a non-zero current price; it stays unchanged when a
     * later response has no price, because only that branch assigns it.
     */
    public static String priceSuccess;
    /**
     * Static tag list handed to the tag adapter; getEventDetail clears and refills this same list
     * object rather than replacing it.
     */
    public static List<String> mTags = new ArrayList<>();
    public static TopicalListBean.ShareConstantBean mShareConstantBean;
    private String groupId;
    /**
     * Holds "-1" until a response carries position data; onClick compares it with "-1", "0" and
     * "1" to choose the dialog, the price lists and the trade type, so any other value makes both
     * buttons do nothing.
     */
    private String positionType = "-1";
    /**
     * Copied from the event group's shared flag (0 or 1); showMessage checks it so the top-up
     * prompt for error 500005 appears only when the value is 1.
     */
    private int shared;
    /**
     * Box info from the last response; the box click is ignored while this is null.
     */
    private TopicalDetailBean.BoxInfoBean sBoxStatusBean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topical_detail;
    }

    /**
     * Sets up pull-to-refresh, the login-dependent panels and the tag strip before any data
     * arrives.
     */
    @Override
    protected void initView(View view) {
        mTipsHelper = createTipsHelper(superRefresh1);
        superRefresh1.setListener(this);
        superRefresh1.setHeader(new DefaultHeader(getActivity(), true));
        // Without a login, the balance and position panels are hidden and the buttons get the
        // default buy-Y and buy-N look; getEventDetail may later overwrite these labels.
        if (AppContext.getInstance().isLogin()) {
            llMine.setVisibility(View.VISIBLE);
            rlCharge.setVisibility(View.VISIBLE);
        } else {
            rlCharge.setVisibility(View.GONE);
            llMine.setVisibility(View.GONE);
            tvBtn0.setText(R.string.buy_y);
            tvBtn0.setBackgroundResource(R.drawable.btn_bg_red);
            tvBtn1.setText(R.string.buy_n);
            tvBtn1.setBackgroundResource(R.drawable.btn_bg_blue);
        }
        // The tags scroll horizontally; setHasFixedSize tells the RecyclerView that its size does
        // not depend on the adapter's contents.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), mTags);
        recyclerViewTags.setLayoutManager(linearLayoutManager);
        recyclerViewTags.setHasFixedSize(true);
        recyclerViewTags.setAdapter(mTopicalGroupAdapter);
    }

    /**
     * Pull-to-refresh reloads the whole detail; loading more is not supported, so onLoadmore is
     * empty.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Shows the loading tip and asks the presenter for the event, using the id taken from the
     * activity intent on every call; the response is rendered by getEventDetail, and hideLoading
     * ends the spinner and refresh animation.
     */
    @Override
    public void getData() {
        mTipsHelper.showLoading(true);
        EventDetailModel eventDetailModel = new EventDetailModel();
        eventDetailModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getEventDetail(eventDetailModel);
    }

    /**
     * Rebuilds the whole screen from one response. The order of the blocks matters: the position
     * block sets button labels and colours first, and the status block runs afterwards so that its
     * grey disabled look overrides them for statuses 1 to 4.
     */
    @Override
    public void getEventDetail(TopicalDetailBean topicalDetailBean) {
        // All shared lists are emptied up front, so a refresh never leaves stale rows from an
        // earlier response mixed with new ones.
        buyYList.clear();
        sellYList.clear();
        buyNList.clear();
        sellNList.clear();
        mTags.clear();
        name = topicalDetailBean.getEventInformationEntity().getEventName();
        comment_count = topicalDetailBean.getCommentCount();
        isComment = topicalDetailBean.getIsComment();
        // The comment button shows only when isComment is 0 and is hidden for any other value.
        if (isComment == 0) {
            tvGroupComment.setVisibility(View.VISIBLE);
        } else {
            tvGroupComment.setVisibility(View.GONE);
        }
        // Counts of 100 or more are capped in the label, so 150 shows "99+", while 99 shows as 99.
        if (comment_count >= 100) {
            tvGroupComment.setText("评论 99+");
        } else {
            tvGroupComment.setText("评论 " + comment_count);
        }
        isReward = topicalDetailBean.getEventGroup().getIsReward();
        mShareConstantBean= topicalDetailBean.getShareConstant();
        // Refills the list the adapter was built with and then notifies it, so the adapter's item
        // count matches the new tags.
        mTags.addAll(topicalDetailBean.getEventTagEntities());
        mTopicalGroupAdapter.notifyDataSetChanged();
        // The red-package icon and the isReward field both come from the group's isReward value;
        // the icon shows only when that value is 0.
        ivRedPackage.setVisibility(topicalDetailBean.getEventGroup().getIsReward() == 0 ? View.VISIBLE : View.GONE);
        // The happened/not-happened badge is set only for type-1 events whose cleaned flag is 1. A
        // liquidation price of 0 picks the "no" image and any other value picks "yes".
        if (topicalDetailBean.getEventInformationEntity().getEventType() == 1 && topicalDetailBean.getEventInformationEntity().getEventCleaned() == 1) {
            ivHappen.setImageResource(topicalDetailBean.getEventInformationEntity().getEventLiquidationPrice() == 0 ? R.mipmap.no : R.mipmap.yes);
        }
        tvGroupName.setText(topicalDetailBean.getEventInformationEntity().getEventName());
        groupId = topicalDetailBean.getEventGroup().getGroupId();
        // Maps the server event type to the static type passed to the order dialogs: 1 gives 1, 0
        // gives 0, and any other type gives 2 only when its purchase type is 1, otherwise 0 with
        // the same label as type 0.
        if (topicalDetailBean.getEventInformationEntity().getEventType() == 1) {
            type = 1;
            tvGroupType.setText("预测");
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
        } else if (topicalDetailBean.getEventInformationEntity().getEventType() == 0) {
            type = 0;
            tvGroupType.setText("评鉴");
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
        } else {
            if (topicalDetailBean.getEventInformationEntity().getEventPurchaseType() == 1) {
                type = 2;
                tvGroupType.setText("申购");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);
            } else {
                type = 0;
                tvGroupType.setText("评鉴");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
            }
        }
        img = topicalDetailBean.getEventInformationEntity().getEventImgpath();
        GlideImageLoader.load(getActivity(), topicalDetailBean.getEventInformationEntity().getEventImgpath(), ivTopicalImg);
        // With shared 0, the balance uses the bean_w_x icon, the charge text is hidden, and the
        // balance is fetched per group via queryUniqueAccount. With shared 1, it uses bean_l_x,
        // shows the charge text and fetches the general user account. Any other value leaves the
        // balance untouched, and neither query runs without a login.
        if (topicalDetailBean.getEventGroup().getShared() == 0) {
            shared = 0;
            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_w_x);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBalance.setCompoundDrawables(drawable, null, null, null);
            tvPoint.setVisibility(View.GONE);
            if (AppContext.getInstance().isLogin()) {
                queryUniqueAccount(topicalDetailBean);
            }
        } else if (topicalDetailBean.getEventGroup().getShared() == 1) {
            shared = 1;
            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bean_l_x);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBalance.setCompoundDrawables(drawable, null, null, null);
            tvPoint.setVisibility(View.VISIBLE);
            if (AppContext.getInstance().isLogin()) {
                queryUserAccount();
            }
        }
        // Position data fills the average price, positionType and the button look. "0" uses the Y
        // average label with buy/sell Y on red, "1" uses the N label with buy/sell N on blue, and
        // "-1" hides the position row.
        if (topicalDetailBean.getEventInformationEntity().getEventDetailDataResponse() != null) {
            tvAvgPrice.setText(topicalDetailBean.getEventInformationEntity().getEventDetailDataResponse().getPositionAverage());
            positionType = topicalDetailBean.getEventInformationEntity().getEventDetailDataResponse().getPositionType();
            if (positionType.equals("0")) {
                llMine.setVisibility(View.VISIBLE);
                tvPositionType.setText(R.string.y_avg_price);
                tvBtn0.setText(R.string.buy_y);
                tvBtn0.setBackgroundResource(R.drawable.btn_bg_red);
                tvBtn1.setText(R.string.sell_y);
                tvBtn1.setBackgroundResource(R.drawable.btn_bg_red);
            } else if (positionType.equals("1")) {
                llMine.setVisibility(View.VISIBLE);
                tvPositionType.setText(R.string.n_avg_price);
                tvBtn0.setText(R.string.buy_n);
                tvBtn0.setBackgroundResource(R.drawable.btn_bg_blue);
                tvBtn1.setText(R.string.sell_n);
                tvBtn1.setBackgroundResource(R.drawable.btn_bg_blue);
            } else if (positionType.equals("-1")) {
                llMine.setVisibility(View.GONE);
                tvBtn0.setText(R.string.buy_y);
                tvBtn0.setBackgroundResource(R.drawable.btn_bg_red);
                tvBtn1.setText(R.string.buy_n);
                tvBtn1.setBackgroundResource(R.drawable.btn_bg_blue);
            }
            // Shown as held quantity, a slash, then remaining quantity, for example "3/97".
            tvCount.setText(topicalDetailBean.getEventInformationEntity().getEventDetailDataResponse().getPositionQuantity() + "/" + topicalDetailBean.getEventInformationEntity().getEventDetailDataResponse().getRemainQuantity());
        } else {
            tvBtn0.setText(R.string.buy_y);
            tvBtn0.setBackgroundResource(R.drawable.btn_bg_red);
            tvBtn1.setText(R.string.buy_n);
            tvBtn1.setBackgroundResource(R.drawable.btn_bg_blue);
            llMine.setVisibility(View.GONE);
        }
        // A missing price object, or a current price of 0, shows "- -" for both sides and hides
        // both trend labels.
        if (topicalDetailBean.getEventInformationEntity().getEventCurrentPrice() != null) {
            if (topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getCurrentPrice() == 0 || ToolsUtils.isEmpty(topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getCurrentPrice() + "")) {
                tvYNewPrice.setText("- -");
                tvYTrendPrice.setVisibility(View.GONE);
                tvNNewPrice.setText("- -");
                tvNTrendPrice.setVisibility(View.GONE);
            } else {
                // The Y side shows the current price with two decimals, and the N side shows its
                // complement to 100. For example, a current price of 37.5 shows Y "37.50" and N
                // "62.50". Both trend labels show the same scope value.
                tvYNewPrice.setText(String.format("%.2f", topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getCurrentPrice()));
                priceSuccess = String.valueOf(topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getCurrentPrice());
                tvYTrendPrice.setText(String.format("%.2f", topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getScope()));
                tvNNewPrice.setText(String.format("%.2f", 100 - topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getCurrentPrice()));
                tvNTrendPrice.setText(String.format("%.2f", topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getScope()));
                tvYTrendPrice.setVisibility(View.VISIBLE);
                tvNTrendPrice.setVisibility(View.VISIBLE);
                // updown 0 removes both trend icons. 1 puts the down icon on Y and the up icon on
                // N, and 2 does the reverse, with the two text colours swapping along with the
                // icons so that Y and N always look opposite.
                if (topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getUpdown() == 0) {
                    tvYTrendPrice.setCompoundDrawables(null, null, null, null);
                    tvNTrendPrice.setCompoundDrawables(null, null, null, null);
                } else if (topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getUpdown() == 1) {
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_topical_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvYTrendPrice.setCompoundDrawables(drawable, null, null, null);
                    tvYTrendPrice.setTextColor(Color.parseColor("#07a168"));
                    Drawable drawable1 = getActivity().getResources().getDrawable(R.mipmap.icon_topical_up);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvNTrendPrice.setCompoundDrawables(drawable1, null, null, null);
                    tvNTrendPrice.setTextColor(Color.parseColor("#c60c1b"));
                } else if (topicalDetailBean.getEventInformationEntity().getEventCurrentPrice().getUpdown() == 2) {
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_topical_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvYTrendPrice.setCompoundDrawables(drawable, null, null, null);
                    tvYTrendPrice.setTextColor(Color.parseColor("#c60c1b"));
                    Drawable drawable1 = getActivity().getResources().getDrawable(R.mipmap.icon_topical_down);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvNTrendPrice.setCompoundDrawables(drawable1, null, null, null);
                    tvNTrendPrice.setTextColor(Color.parseColor("#07a168"));
                }
            }
        } else {
            tvYNewPrice.setText("- -");
            tvYTrendPrice.setVisibility(View.GONE);
            tvNNewPrice.setText("- -");
            tvNTrendPrice.setVisibility(View.GONE);
        }

        // Follow state is only stored here; this class does not read it back.
        isFollow = topicalDetailBean.isIsUserAttention();

        // When the buy side has rows, buyYList copies them, and each row adds a mirrored sell-N
        // row with price 100 minus the Y price and the same count. For example, a buy-Y row at
        // "40" with count "5" gives a sell-N row at "60.00" with count "5".
        if (topicalDetailBean.getEventInformationEntity() != null && topicalDetailBean.getEventInformationEntity().getFivePriceResponse() != null && topicalDetailBean.getEventInformationEntity().getFivePriceResponse().getBuyFivePrice() != null && !ToolsUtils.isEmptyList(topicalDetailBean.getEventInformationEntity().getFivePriceResponse().getBuyFivePrice())) {
            buyYList.addAll(topicalDetailBean.getEventInformationEntity().getFivePriceResponse().getBuyFivePrice());
            for (int i = 0; i < buyYList.size(); i++) {
                TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean buyFivePriceBean = new TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean();
                // Locale.ROOT keeps a period as the decimal separator whatever the device locale
                // is. Double.valueOf needs each Y price to be a numeric string.
                buyFivePriceBean.setPrice(String.format(Locale.ROOT, "%.2f", 100 - Double.valueOf(buyYList.get(i).getPrice())));
                buyFivePriceBean.setCount(buyYList.get(i).getCount());
                sellNList.add(buyFivePriceBean);
            }
        } else {
            for (int i = 0; i < 5; i++) {
                TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean buyFivePriceBean = new TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean();
                buyFivePriceBean.setPrice("- -");
                buyFivePriceBean.setCount("- -");
                sellNList.add(buyFivePriceBean);
            }
            for (int i = 0; i < 5; i++) {
                TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean buyFivePriceBean = new TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean();
                buyFivePriceBean.setPrice("- -");
                buyFivePriceBean.setCount("- -");
                buyYList.add(buyFivePriceBean);
            }
        }
        // The same mirroring runs for the sell side: sellYList copies the response rows, and each
        // one adds a buy-N row at 100 minus its price; when the sell side is empty, five
        // placeholders go into both lists instead.
        if (topicalDetailBean.getEventInformationEntity() != null && topicalDetailBean.getEventInformationEntity().getFivePriceResponse() != null && topicalDetailBean.getEventInformationEntity().getFivePriceResponse().getSellFivePrice() != null && !ToolsUtils.isEmptyList(topicalDetailBean.getEventInformationEntity().getFivePriceResponse().getSellFivePrice())) {
            sellYList.addAll(topicalDetailBean.getEventInformationEntity().getFivePriceResponse().getSellFivePrice());
            for (int i = 0; i < sellYList.size(); i++) {
                TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean buyFivePriceBean = new TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean();
                buyFivePriceBean.setPrice(String.format(Locale.ROOT, "%.2f", 100 - Double.valueOf(sellYList.get(i).getPrice())));
                buyFivePriceBean.setCount(sellYList.get(i).getCount());
                buyNList.add(buyFivePriceBean);
            }
        } else {
            for (int i = 0; i < 5; i++) {
                TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean buyFivePriceBean = new TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean();
                buyFivePriceBean.setPrice("- -");
                buyFivePriceBean.setCount("- -");
                sellYList.add(buyFivePriceBean);
            }
            for (int i = 0; i < 5; i++) {
                TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean buyFivePriceBean = new TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean();
                buyFivePriceBean.setPrice("- -");
                buyFivePriceBean.setCount("- -");
                buyNList.add(buyFivePriceBean);
            }
        }

        // Status 0 is the only status that makes both buttons clickable again. When the server's
        // date text equals the fixed marker string, the absolute end time is formatted instead of
        // the remaining-time text.
        if (topicalDetailBean.getEventInformationEntity().getEventStatus() == 0) {
            if (topicalDetailBean.getDateCurrent().equals("超过30天")) {
                tvTopicalTime.setText("结束时间：" + TimeUtils.milliseconds2String(topicalDetailBean.getEventInformationEntity().getEventEndTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            } else {
                tvTopicalTime.setText("距结束：" + topicalDetailBean.getDateCurrent());
            }
            ivTopicalType.setVisibility(View.GONE);
            tvBtn0.setClickable(true);
            tvBtn1.setClickable(true);
        } else if (topicalDetailBean.getEventInformationEntity().getEventStatus() == 1) {
            if (topicalDetailBean.getDateCurrent().equals("超过30天")) {
                tvTopicalTime.setText("结束时间：" + TimeUtils.milliseconds2String(topicalDetailBean.getEventInformationEntity().getEventEndTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            } else {
                tvTopicalTime.setText("距结束：" + topicalDetailBean.getDateCurrent());
            }
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.home_page_pause);
            tvBtn0.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn1.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn0.setClickable(false);
            tvBtn1.setClickable(false);
        } else if (topicalDetailBean.getEventInformationEntity().getEventStatus() == 2) {
            tvTopicalTime.setText("已清算");
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.yiqingsuan);
            tvBtn0.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn1.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn0.setClickable(false);
            tvBtn1.setClickable(false);
        } else if (topicalDetailBean.getEventInformationEntity().getEventStatus() == 3) {
            tvTopicalTime.setText("待清算");
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.home_page_clear);
            tvBtn0.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn1.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn0.setClickable(false);
            tvBtn1.setClickable(false);
        } else if (topicalDetailBean.getEventInformationEntity().getEventStatus() == 4) {
            tvTopicalTime.setText("距开始：" + topicalDetailBean.getDateCurrent());
            ivTopicalType.setVisibility(View.VISIBLE);
            ivTopicalType.setImageResource(R.mipmap.jijianglaishi);
            tvBtn0.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn1.setBackgroundResource(R.drawable.btn_bg_gray);
            tvBtn0.setClickable(false);
            tvBtn1.setClickable(false);
        }

        // The box row is shown when isBox is 0, but it is forced hidden whenever the response has
        // no box info, whatever isBox says.
        rlBox.setVisibility(topicalDetailBean.getEventGroup().getIsBox() == 0 ? View.VISIBLE : View.GONE);
        sBoxStatusBean = topicalDetailBean.getBoxInfo();
        if (sBoxStatusBean == null) {
            rlBox.setVisibility(View.GONE);
        } else {
            BoxUtils.showBoxStatus(getActivity(), sBoxStatusBean, tvBox, llDesc, tvTitle1, tvTitle2, tvReceived, rl);
        }
    }


    /**
     * Asks for the general account balance, which arrives in queryUserAccount(OpenAccountBean);
     * used when shared is 1.
     */
    private void queryUserAccount() {
        mPresenter.queryUserAccount();
    }

    /**
     * Asks for the balance tied to this event's group, keyed by its group id; the result arrives
     * in queryEventUniqueUser.
     */
    private void queryUniqueAccount(TopicalDetailBean topicalDetailBean) {
        UniqueAccountModel uniqueAccountModel = new UniqueAccountModel();
        uniqueAccountModel.setGroupId(topicalDetailBean.getEventGroup().getGroupId());
        mPresenter.queryEventUniqueUser(uniqueAccountModel);
    }

    /**
     * Updates the balance only when the response carries a user entity; otherwise the previous
     * text stays.
     */
    @Override
    public void queryEventUniqueUser(UniqueAccountBean uniqueAccountBean) {
        if (uniqueAccountBean.getEventUniqueUserEntity() != null) {
            tvBalance.setText("余额：" + uniqueAccountBean.getEventUniqueUserEntity().getUniqueBalance());
        }
    }

    /**
     * Writes the account's currency amount into the same balance label that the per-group query
     * uses.
     */
    @Override
    public void queryUserAccount(OpenAccountBean openAccountBean) {
        tvBalance.setText("余额：" + openAccountBean.getUserAccountEntity().getCurrency());
    }


    /**
     * Single handler for comments, charge, both order buttons and the box. The order cases need a
     * login, and the choice of dialog mode, price lists and trade type depends on positionType
     * from the last response.
     */
    @OnClick({R.id.tv_group_comment, R.id.tv_charge, R.id.tv_btn1, R.id.tv_btn0, R.id.tv_box})
    public void onClick(View view) {
        // Holds the box's prize status translated into a local code; it stays 0 for every other
        // click.
        int status = 0;
        switch (view.getId()) {
            case R.id.tv_group_comment:
                CommentActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"), "event", name, img);
                break;
            case R.id.tv_charge:
                if (AppContext.getInstance().isLogin()) {
                    PayMethodActivity.start(getActivity());
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            case R.id.tv_btn0:
                if (AppContext.getInstance().isLogin()) {
                    // Button 0 with no position or a Y position opens dialog mode 0 on the Y lists
                    // and sends trade type "1". With an N position it opens mode 1 on the N lists
                    // and sends trade type "3".
                    if (positionType.equals("-1") || positionType.equals("0")) {
                        new TopicOrderDialog().showPurchaseOrderDialog(getActivity(), 0, type, buyYList, sellYList, (isCheck, price, count) -> {
                            SaveOrderModel saveOrderModel = new SaveOrderModel();
                            saveOrderModel.setDataSource("0");
                            // When the dialog's check flag is set, the delegate type is "1" and no
                            // price is sent; otherwise it is "0" and the typed price goes in
                            // placePrice.
                            saveOrderModel.setDelegateType(isCheck ? "1" : "0");
                            saveOrderModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
                            saveOrderModel.setExpireSycned("1");
                            // The expiry is the current time in milliseconds plus 86,400,000 (24
                            // hours), turned into a decimal string. The long sum is computed
                            // before the string concatenation.
                            saveOrderModel.setExpireTime(TimeUtils.getCurTimeMills() + 1000 * 60 * 60 * 24 + "");
                            saveOrderModel.setGroupId(groupId);
                            saveOrderModel.setPlacePrice(isCheck ? null : price);
                            saveOrderModel.setPlaceQuantity(count);
                            saveOrderModel.setTradeType("1");
                            mPresenter.insertOrder(saveOrderModel);
                        });
                    } else if (positionType.equals("1")) {
                        new TopicOrderDialog().showPurchaseOrderDialog(getActivity(), 1, type, buyNList, sellNList, (isCheck, price, count) -> {
                            SaveOrderModel saveOrderModel = new SaveOrderModel();
                            saveOrderModel.setDataSource("0");
                            saveOrderModel.setDelegateType(isCheck ? "1" : "0");
                            saveOrderModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
                            saveOrderModel.setExpireSycned("1");
                            saveOrderModel.setExpireTime(TimeUtils.getCurTimeMills() + 1000 * 60 * 60 * 24 + "");
                            saveOrderModel.setGroupId(groupId);
                            saveOrderModel.setPlacePrice(isCheck ? null : price);
                            saveOrderModel.setPlaceQuantity(count);
                            saveOrderModel.setTradeType("3");
                            mPresenter.insertOrder(saveOrderModel);
                        });
                    }
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            // Button 1 with no position opens mode 1 on the N lists and sends trade type "3", the
            // same as button 0 does with an N position.
            case R.id.tv_btn1:
                if (AppContext.getInstance().isLogin()) {
                    if (positionType.equals("-1")) {
                        new TopicOrderDialog().showPurchaseOrderDialog(getActivity(), 1, type, buyNList, sellNList, (isCheck, price, count) -> {
                            SaveOrderModel saveOrderModel = new SaveOrderModel();
                            saveOrderModel.setDataSource("0");
                            saveOrderModel.setDelegateType(isCheck ? "1" : "0");
                            saveOrderModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
                            saveOrderModel.setExpireSycned("1");
                            saveOrderModel.setExpireTime(TimeUtils.getCurTimeMills() + 1000 * 60 * 60 * 24 + "");
                            saveOrderModel.setGroupId(groupId);
                            saveOrderModel.setPlacePrice(isCheck ? null : price);
                            saveOrderModel.setPlaceQuantity(count);
                            saveOrderModel.setTradeType("3");
                            mPresenter.insertOrder(saveOrderModel);
                        });
                    } else if (positionType.equals("0")) {
                        new TopicOrderDialog().showPurchaseOrderDialog(getActivity(), 2, type, buyYList, sellYList, (isCheck, price, count) -> {
                            SaveOrderModel saveOrderModel = new SaveOrderModel();
                            saveOrderModel.setDataSource("0");
                            saveOrderModel.setDelegateType(isCheck ? "1" : "0");
                            saveOrderModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
                            saveOrderModel.setExpireSycned("1");
                            saveOrderModel.setExpireTime(TimeUtils.getCurTimeMills() + 1000 * 60 * 60 * 24 + "");
                            saveOrderModel.setGroupId(groupId);
                            saveOrderModel.setPlacePrice(isCheck ? null : price);
                            saveOrderModel.setPlaceQuantity(count);
                            saveOrderModel.setTradeType("2");
                            mPresenter.insertOrder(saveOrderModel);
                        });
                    } else if (positionType.equals("1")) {
                        new TopicOrderDialog().showPurchaseOrderDialog(getActivity(), 3, type, buyNList, sellNList, (isCheck, price, count) -> {
                            SaveOrderModel saveOrderModel = new SaveOrderModel();
                            saveOrderModel.setDataSource("0");
                            saveOrderModel.setDelegateType(isCheck ? "1" : "0");
                            saveOrderModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
                            saveOrderModel.setExpireSycned("1");
                            saveOrderModel.setExpireTime(TimeUtils.getCurTimeMills() + 1000 * 60 * 60 * 24 + "");
                            saveOrderModel.setGroupId(groupId);
                            saveOrderModel.setPlacePrice(isCheck ? null : price);
                            saveOrderModel.setPlaceQuantity(count);
                            saveOrderModel.setTradeType("4");
                            mPresenter.insertOrder(saveOrderModel);
                        });
                    }
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;

            // Translates the box's prize status into a local code. "6" opens the treasure-box
            // dialog, while "2", "3" and "0" all open PrizeActivity. Any other status maps to -1,
            // and the second switch ignores it.
            case R.id.tv_box:
                if (sBoxStatusBean != null) {
                    String prizeStatus = sBoxStatusBean.getPrizeStatus();
                    switch (prizeStatus) {
                        case "6":
                            status = 0;
                            break;
                        case "2":
                            status = 1;
                            break;
                        case "3":
                            status = 2;
                            break;
                        case "0":
                            status = 3;
                            break;
                        default:
                            status = -1;
                            break;
                    }
                    switch (status) {
                        case 0:
                            new TreasureBoxDialog().showBoxDialog(getActivity());
                            break;
                        case 1:
                        case 2:
                        case 3:
                            PrizeActivity.start(getActivity());
                            break;
                    }
                }
                break;
        }
    }

    /**
     * After an order is placed, offers two choices. Continuing reloads the detail so prices and
     * position reflect the new order. Viewing orders closes every activity except MainActivity and
     * sets the static flags that MainActivity and EntrustFragment read.
     */
    @Override
    public void showSuccess(OrderBean orderBean) {
        DialogItem dialogItem = new DialogItem(getActivity());
        TextView tvDialogContent = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
        tvDialogContent.setText("下单成功");
        TextView tvDialogCancel = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
        tvDialogCancel.setText("继续下单");
        tvDialogCancel.setOnClickListener(v -> {
            onRefresh();
            dialogItem.dismiss();
        });
        TextView tvDialogEnter = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
        tvDialogEnter.setText("查看委托");
        tvDialogEnter.setOnClickListener(v -> {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            MainActivity.isOrder = true;
            EntrustFragment.isRefresh = true;
            dialogItem.dismiss();
        });
        dialogItem.show();
    }


    @Override
    public void showLoading() {

    }

    /**
     * Ends the pull-to-refresh animation and clears every tip overlay; showLoading is empty
     * because getData already shows the loading tip itself.
     */
    @Override
    public void hideLoading() {
        superRefresh1.onFinishFreshAndLoad();
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
    }

    /**
     * Prompt offering a top-up. The positive button is labelled cancel and only closes the dialog,
     * and the negative button, labelled top-up, opens the payment screen.
     */
    private void submit0rder() {
        new MaterialDialog.Builder(getActivity())
                .content(R.string.order_error)
                .positiveText(R.string.cancel)
                .negativeText(R.string.top_up)
                .onNegative((dialog, which) -> PayMethodActivity.start(dialog.getContext()))
                .show();
    }

    /**
     * Chooses how to report a failure from the static HttpResultFunc.errorCode, which is read here
     * rather than passed in. Code 500005 prompts a top-up only when shared is 1. Code 1011 while
     * MainActivity.isMain is true shows a retry error view and the login dialog. Everything else
     * falls through to the message text.
     */
    @Override
    public void showMessage(String msg) {
        if (HttpResultFunc.errorCode == 500005 && shared == 1) {
            submit0rder();
        } else if (HttpResultFunc.errorCode == 1011 && MainActivity.isMain) {
            mTipsHelper.showError(true, msg, v -> {
                mTipsHelper.hideError();
                getData();
            });
            AppContext.getInstance().noLoginDialog(getActivity());
        } else {
            // Empty messages are dropped. A message that equals one of the five network-related
            // error strings shows a retry view that calls getData again, and any other message
            // becomes a short toast.
            if (!ToolsUtils.isEmpty(msg)) {
                if (msg.equals(getString(R.string.connection_timed_out)) || msg.equals(getString(R.string.error)) || msg.equals(getString(R.string.network_error)) || msg.equals(getString(R.string.connection_failed)) || msg.equals(getString(R.string.certificate_validation_failed))) {
                    mTipsHelper.showError(true, msg, v -> {
                        mTipsHelper.hideError();
                        getData();
                    });
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }
    }

    /**
     * Changes the alpha of the whole host activity window, not just this fragment's views.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Reloads on every resume, so returning from comments, payment or an order dialog's activity
     * shows fresh prices, balance and position.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


}
