/*
 * Withdrawal screen that shows the Alipay account and name passed from BindAliActivity and lets
 * the user step the amount in units of 20. It requests an SMS code and submits the withdrawal. The
 * phone number comes from shared preferences and the balance from the Intent, both read in
 * initView. A successful sendSMS starts a button countdown through codesSuccess. A successful
 * withdrawal with errorCode 200 shows a toast and hands MainActivity.class to
 * AppManager.finishOthersActivity.
 */
package com.ixsarex.mhexpress.module.mine.cash.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.model.InputWithdrawModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.MineFragment;

import java.util.UUID;

public class WithDrawCashActivity extends ToolbarActivity<WithDrawCashPresenter, WithDrawCashModel> implements WithDrawCashContract.View {
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_withdraw)
    AppCompatButton btnWithdraw;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_tip_list)
    TextView tvTipList;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;


    private String uuid;
    private String phone;
    /**
     * Balance as a string from the Intent. The add button parses it with Double.valueOf, so it
     * must hold a number such as 55.5.
     */
    private String money;
    private String withdrawMoney;
    private String code;
    private static final String ALIACCOUNT = "aliAccount";
    private static final String MONEY = "money";
    private static final String REALNAME = "realName";

    public static void start(Context context, String aliAccount, String realName, String money) {
        Intent intent = new Intent(context, WithDrawCashActivity.class);
        intent.putExtra(ALIACCOUNT, aliAccount);
        intent.putExtra(REALNAME, realName);
        intent.putExtra(MONEY, money);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cash;
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.btn_send_code, R.id.btn_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce:
                // The amount text is parsed as an int, which works while the field holds a whole
                // number, as the 20-unit steps keep it. For example, 60 becomes 40, while at 20 or
                // below the value stays and a minimum-amount toast is shown.
                if (Integer.valueOf(tvWithdrawMoney.getText().toString().trim()) <= 20) {
                    ToastUtils.showShort("最小提现金额为20元");
                } else {
                    tvWithdrawMoney.setText("" + (Integer.valueOf(tvWithdrawMoney.getText().toString().trim()) - 20));
                }
                break;
            case R.id.iv_add:
                // The check uses a double so a fractional balance works. With balance 55.5 and
                // display 40, the sum 60 > 55.5 rejects the step; with display 20 the sum is 40
                // and the text becomes 40.
                double currentMoney = Double.valueOf(tvWithdrawMoney.getText().toString().trim()) + 20;
                if (currentMoney > Double.valueOf(money)) {
                    ToastUtils.showShort("提现金额不能大于账户余额");
                } else {
                    tvWithdrawMoney.setText("" + (Integer.valueOf(tvWithdrawMoney.getText().toString().trim()) + 20));
                }
                break;
            case R.id.btn_send_code:
                RegSMSModel regSMSModel = new RegSMSModel();
                // Country code comes from MineFragment's static field and the phone from what
                // initView read out of preferences.
                regSMSModel.setCountryCode(MineFragment.countryCode);
                regSMSModel.setMobile(phone);
                regSMSModel.setType("5");
                mPresenter.sendSMS(regSMSModel);
                break;
            case R.id.btn_withdraw:
                withdrawMoney = tvWithdrawMoney.getText().toString().trim();
                code = edCode.getText().toString().trim();
                if (withdrawMoney.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.withdraw_money_empty));
                } else if (code.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.code_empty));
                } else {
                    InputWithdrawModel inputWithdrawModel = new InputWithdrawModel();
                    // Account and name come from the Intent extras, not the text views, and phone
                    // from preferences. Only the amount and code are stepped or typed on this
                    // screen.
                    inputWithdrawModel.setAlipayAccount(getIntent().getStringExtra(ALIACCOUNT));
                    inputWithdrawModel.setRealName(getIntent().getStringExtra(REALNAME));
                    inputWithdrawModel.setMobile(phone);
                    inputWithdrawModel.setIdentifyingCode(code);
                    inputWithdrawModel.setWithDrawAmount(withdrawMoney);
                    mPresenter.withdrawCash(inputWithdrawModel);
                }
                break;
        }

    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.withdraw);
        tvAliAccount.setText(getIntent().getStringExtra(ALIACCOUNT));
        tvRealName.setText(getIntent().getStringExtra(REALNAME));
        money = getIntent().getStringExtra(MONEY);
        uuid = UUID.randomUUID().toString();
        // Preferences file "name", key "username"; the phone used for both the SMS and the
        // withdrawal comes from here.
        SPUtils spUtils = new SPUtils(WithDrawCashActivity.this, "name");
        phone = spUtils.getString("username", "");
        tvAccountMoney.setText("您最多可领取" + money + "元");
        // Starting amount is 20, the same floor the reduce button enforces.
        tvWithdrawMoney.setText("20");
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void withdrawCash() {
        // onNext alone is not enough: the shared HttpResultFunc.errorCode must also be 200, or
        // nothing happens.
        if (HttpResultFunc.errorCode == 200) {
            ToastUtils.showShort("提现成功");
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        }
    }

    @Override
    public void codesSuccess() {
        // A new TimeCountUtil is built for each successful code request, spanning 60000 ms in 1000
        // ms steps on btnSendCode.
        TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000, 1000, btnSendCode);
        timeCountUtil.start();
    }

    @Override
    public void getDate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
