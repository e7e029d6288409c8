/*
 * Shows the user's cash balance and a paged list of cash statement entries, and starts either
 * withdrawal or Alipay account binding from the withdraw button. A refresh (getDate) clears the
 * list and asks the presenter for statement page 0 and for the account balance. Load-more asks for
 * the next page, and each page arrives in getCashAccountInfo, which appends to the list the
 * adapter shares. The balance answer stores the Alipay account, real name and balance that the
 * button uses. Binding runs Alipay's AuthTask on a worker thread and hands its result to mHandler,
 * which sends the auth code to the presenter.
 */
package com.ixsarex.mhexpress.module.mine.cash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.BindAliAccountDataBean;
import com.ixsarex.mhexpress.common.bean.BindAliBean;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.bean.UserCashAccount;
import com.ixsarex.mhexpress.common.model.AliAuthModel;
import com.ixsarex.mhexpress.common.model.BindAliAuthModel;
import com.ixsarex.mhexpress.common.model.UserAccountStatementModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.mine.cash.withdraw.WithDrawCashActivity;
import com.ixsarex.mhexpress.module.pay.AuthResult;

import java.util.ArrayList;
import java.util.Map;

public class CashDetailActivity extends ToolbarActivity<CashDetailPresenter, CashDetailModel> implements CashDetailContract.View, RefreshView.OnFreshListener {

