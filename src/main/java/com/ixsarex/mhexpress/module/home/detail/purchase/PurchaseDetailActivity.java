/*
 * Shows one purchase event's detail screen and places orders for it. start() packs an event id and
 * a group id into the intent. getData asks the presenter for the detail, and
 * getPurchaseEventDetail fills the views. That method also works out how many units the user may
 * still order, and stores the active id and group id that the order and follow-up screens read.
 * The order button checks login and the typed quantity before calling the presenter's purchase,
 * and purchase() shows the success dialog.
 */
package com.ixsarex.mhexpress.module.home.detail.purchase;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.bean.EventDetailBean;
import com.ixsarex.mhexpress.common.bean.PurchaseDetailBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.ImgActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.mine.entrust.Entrust1ViewPageFragment;

import java.util.ArrayList;

/**
 * The BindView fields below are filled by PurchaseDetailActivity_ViewBinding from the layout ids
 * before any handler runs.
 */
public class PurchaseDetailActivity extends ToolbarActivity<PurchaseDetailPresenter, PurchaseDetailModel> implements PurchaseDetailContract.View {
    @BindView(R.id.tv_purchase_mame)
    TextView mTvPurchaseMame;
    @BindView(R.id.iv_purchase_img)
    ImageView mIvPurchaseImg;
    @BindView(R.id.tv_comment_icon)
    TextView mTvCommentImg;
    @BindView(R.id.tv_purchase_time)
    TextView mTvPurchaseTime;
    @BindView(R.id.tv_purchase_price)
    TextView mTvPurchasePrice;
    @BindView(R.id.et_topice_order_count)
    EditText mEtTopiceOrderCount;
    @BindView(R.id.tv_purchase_user_currency)
    TextView mTvPurchaseUserCurrency;
    @BindView(R.id.tv_purchase_max)
    TextView mTvPurchaseMax;
    @BindView(R.id.tv_purchase_buy)
    TextView mTvPurchaseBuy;
    @BindView(R.id.ll_ppurchase_order)
    LinearLayout mLlPpurchaseOrder;
    @BindView(R.id.btn_order)
    AppCompatButton mBtnOrder;
    @BindView(R.id.tv_content_1)
    TextView mTvContent1;
    @BindView(R.id.tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.recycler_view_tags)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;


    /**
     * The follow state that onCreateOptionsMenu draws; it is set from server data and flipped by
     * follow().
     */
    private boolean isFollow;
    /**
     * The user's balance as text from the server, which may contain thousands commas.
     */
    private String userPrice;
    /**
     * The largest quantity the order button accepts. It stays 0 until a detail with a non-null buy
     * count arrives, so every positive order is rejected before then.
     */
    int count;
    private String eventName;
    private String img;
    /**
     * The tags shown in the horizontal RecyclerView; the list is refilled in place on each detail
     * load.
     */
    private ArrayList<String> mTags = new ArrayList<>();
    TipsHelper mTipsHelper;
    private EventDetailBean.ShareBean mShareBean;
    private boolean tradFlag;
    TopicalGroupAdapter mTopicalGroupAdapter;

    private int maxCount = 0;
    private int buyCount = 0;
    /**
     * The active id from the last detail load, handed to the entrust page after an order succeeds.
     */
    private String mActive_id;

    /**
     * The group id travels under the BUNDLE_KEY_DATE key, which getPurchaseEventDetail later
     * overwrites with the server's group id.
     */
    public static void start(Context context, String id, String group_id) {
        Intent intent = new Intent(context, PurchaseDetailActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra("BUNDLE_KEY_DATE", group_id);
        context.startActivity(intent);
    }


    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_detail;
    }

