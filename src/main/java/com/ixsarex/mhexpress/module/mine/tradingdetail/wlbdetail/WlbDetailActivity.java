/*
 * Lists account statement entries page by page for one of two currency kinds, chosen by a boolean
 * in the launch intent (gold or the other). Pull-to-refresh reaches getDate(), which clears the
 * list, resets the page to 0 and queries again. Load-more increments the page before querying, and
 * showMessage() steps it back when a request fails. Each page arrives from CashDetailPresenter
 * through getCashAccountInfo() and is appended to the list the adapter shows. The header balance
 * is read from MineFragment's static gold or wld value. The charge button is shown only for the
 * non-gold kind.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.BindAliAccountDataBean;
import com.ixsarex.mhexpress.common.bean.BindAliBean;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.bean.UserCashAccount;
import com.ixsarex.mhexpress.common.model.UserAccountStatementModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.mine.MineFragment;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailContract;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailModel;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailPresenter;
import com.ixsarex.mhexpress.module.mine.tradingdetail.integraldetail.IntegralDetailAdapter;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Serves as the view side of the cash-detail contract and as the refresh listener, so the
 * presenter and RefreshView both call back into it.
 */
public class WlbDetailActivity extends ToolbarActivity<CashDetailPresenter, CashDetailModel>
        implements CashDetailContract.View, RefreshView.OnFreshListener {

    @BindView(R.id.activity_wlb_detail)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.rlv_wlb_detail)
    RecyclerView rlv_wlb_detail;
    @BindView(R.id.refresh_view)
    RefreshView refreshView;
    /**
     * Static: start() sets it before launching and also puts it in the intent; each instance reads
     * its own type from its launch intent, falling back to this value.
     */
    public static boolean mType;//true:金币 ;false:wlb
    @BindView(R.id.tv_invite_num)
    TextView textView;
    @BindView(R.id.tv_active_name)
    TextView textView1;
    @BindView(R.id.tv_charge)
    TextView tvCharge;

    /**
     * Zero-based page index sent with each query. Refresh sets it to 0, load-more adds one, and a
     * failed request subtracts one.
     */
    private int mPageNum = 0;
    private IntegralDetailAdapter mIntegralDetailAdapter;
    /**
     * Handed to the adapter when the adapter is created. This class only clears or appends to it
     * in place and then calls notifyDataSetChanged, never assigning a new list.
     */
    private ArrayList<CashDetailBean.EventGroupEntityParamBean> mWlbListBeen = new ArrayList<>();

    /**
     * Stores the type both in the static mType and in the intent, so isGoldType() can fall back to
     * the static value.
     */
    public static void start(Context context, String id, boolean type, String title) {
        Intent intent = new Intent(context, WlbDetailActivity.class);
        mType = type;
        intent.putExtra("BUNDLE_KEY_TYPE", type);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wlb_detail;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * Depends on the adapter created in initView(), so it must not run before initView().
     */
    public boolean isFirstPage() {
        return mIntegralDetailAdapter.getItemCount() <= 0;
    }

    TipsHelper mTipsHelper;

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT <= 19) {
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        getTvTitle().setText(getIntent().getStringExtra("BUNDLE_KEY_TITLE"));
        // Built over refreshView. Its loading and empty overlays are shown by getDate() and
        // getCashAccountInfo() and cleared by hideLoading().
        mTipsHelper = createTipsHelper(refreshView);

        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        rlv_wlb_detail.setLayoutManager(new LinearLayoutManager(this));
        rlv_wlb_detail.setHasFixedSize(true);

        mIntegralDetailAdapter = new IntegralDetailAdapter(this, mWlbListBeen);
        rlv_wlb_detail.setAdapter(mIntegralDetailAdapter);

        Drawable drawable;
        // The gold kind gets the gold icon, the tinted text colour and the MineFragment.gold
        // balance, with charging hidden. The other kind shows MineFragment.wld with the charge
        // button visible.
        if (isGoldType()) {
            drawable = getResources().getDrawable(R.mipmap.mine_bean_j_mx);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setTextColor(getResources().getColor(R.color.tv_edit_color));
            textView.setText(getString(R.string.mine_invite_item_gold, MineFragment.gold));
            tvCharge.setVisibility(View.GONE);
        } else {
            drawable = getResources().getDrawable(R.mipmap.mine_bean_w_mx);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setText(getString(R.string.mine_invite_item_wlb, MineFragment.wld));
            tvCharge.setVisibility(View.VISIBLE);
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @OnClick(R.id.tv_charge)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                // Charging requires a logged-in user; otherwise only the login dialog opens.
                if (AppContext.getInstance().isLogin()) {
                    MobclickAgent.onEvent(this, "AN_WD_ZCGL_WLDCZ");
                    PayMethodActivity.start(this);
                } else {
                    AppContext.getInstance().noLoginDialog(this);
                }
                break;
        }
    }

    @Override
    public void getCashAccountInfo(CashDetailBean cashDetailalBean) {

        // Three outcomes. A null response shows the empty tip. An empty page after the first
        // (mPageNum > 0) only toasts that there is no more data and leaves the list unchanged.
        // Anything else redraws the header and appends the rows.
        if (cashDetailalBean == null) {
            mTipsHelper.showEmptyType(getString(R.string.emptymessage8));
        } else if (cashDetailalBean.getEventGroupEntityParam().isEmpty() && mPageNum > 0) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            // The header is redrawn from MineFragment's static balance every time a page arrives,
            // not only in initView().
            if (isGoldType()) {
                textView1.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.mipmap.mine_bean_j_mx);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setTextColor(getResources().getColor(R.color.tv_edit_color));
                textView.setText(getString(R.string.mine_invite_item_gold, MineFragment.gold));
                textView.setCompoundDrawables(drawable, null, null, null);
                textView1.setVisibility(View.GONE);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.mine_bean_w_mx);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setText(getString(R.string.mine_invite_item_wlb, MineFragment.wld));
                textView.setCompoundDrawables(drawable, null, null, null);
                textView1.setVisibility(View.GONE);
            }
            mWlbListBeen.addAll(cashDetailalBean.getEventGroupEntityParam());
            mIntegralDetailAdapter.notifyDataSetChanged();

            // An empty page with mPageNum > 0 is caught above, so this only shows the empty tip
            // when the first page has no rows.
            if (cashDetailalBean.getEventGroupEntityParam().size() == 0) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage8));
            }
        }
    }

    /**
     * Left empty: this screen does not use the account, Alipay binding or bind result callbacks of
     * the contract.
     */
    @Override
    public void queryUserCashAccount(UserCashAccount userCashAccount) {

    }

    @Override
    public void getBindAliAccountData(BindAliAccountDataBean bindAliAccountDataBeen) {

    }

    @Override
    public void bindAliPayAccount(BindAliBean base) {

    }

    @Override
    public void getDate() {
        // The list and page are reset before the query, so the first response appends onto an
        // empty list instead of after old rows.
        mWlbListBeen.clear();
        mPageNum = 0;
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(true);
        mIntegralDetailAdapter.notifyDataSetChanged();
        queryUserAccountStatement();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Clears every tip overlay and ends both the refresh and load-more animations, whichever one
     * started the request.
     */
    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideEmpty();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // A failed load-more keeps its page, so the next load-more asks for it again.
        if (mPageNum > 0) {
            mPageNum--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onRefresh() {
        getDate();
    }

    @Override
    public void onLoadmore() {
        // The increment happens before the query; if the query fails, showMessage() undoes it.
        mPageNum++;
        queryUserAccountStatement();
    }

    private void queryUserAccountStatement() {
        UserAccountStatementModel userAccountStatementModel = new UserAccountStatementModel();
        // Type "2" is sent for the gold type, "0" otherwise. Pages hold 10 rows.
        userAccountStatementModel.setCurrencyType(isGoldType() ? "2" : "0");
        userAccountStatementModel.setPage(mPageNum);
        userAccountStatementModel.setSize(10);
        mPresenter.getCashAccountInfo(userAccountStatementModel);
    }

    private boolean isGoldType() {
        // The launch intent's extra takes priority. The static mType is used only when the intent
        // lacks the key.
        return getIntent().getBooleanExtra("BUNDLE_KEY_TYPE", mType);
    }

}