    @BindView(R.id.rlv_wlb_detail)
    RecyclerView rlv_wlb_detail;
    @BindView(R.id.refresh_view)
    RefreshView refreshView;
    @BindView(R.id.tv_invite_num)
    TextView textView;
    @BindView(R.id.tv_active_name)
    TextView tvActiveName;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.activity_wlb_detail)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_cash_tip)
    TextView tvCashTip;

    /**
     * Shows the loading and empty-state tips over refreshView; it is created in initView, so it
     * must exist before getDate or hideLoading touch it.
     */
    TipsHelper mTipsHelper;

    private CashDetailAdapter mCashDetailAdapter;
    /**
     * Zero-based index of the last page shown. It is reset to 0 on refresh and advanced when a
     * load-more page arrives.
     */
    private int mPageNum = 0;
    /**
     * Page number sent with the next statement request: 0 after a refresh and mPageNum + 1 on
     * load-more. It becomes mPageNum only when that page comes back non-empty.
     */
    private int mRequestPage = 0;
    /**
     * Backing list handed to CashDetailAdapter by reference; getDate clears it and
     * getCashAccountInfo appends to it, each followed by notifyDataSetChanged so the rows follow
     * the change.
     */
    private ArrayList<CashDetailBean.EventGroupEntityParamBean> mLogsBean = new ArrayList<>();

    /**
     * Filled by queryUserCashAccount; the withdraw click uses aliAccount to choose between the
     * withdraw screen and Alipay binding, and passes all three values on.
     */
    private String aliAccount;
    private String realName;
    private String cash;


    @Override
    protected int getLayout() {
        return R.layout.activity_wlb_detail;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public boolean isFirstPage() {
        return mCashDetailAdapter.getItemCount() <= 0;
    }


    @Override
    protected void initView() {

        // On API 19 and below the refresh view is drawn with a software layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        tvCashTip.setVisibility(View.VISIBLE);

        getTvTitle().setText(getIntent().getStringExtra("BUNDLE_KEY_TITLE"));
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);

        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        rlv_wlb_detail.setLayoutManager(new LinearLayoutManager(this));
        rlv_wlb_detail.setHasFixedSize(true);

        mCashDetailAdapter = new CashDetailAdapter(this, mLogsBean);
        rlv_wlb_detail.setAdapter(mCashDetailAdapter);

        Drawable drawable = getResources().getDrawable(R.mipmap.cash);

        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The balance is left blank in the formatted label until queryUserCashAccount fills it in.
        textView.setText(getString(R.string.mine_invite_item_cash, ""));
        // setCompoundDrawables draws with the drawable's current bounds, which is why the bounds
        // are set just above.
        textView.setCompoundDrawables(drawable, null, null, null);

        tvCharge.setText(R.string.withdraw);
        tvCharge.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.tv_charge})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_charge:

                // With a known Alipay account, go straight to withdrawal with the stored account,
                // name and balance; otherwise ask the server for auth info, whose answer arrives
                // in getBindAliAccountData and starts the Alipay flow.
                if (!ToolsUtils.isEmpty(aliAccount)) {
                    WithDrawCashActivity.start(CashDetailActivity.this, aliAccount, realName, cash);
                } else {
                    BindAliAuthModel bindAliAuthModel = new BindAliAuthModel();
                    bindAliAuthModel.setAuthorizeSource("0");
                    mPresenter.getBindAliAccountData(bindAliAuthModel);
                }
                break;
        }
    }


    @Override
    public void getCashAccountInfo(CashDetailBean cashDetailBean) {

        // An empty page on load-more (mRequestPage > 0) only shows a toast and leaves mPageNum
        // unchanged, so the next load-more asks for the same page. Example: after page 0 is shown,
        // load-more requests 1; if 1 is empty, the next attempt requests 1 again. An empty page 0
        // falls through to the empty-state tip below instead.
        if (cashDetailBean.getEventGroupEntityParam().isEmpty() && mRequestPage > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {

            if ("null".equals(cashDetailBean.getEventGroupEntityParam())) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage8));
            } else if (cashDetailBean.getEventGroupEntityParam().size() == 0) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage8));
            } else {
                // Only a non-empty page moves mPageNum forward; its entries are appended after
                // those already shown.
                mPageNum = mRequestPage;
                mLogsBean.addAll(cashDetailBean.getEventGroupEntityParam());
                mCashDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void queryUserCashAccount(UserCashAccount userCashAccount) {
        aliAccount = userCashAccount.getUserCashAccount().getAlipayAccount();
        cash = userCashAccount.getUserCashAccount().getUserCashCurrency();
        realName = userCashAccount.getUserCashAccount().getRealName();
        textView.setText(getString(R.string.mine_invite_item_cash, userCashAccount.getUserCashAccount().getUserCashCurrency()));

        // The withdraw button is enabled at a balance of 20 or more: "20.00" makes it red and
        // clickable, "19.99" makes it gray and not clickable. Double.valueOf throws on balance
        // text that is not a number.
        if (Double.valueOf(userCashAccount.getUserCashAccount().getUserCashCurrency()) >= 20) {
            tvCharge.setClickable(true);
            tvCharge.setBackgroundResource(R.drawable.btn_bg_red);
        } else {
            tvCharge.setClickable(false);
            tvCharge.setBackgroundResource(R.drawable.btn_bg_gray);
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    String resultCode = authResult.getResultCode();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        AliAuthModel aliAuthModel = new AliAuthModel();
                        aliAuthModel.setAuth_code(authResult.getAuthCode());
                        aliAuthModel.setDataSource("0");
                        // On success only the auth code is passed on for binding.
                        mPresenter.bindAliPayAccount(aliAuthModel);
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(CashDetailActivity.this, "授权失败" +
                                String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;

                default:
                    break;
            }
        }
    };

    private static final int SDK_AUTH_FLAG = 2;

    @Override
    public void getBindAliAccountData(BindAliAccountDataBean bindAliAccountDataBean) {

        final String authInfo = bindAliAccountDataBean.getAuthInfo();
        // authV2 returns its result directly to the caller, so it runs on a new thread and the
        // result is posted back to mHandler with what set to SDK_AUTH_FLAG.
        Runnable payRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(CashDetailActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);

            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void bindAliPayAccount(BindAliBean baseBean) {

        // The withdraw screen opens with an empty account string plus the name and balance from
        // the bind response; aliAccount is not updated here and keeps its old value until the next
        // balance query.
        WithDrawCashActivity.start(CashDetailActivity.this, "", baseBean.getRealName(), baseBean.getUserCashCurrency());

    }

    /**
     * The title travels as the BUNDLE_KEY_TITLE extra that initView reads.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, CashDetailActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        context.startActivity(intent);
    }


    @Override
    public void getDate() {
        mLogsBean.clear();
        mPageNum = 0;
        mRequestPage = 0;
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(true);
        mCashDetailAdapter.notifyDataSetChanged();
        queryUserAccountStatement();

        mPresenter.queryUserCashAccount();
    }


    @Override
    public void showLoading() {
    }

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
        ToastUtils.showShort(message);
    }

    @Override
    public void onRefresh() {
        getDate();
    }

    @Override
    public void onLoadmore() {
        // Asks for the page after the last one shown, not the last one requested, so a page that
        // failed or came back empty is asked for again.
        mRequestPage = mPageNum + 1;
        queryUserAccountStatement();
    }


    private void queryUserAccountStatement() {
        // Currency type "3", 10 rows per page, page taken from mRequestPage.
        UserAccountStatementModel userAccountStatementModel = new UserAccountStatementModel();
        userAccountStatementModel.setCurrencyType("3");
        userAccountStatementModel.setPage(mRequestPage);
        userAccountStatementModel.setSize(10);

        mPresenter.getCashAccountInfo(userAccountStatementModel);
    }


}