    @Override
    protected void initView() {
        // The loading and error tips are drawn over the scroll view, and the tags scroll
        // horizontally.
        mTipsHelper = createTipsHelper(mNestedScrollView);
        getTvTitle().setText(R.string.event_detail);
        getToolbar().inflateMenu(R.menu.menu_mytopic_share);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(this, mTags);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mTopicalGroupAdapter);
    }

    @OnClick({R.id.iv_purchase_img})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_purchase_img:
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_focus:
                // 关注
                if (!AppContext.getInstance().isLogin()) {
                    AppContext.getInstance().noLoginDialog(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void getData() {
        // The event id comes from the BUNDLE_KEY_ID extra; the retry action in showMessage calls
        // this method again.
        mTipsHelper.showLoading(true);
        mPresenter.getPurchaseEventDetail(getIntent().getStringExtra("BUNDLE_KEY_ID"));
    }

    @Override
    public void follow() {
        // Flips the local flag and rebuilds the options menu, so onCreateOptionsMenu redraws the
        // first item.
        isFollow = !isFollow;
        invalidateOptionsMenu();
    }

    @Override
    public void purchase() {
        // In the success dialog, the cancel-id button opens the entrust page and passes mActive_id
        // through Entrust1ViewPageFragment's static field. The enter-id button only closes the
        // dialog.
        DialogItem dialogItem = new DialogItem(this);
        ((TextView) dialogItem.findViewById(R.id.tv_dialog_content)).setText("下单成功");

        dialogItem.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {

            SimpleBackActivity.showSimpleBack(PurchaseDetailActivity.this, SimpleBackPage.ENTRUST1);
            Entrust1ViewPageFragment.active_id = mActive_id;
            dialogItem.dismiss();
        });
        dialogItem.findViewById(R.id.tv_dialog_enter).setOnClickListener(v -> dialogItem.dismiss());
        dialogItem.show();
    }

    @OnClick({R.id.tv_comment_icon, R.id.btn_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_icon:
                CommentActivity.start(this, getIntent().getStringExtra("BUNDLE_KEY_ID"), "event", eventName, img);
                break;
            case R.id.btn_order:
                if (AppContext.getInstance().isLogin()) {
                    // An empty quantity is rejected before any parsing.
                    if (mEtTopiceOrderCount.getText().toString().toString().isEmpty() || mEtTopiceOrderCount.getText().toString().equals("")) {
                        ToastUtils.showShort("您输入的数量有误");
                        return;
                    }
                    // The quantity is checked against count, the remaining allowance worked out in
                    // getPurchaseEventDetail. For example, with count 70, typing 71 shows the
                    // limit toast.
                    if (Float.parseFloat(mEtTopiceOrderCount.getText().toString().toString()) > count) {
                        ToastUtils.showShort("您已超过最大购买限制量");
                        return;
                    }
                    // Sends the event id, then the group id held under BUNDLE_KEY_DATE, then the
                    // quantity as an int.
                    mPresenter.purchase(getIntent().getStringExtra("BUNDLE_KEY_ID"), getIntent().getStringExtra("BUNDLE_KEY_DATE"), Integer.parseInt(mEtTopiceOrderCount.getText().toString()));
                } else {
                    AppContext.getInstance().noLoginDialog(PurchaseDetailActivity.this);
                }
                break;
        }
    }

    @Override
    public void getPurchaseEventDetail(PurchaseDetailBean bean) {

        // Counts of 100 or more are capped in the label, so 150 shows as 99+.
        if (bean.getComment_count() >= 100) {
            mTvCommentImg.setText("评论 99+");
        } else {
            mTvCommentImg.setText("评论 " + bean.getComment_count());
        }

        // The quota block runs only when the server sends a buy count; otherwise count keeps its
        // previous value.
        if (bean.getUser().getBuy_count() != null) {
            buyCount = Integer.parseInt(delspecialsign(bean.getUser().getBuy_count()));
            maxCount = Integer.parseInt(delspecialsign(bean.getUser().getMax_count()));
            userPrice = bean.getUser().getMoney();
            // Units affordable equals balance divided by unit price, truncated by the int cast,
            // then capped at maxCount - buyCount. For example, money "1,250.50" becomes 1250.50;
            // at price 10 that gives 125; with max 100 and 30 already bought the cap is 70, so
            // count becomes 70.
            count = (int) ((Double.parseDouble(delspecialsign(userPrice))) / (Double.parseDouble(bean.getEvent().getP_value())));
            count = count > (maxCount - buyCount) ? (maxCount - buyCount) : count;
            mTvBuyCount.setText(getString(R.string.buy_count, bean.getEvent().getP_value(), count + ""));
        }
        mShareBean = bean.getShare();
        mActive_id = bean.getEvent().getActive_id();

        //交易按钮
        tradFlag = bean.getEvent().isTrade_flag();
        // The trade flag decides both whether the button is clickable and which background it
        // gets.
        if (tradFlag) {
            mBtnOrder.setClickable(true);
            mBtnOrder.setBackgroundResource(R.drawable.shape_btn_buy_bg);
        } else {
            mBtnOrder.setClickable(false);
            mBtnOrder.setBackgroundResource(R.drawable.shape_btn_buy_bg_gray);
        }

        // Replaces the group id passed to start with the server's, so orders use the server value.
        getIntent().putExtra("BUNDLE_KEY_DATE", bean.getEvent().getGroup_id());


        isFollow = bean.getEvent().isFollow();
        // Makes the toolbar menu reflect the follow state just loaded.
        invalidateOptionsMenu();
        eventName = bean.getEvent().getEvent_name();
        img = bean.getEvent().getImg();
        GlideImageLoader.loadAdapterRadius(this, bean.getEvent().getImg(), mIvPurchaseImg, 3);
        // The lambda captures bean, so the full-size image opened is the one from this response. A
        // View keeps a single click listener, so this replaces the one the binding attached.
        mIvPurchaseImg.setOnClickListener(v -> {
            ImgActivity.start(PurchaseDetailActivity.this, bean.getEvent().getImg());
        });

        mTvPurchaseMax.setText(getString(R.string.order_price_1, bean.getUser().getMax_count()));
        mTvPurchaseTime.setText(bean.getEvent().getTime());
        mTvPurchasePrice.setText(getString(R.string.purchase_price, bean.getEvent().getP_value()));
        mTvPurchaseMame.setText(bean.getEvent().getEvent_name());
        mTvPurchaseUserCurrency.setText(getString(R.string.order_price_count, bean.getUser().getMoney()));
        mTvPurchaseBuy.setText(getString(R.string.order_price_2, bean.getUser().getBuy_count()));
        mTvContent1.setText(bean.getEvent().getDetails());

        // Known event types get a coloured badge. Any other type keeps the current background but
        // still shows its text.
        if (bean.getEvent().getEvent_type().equals("预测")) {
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
        } else if (bean.getEvent().getEvent_type().equals("申购")) {
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);
        } else if (bean.getEvent().getEvent_type().equals("评测")) {
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
        }
        tvGroupType.setText(bean.getEvent().getEvent_type());

        // The tags are replaced in place and the adapter is told that the whole data set changed.
        mTags.clear();
        mTags.addAll(bean.getEvent().getTags());
        mTopicalGroupAdapter.notifyDataSetChanged();
    }

    //除去数字中的逗号
    public String delspecialsign(String str) {
        // Commas are stripped with a regex character class, so "1,234,567" becomes "1234567". A
        // string without commas is returned as is, and a null str throws at indexOf.
        if (str.indexOf(",") != -1) {
            str = str.replaceAll("[,]", "");
        }
        return str;
    }


    @Override
    public void showLoading() {
        showWaitDialog("正在下单....");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Rebuilt after each invalidateOptionsMenu call; item 0 takes the followed or not-followed
        // title and icon from isFollow.
        getMenuInflater().inflate(R.menu.menu_detail_share_and_follow, menu);

        if (isFollow) {
            menu.getItem(0).setTitle(getString(R.string.action_have_focus));
            menu.getItem(0).setIcon(R.mipmap.activity_h_follow);
        } else {
            menu.getItem(0).setTitle(getString(R.string.action_focus));
            menu.getItem(0).setIcon(R.mipmap.activity_n_follow);
        }
        return true;
    }

    @Override
    public void hideLoading() {
        // Clears the wait dialog, the loading tip and any error panel, so one call covers both the
        // order request and the detail load.
        hideWaitDialog();
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
    }

    @Override
    public void showMessage(String message) {
        // Network-type failures, matched against five string resources, show a retry panel that
        // hides itself and reloads through getData. Any other message becomes a short toast.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed)) ||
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
