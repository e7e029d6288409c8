/*
 * Drives a payment screen where the user buys a package or a custom amount and pays by WeChat,
 * Alipay or gold balance. getRechargeInfo fills the 3-column package grid and the rates and
 * balance, and preselects the first package. Grid taps and radio changes keep priceRMB, mCount,
 * cp_id and isPackage in step with exactly one of the isWeChact, isAli and isGold flags. The pay
 * button validates the amount, then opens a confirm popup whose button sends an order to the
 * presenter. The presenter's callbacks then launch the WeChat or Alipay SDK or show a gold success
 * popup, and onResume queries the server after WeChat returns.
 */
package com.ixsarex.mhexpress.module.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.AliPlayBean;
import com.ixsarex.mhexpress.common.bean.GoldChargeSuccessBean;
import com.ixsarex.mhexpress.common.bean.RechargeInfoBean;
import com.ixsarex.mhexpress.common.bean.WeChactBean;
import com.ixsarex.mhexpress.common.model.AlipayModel;
import com.ixsarex.mhexpress.common.model.GoldChargeModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.MyRadioGroup;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 订单支付
 */
public class PayMethodActivity extends ToolbarActivity<PayPresenter, PayModel> implements PayContract.View,
        MyRadioGroup.OnCheckedChangeListener, PayMethodAdapter.OnItemClickListener {
    /**
     * The "what" codes mHandler switches on; the Alipay worker thread in insertOrder posts
     * SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.rb_pay_wechat)
    AppCompatRadioButton mRbPayWechat;
    @BindView(R.id.rb_pay_alipay)
    AppCompatRadioButton mRbPayAlipay;
    @BindView(R.id.radio_group)
    MyRadioGroup radioGroup;
    @BindView(R.id.rv_gold)
    RecyclerView mRecyclerView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.btn_pay_ok)
    AppCompatButton btnPayOk;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    private PayMethodAdapter mPayMethodAdapter;
    /**
     * Given to the adapter in initView and refilled in place by getRechargeInfo, never reassigned;
     * an adapter position equal to its size is treated as the custom-amount cell.
     */
    private List<RechargeInfoBean.ResponsesBean> mPackagesBeen = new ArrayList<>();
    /**
     * Start in WeChat mode; each branch of onCheckedChanged sets exactly one of these three flags
     * true.
     */
    private boolean isWeChact = true;
    private boolean isAli = false;
    private boolean isGold = false;
    private String out_trade_no = "";
    private IWXAPI api;
    private String sign_info;

    private String mCompanyName = "";
    @BindView(R.id.cb_choose)
    CheckBox cbChoose;
    @BindView(R.id.rb_pay_gold)
    AppCompatRadioButton mRbPayGold;
    /**
     * priceRMB is the yuan price as text and mCount the currency amount as text; both come from
     * the chosen package or from setData's "0.00" formatting. priceGold is the user's gold, shown
     * in the confirm popup.
     */
    private String priceRMB = "";
    private String priceGold = "";
    private String mCount = "";
    /**
     * Package id of the last chosen package; the custom-amount branch does not reset it, so custom
     * orders still carry the previous id.
     */
    private String cp_id = "";
    /**
     * rate turns a custom amount into yuan and gold divides it in gold mode; both stay 0 until
     * getRechargeInfo runs.
     */
    private double rate;
    private double gold;
    @BindView(R.id.tv_kinds)
    TextView mKinds;
    private String type = "TC";
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_can_be_used)
    TextView tvCanBeUsed;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_gold)
    RelativeLayout mRlGold;
    @BindView(R.id.rl_weixin)
    RelativeLayout mRlWeixin;
    @BindView(R.id.rl_ali)
    RelativeLayout mRlAli;
    private String charge = "";
    /**
     * User's gold balance as text, compared against mCount when paying with gold.
     */
    private String goldCount = "";
    /**
     * Sent with every order: "1" for a package, "0" for a custom amount.
     */
    private String isPackage = "1";
    /**
     * The first tap on the custom cell leaves isPackage unchanged, and later taps set it to "0";
     * setData also sets "0" once text is entered.
     */
    private boolean isFirstCharce = true;


    /**
     * Opens this screen with no extras; data is loaded later through the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PayMethodActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_method;
    }

    @Override
    protected void initView() {
        hideSoftKeyboard();
        getTvTitle().setText(R.string.title_pay);
        // Cleared so that onResume does not query the server for a payment left over from an
        // earlier visit.
        WXPayEntryActivity.isPay = false;
        radioGroup.setOnCheckedChangeListener(this);

        api = WXAPIFactory.createWXAPI(this, null);

        mPayMethodAdapter = new PayMethodAdapter(this, mPackagesBeen);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPayMethodAdapter.setOnItemClickLitener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mPayMethodAdapter);
        cbChoose.setChecked(true);
    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        group.check(checkedId);
        if (group.getId() == R.id.radio_group) {
            //选择支付方式
            if (checkedId == R.id.rb_pay_wechat) {
                isWeChact = true;
                isGold = false;
                isAli = false;
                tvShouldPay.setText(priceRMB);
                mKinds.setText(getString(R.string.yuan));
            } else if (checkedId == R.id.rb_pay_alipay) {
                isAli = true;
                isGold = false;
                isWeChact = false;
                tvShouldPay.setText(priceRMB);
                mKinds.setText(getString(R.string.yuan));
            } else if (checkedId == R.id.rb_pay_gold) {
                isGold = true;
                isAli = false;
                isWeChact = false;
                tvShouldPay.setText(mCount);
                mKinds.setText(getString(R.string.gold));
            }
        }
    }

    @Override
    public void onItemClicked(final EditText view, int position) {
        // The cell after the last package is the custom-amount entry; tapping it zeroes the price,
        // shows the edit field and unticks every package.
        if (position == mPackagesBeen.size()) {
            if (isFirstCharce) {
                isFirstCharce = false;
            } else {
                isPackage = "0";
            }
            tvShouldPay.setText("0.00");
            priceRMB = "0.00";
            mCount = "0.00";
            setData(view);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.select);
            type = "UNTC";
            for (int i = 0; i < mPackagesBeen.size(); i++) {
                mPackagesBeen.get(i).setChecked(false);
                mPayMethodAdapter.notifyItemChanged(i);
            }
            // Recomputes priceRMB and mCount through setData on each text change, so the label
            // follows the typed amount.
            view.addTextChangedListener(new TextWatcher() {//这是一个监听器。内容改变。
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setData(view);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            // Package tap: ticks only the tapped package, hides the keyboard and copies its
            // currency, id and money into the shared price fields.
            isPackage = "1";
            hideSoftKeyboard();
            for (int i = 0; i < mPackagesBeen.size(); i++) {
                if (i != position) {
                    mPackagesBeen.get(i).setChecked(false);
                } else {
                    mPackagesBeen.get(i).setChecked(true);
                }
            }
            mPayMethodAdapter.notifyDataSetChanged();
            // Appending "" turns the currency value into the text form mCount holds.
            mCount = mPackagesBeen.get(position).getCurrency() + "";
            cp_id = mPackagesBeen.get(position).getPackageId();
            priceRMB = mPackagesBeen.get(position).getMoney() + "";
            type = "TC";
            if (isGold) {
                tvShouldPay.setText(mCount);
                mKinds.setText(getString(R.string.gold));
            } else {
                tvShouldPay.setText(priceRMB);
                mKinds.setText(getString(R.string.yuan));
            }
        }
    }

    /**
     * Recomputes the price from the custom amount. With input 100 and rate 0.1, priceRMB becomes
     * "10.00" and mCount "100.00". In gold mode priceRMB is input / gold instead, so gold 10 also
     * gives "10.00". Empty text resets the label, priceRMB and mCount to 0.00.
     */
    private void setData(EditText view) {
        if (!view.getText().toString().equals("")) {
            // Expects numeric text; parseDouble throws NumberFormatException for text such as a
            // lone ".".
            double doubleprice = Double.parseDouble(view.getText().toString());
            isPackage = "0";
            // Locale.ROOT fixes '.' as the decimal mark, and the pattern has no grouping, so
            // parseDouble in the pay check can read the result back.
            priceRMB = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(rate * doubleprice);

            mCount = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(doubleprice);
            if (isGold) {
                priceRMB = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(doubleprice / gold);
                tvShouldPay.setText(mCount);
                mKinds.setText(getString(R.string.gold));
            } else {
                tvShouldPay.setText(priceRMB);
                mKinds.setText(getString(R.string.yuan));
            }
        } else {
            priceRMB = "0.00";
            mCount = "0.00";
            if (isGold) {
                tvShouldPay.setText("0.00");
                mKinds.setText(getString(R.string.gold));
            } else {
                tvShouldPay.setText("0.00");
                mKinds.setText(getString(R.string.yuan));
            }
        }
    }

    @Override
    public void weChact(WeChactBean weChactBean) {
        out_trade_no = weChactBean.getOut_trade_no();
        PayReq request = new PayReq();
        // The app must be registered with the API before sendReq.
        api.registerApp("YOUR_WECHAT_APP_ID");

        request.appId = weChactBean.getInfo().getAppid();
        request.partnerId = weChactBean.getInfo().getPartnerid();
        request.prepayId = weChactBean.getInfo().getPrepayid();
        request.packageValue = weChactBean.getInfo().getPackageX();
        request.nonceStr = weChactBean.getInfo().getNoncestr();
        request.timeStamp = weChactBean.getInfo().getTimestamp();
        request.sign = weChactBean.getInfo().getSign();
        api.sendReq(request);
    }

    @Override
    public void insertOrder(final AliPlayBean aliPlayBean) {
        sign_info = aliPlayBean.getSign_info();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMethodActivity.this);
                String result = alipay.pay(sign_info, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void goldCharge(GoldChargeSuccessBean baseBean) {
        showPopupWindows(baseBean.getOrderId());
    }

    @Override
    public void getDate() {
        mPresenter.getRechargeInfo();
    }

    @Override
    public void query() {
        ToastUtils.showShort(getString(R.string.pay_already));
        finish();
    }

    @Override
    public void getRechargeInfo(RechargeInfoBean rechargeInfoBean) {
        mPackagesBeen.clear();
        rate = Double.valueOf(rechargeInfoBean.getMoneyRate());
        gold = Double.valueOf(rechargeInfoBean.getGoldRate());
        tvUserNickname.setText(rechargeInfoBean.getRechargeUserInfoResponse().getNickname());
        tvBalance.setText(rechargeInfoBean.getRechargeUserInfoResponse().getCurrency() + "");
        goldCount = rechargeInfoBean.getRechargeUserInfoResponse().getGold();
        tvCanBeUsed.setText(getString(R.string.available_balance_of_gold) + goldCount);
        priceGold = rechargeInfoBean.getRechargeUserInfoResponse().getGold() + "";
        mPackagesBeen.addAll(rechargeInfoBean.getResponses());
        mCompanyName = rechargeInfoBean.getCompanyName();
        // Defaults the price fields to the first package so the pay button works without a tap.
        // Only the amount text is set here; the yuan/gold label is left as it was.
        if (rechargeInfoBean.getResponses().size() > 0) {
            priceRMB = rechargeInfoBean.getResponses().get(0).getMoney();
            cp_id = rechargeInfoBean.getResponses().get(0).getPackageId();
            mCount = rechargeInfoBean.getResponses().get(0).getCurrency() + "";
            tvShouldPay.setText(rechargeInfoBean.getResponses().get(0).getMoney());
        }
        for (int i = 0; i < mPackagesBeen.size(); i++) {
            mPackagesBeen.get(i).setChecked(false);
        }
        // Only the first package starts ticked; with an empty list none is ticked and mCount keeps
        // its old value.
        if (!mPackagesBeen.isEmpty()) {
            mPackagesBeen.get(0).setChecked(true);
        }
        mPayMethodAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showWaitDialog("正在支付....");
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs on
     * the UI thread and may show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayMethodActivity", resultInfo);
                    // Only status "9000" shows the paid message; any other status shows the fail
                    // text followed by the status and the info.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayMethodActivity.this,
                                PayMethodActivity.this.getString(R.string.pay_already), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PayMethodActivity.this, PayMethodActivity.this.getString(R.string.pay_fail) + resultStatus + resultInfo, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is "200".
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayMethodActivity.this, PayMethodActivity.this.getString(R.string.authorized_success) +
                                String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PayMethodActivity.this, PayMethodActivity.this.getString(R.string.authorized_fail) +
                                String.format("authCode:%s", authResult.getAuthCode()+authResult.getResult()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @OnClick({2131689777, 2131689779, 2131689778, 2131689767, 2131689769, 2131689771})
    public void onClick(View view) {
        // Dispatches by view id; an id not listed in the switch does nothing.
        switch (view.getId()) {
            case R.id.rl_weixin:
                mRbPayWechat.setChecked(true);
                break;
            case R.id.rl_ali:
                mRbPayAlipay.setChecked(true);
                break;
            case R.id.rl_gold:
                mRbPayGold.setChecked(true);
                break;
            case R.id.tv_protocol:
                WebViewActivity.start(this, "https://app.example/webApp/recharge.html", getString(R.string.protocol));
                break;
            // Pay checks run in order: mCount is non-empty and above 0 after commas are removed,
            // then the agreement box is ticked, then in gold mode the amount fits the balance. For
            // example, mCount "1,200" against goldCount "1000" gives 1200 > 1000 and the
            // insufficient-balance toast.
            case R.id.btn_pay_ok:
                if ((mCount).equals("")) {
                    ToastUtils.showShort(getString(R.string.have_errors));
                } else if (Double.parseDouble(delspecialsign(mCount)) <= 0) {
                    ToastUtils.showShort(getString(R.string.have_errors));
                } else {
                    if (cbChoose.isChecked()) {
                        if (isGold && !mCount.isEmpty() && !goldCount.isEmpty()) {
                            if (Double.parseDouble(delspecialsign(mCount)) > Double.parseDouble(delspecialsign(goldCount))) {
                                ToastUtils.showShort("金豆余额不足！");
                            } else {
                                showPopupWindow(view);
                            }
                        } else {
                            showPopupWindow(view);
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.recharge_protocol));
                    }
                }
                break;
        }
    }

    /**
     * 底部弹出框
     *
     * @param view
     */
    private void showPopupWindow(View view) {
        // Bottom confirm sheet showing the company, the payment method and the amount; its button
        // sends the order for the current mode.
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.pay_ok_dialog, null));
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        Button button = (Button) pw.getContentView().findViewById(R.id.btn_pay);
        TextView textShouldPay = (TextView) pw.getContentView().findViewById(R.id.tv_should_pay);
        TextView textPayMethod = (TextView) pw.getContentView().findViewById(R.id.tv_pay_method);
        TextView textCompanyName = (TextView) pw.getContentView().findViewById(R.id.tv_company_name);
        textCompanyName.setText(mCompanyName);
        pw.setBackgroundDrawable(new BitmapDrawable()); //要为popWindow设置一个背景才有效
        pw.setOutsideTouchable(true);
        //动画
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity while the sheet is open; the dismiss listener restores full opacity.
        backgroundAlpha(0.5f);
        if (isGold) {
            textPayMethod.setText(getString(R.string.gold) + "(" + getString(R.string.can_be_used) + priceGold + ")");
        } else if (isWeChact) {
            textPayMethod.setText(getString(R.string.pay_wechat));
        } else if (isAli) {
            textPayMethod.setText(getString(R.string.pay_alipay));
        }
        if (isGold) {
            textShouldPay.setText(mCount);
            // In gold mode this also resets the main screen's label to gold.
            mKinds.setText(getString(R.string.gold));
        } else {
            textShouldPay.setText(priceRMB);
        }
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat order is sent only when WeChat is installed; otherwise the sheet just
                // closes with no message.
                if (isWeChact) {
                    UMShareAPI.get(PayMethodActivity.this).isInstall(PayMethodActivity.this, SHARE_MEDIA.WEIXIN);
                    if (UMShareAPI.get(PayMethodActivity.this).isInstall(PayMethodActivity.this, SHARE_MEDIA.WEIXIN)) {
                        // The WeChat, Alipay and gold orders all carry the same three fields:
                        // mCount, cp_id and isPackage.
                        GoldChargeModel goldChargeModel = new GoldChargeModel();
                        goldChargeModel.setBeansCount(mCount);
                        goldChargeModel.setBeansPackageId(cp_id);
                        goldChargeModel.setIsBeansPackage(isPackage);

                        mPresenter.weChact(goldChargeModel);
                    }
                } else if (isAli) {
                    AlipayModel alipayModel = new AlipayModel();
                    alipayModel.setBeansCount(mCount);
                    alipayModel.setBeansPackageId(cp_id);
                    alipayModel.setIsBeansPackage(isPackage);
                    mPresenter.insertOrder(alipayModel);
                } else if (isGold) {
                    GoldChargeModel goldChargeModel = new GoldChargeModel();
                    goldChargeModel.setBeansCount(mCount);
                    goldChargeModel.setBeansPackageId(cp_id);
                    goldChargeModel.setIsBeansPackage(isPackage);
                    mPresenter.goldCharge(goldChargeModel);
                }
                // Runs in every mode, which fires the dismiss listener and restores the
                // background.
                pw.dismiss();


            }
        });
    }

    /**
     * 充值成功提示弹出框
     *
     * @param order_id
     */
    private void showPopupWindows(String order_id) {
        // Success popup centred on the screen; tvShouldPay only serves as the anchor view for
        // showAtLocation.
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.pay_ok_dialogs, null));
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvMonry = (TextView) popupWindow.getContentView().findViewById(R.id.tv_money);
        TextView tvGet = (TextView) popupWindow.getContentView().findViewById(R.id.tv_get);
        TextView tvTime = (TextView) popupWindow.getContentView().findViewById(R.id.tv_time);
        TextView tvNumber = (TextView) popupWindow.getContentView().findViewById(R.id.tv_number);
        TextView tvConsumption = (TextView) popupWindow.getContentView().findViewById(R.id.tv_consumption);

        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //要为popWindow设置一个背景才有效
        popupWindow.setOutsideTouchable(true);
        //动画
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(tvShouldPay, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        if (isGold) {
            tvConsumption.setText(getString(R.string.sales) + getString(R.string.gold));
        } else if (isWeChact) {
            tvConsumption.setText(getString(R.string.sales) + getString(R.string.pay_wechat));
        } else if (isAli) {
            tvConsumption.setText(getString(R.string.pay_alipay));
        }
        if (isGold) {
            tvMonry.setText(mCount);
        } else {
            tvMonry.setText(priceRMB);
        }

        // The "get" line always shows mCount with the wlb text, whichever payment mode was used.
        tvGet.setText(mCount + getString(R.string.wlb));
        //SimpleDateFormat是一个以与语言环境有关的方式来格式化和解析日期的类
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        tvTime.setText(str);
        tvNumber.setText(order_id);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the success popup also closes the payment screen.
                finish();
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the whole activity window's alpha; 0.5 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (WXPayEntryActivity.isPay) {
            showWaitDialog("正在同步到后台服务器...");
            mPresenter.query();
        }
    }

    /**
     * Strips commas so parseDouble accepts grouped numbers, for example "1,000.50" becomes
     * "1000.50"; text without commas is returned unchanged, and a null argument throws.
     */
    public String delspecialsign(String str) {
        if (str.indexOf(",") != -1) {
            str = str.replaceAll("[,]", "");
        }
        return str;
    }
}
