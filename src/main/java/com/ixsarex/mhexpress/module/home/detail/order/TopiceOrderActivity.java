/*
 * Order-entry screen for one event's Yes/No contract. start() passes in order-book rows, four
 * selection flags and a side code from 1 to 4. initView fills the titles, the suggested price, the
 * change badge and the book table, and wires the field watchers and the submit button. When the
 * presenter's balance reply reaches getUserCurrency, the holdings line, order date and affordable
 * count are filled in; submit checks price and count before calling mPresenter.insertOrder. The
 * price mode toggle keeps mType and mTypeOrder in step, and server results come back through
 * showSuccess, showMessage and closePosition.
 */
package com.ixsarex.mhexpress.module.home.detail.order;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.UserCurrencyBean;
import com.ixsarex.mhexpress.common.dialog.DatePickerDialogFragment;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.HomeViewPageFragment;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.mine.entrust.Entrust1ViewPageFragment;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Yes/No 下单
 */

public class TopiceOrderActivity extends ToolbarActivity<TopicOrderPresenter, TopicOrderModel> implements TopicOrderContract.View, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.ll_title_gone)
    LinearLayout mLlTitleGone;
    @BindView(R.id.tv_order_up_down)
    TextView mTvOrderUpDown;
    @BindView(R.id.tv_user_chicang)
    TextView mTvUserChicang;
    @BindView(R.id.et_order_price)
    EditText mEtOrderPrice;
    @BindView(R.id.tv_buy_or_sell_yes)
    TextView tvTypeYes;
    @BindView(R.id.tv_buy_or_sell_no)
    TextView tvTypeNo;
    @BindView(R.id.recycler_view_table)
    RecyclerView recyclerViewTable;
    @BindView(R.id.iv_data_picker)
    ImageView mIvDataPicker;
    @BindView(R.id.tv_order_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_pc)
    TextView mTvOrderPc;
    @BindView(R.id.et_topice_order_time)
    EditText mEtOrderTime;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_order_switch)
    TextView tvOrderSwitch;
    @BindView(R.id.et_topice_order_count)
    EditText editCount;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;
    @BindView(R.id.btn_order_ok)
    Button btnOrderOk;
    @BindView(R.id.tv_user_currency)
    TextView mTvUserCurrency;
    @BindView(R.id.ll_order_price)
    RelativeLayout llOrderPrice;

    /**
     * Static buy-side book rows, replaced in initView by the list read from the intent; row 0
     * supplies the default price for sides 1 and 2.
     */
    private static ArrayList<TopicalDetailBean.BestBuyBean> bestBuyList = new ArrayList<>();
    private static ArrayList<TopicalDetailBean.BestSellBean> bestSellList = new ArrayList<>();
    /**
     * Four selection flags shared with the adapter, so the set() calls in initView show in the
     * table after notifyDataSetChanged; initView reads indexes 0 to 3, so the list needs at least
     * four entries.
     */
    private static ArrayList<Boolean> mBoolean = new ArrayList<>();
    /**
     * Holds "fixed" or "market", always assigned together with mType.
     */
    private String mTypeOrder;
    /**
     * True while in fixed-price mode; submit sends 1 as the last insertOrder argument when true
     * and 0 when false.
     */
    private boolean mType = true;
    public static boolean mIsEntrust = false;
    /**
     * Held position from the balance reply. Sell orders must have a count from 1 to mCount, so it
     * stays 0 and rejects every sell until getUserCurrency runs.
     */
    private int mCount;
    /**
     * Date text used to seed the picker; an empty value makes the picker start from today.
     */
    private String date1 = "";
    private static String mChanges;
    private static int mPriceType;
    private static int mBuy;
    private TopiceOrderAdapter mTopiceOrderAdapter;
    /**
     * maxCount is floor(balance / detail price); moneyF is the detail price rounded to two
     * decimals, raised to 1 when zero on the switch to market mode.
     */
    private double maxCount, moneyF;
    private static String mActive_id, mEventType;
    /**
     * Price text as it was before the latest edit, captured in beforeTextChanged and tested
     * against 99.99 in afterTextChanged.
     */
    private CharSequence temp;
    private int editStart;
    private int editEnd;
    /**
     * Detail price string from the intent; Yes sides use it directly, No sides use 100 minus it.
     */
    private String money;
    /**
     * Balance with thousands separators removed; stays 0 until getUserCurrency, so affordable
     * counts computed earlier come out as 0.
     */
    private double userCurrency = 0;

    /**
     * Order books, flags and order settings live in static fields, so any open instance shows
     * whatever the most recent start() call stored. The lists are cleared and refilled as copies,
     * so later edits to mBoolean here leave the caller's list untouched. start() also puts them, and
     * the detail screen's price, in the intent, from which initView restores them.
     */
    public static void start(Context context, ArrayList<TopicalDetailBean.BestBuyBean> mBuyBeanArrayList, ArrayList<TopicalDetailBean.BestSellBean> mSellBeanArrayList, String mID, String mTitle, String mDate, String mType, String money, String changes, final int buyOrSell, int priceType, ArrayList<Boolean> booleans, String active_id, String eventType) {
        Intent intent = new Intent(context, TopiceOrderActivity.class);

        bestBuyList.clear();
        bestSellList.clear();
        mBoolean.clear();
        bestBuyList.addAll(mBuyBeanArrayList);
        bestSellList.addAll(mSellBeanArrayList);
        mBoolean.addAll(booleans);

        // initView, getDate, getUserCurrency and the click handlers read these keys back, so every
        // key string here must match those reads exactly.
        intent.putExtra("BUNDLE_KEY_ID", mID);
        intent.putExtra("BUNDLE_KEY_TITLE", mTitle);
        intent.putExtra("BUNDLE_KEY_DATE", mDate);
        intent.putExtra("BUNDLE_KEY_TYPE", mType);
        intent.putExtra("BUNDLE_KEY_MONEY", money);
        mChanges = changes;
        mPriceType = priceType;
        //1是Yes买入采购
        //2是No买入采购
        //3是Yes卖端挂单
        //4是No卖端挂单
        mBuy = buyOrSell;
        mActive_id = active_id;
        mEventType = eventType;
        intent.putExtra("BUNDLE_KEY_BUY_LIST", bestBuyList);
        intent.putExtra("BUNDLE_KEY_SELL_LIST", bestSellList);
        intent.putExtra("BUNDLE_KEY_BOOLEANS", mBoolean);
        intent.putExtra("BUNDLE_KEY_CHANGES", changes);
        intent.putExtra("BUNDLE_KEY_PRICE_TYPE", priceType);
        intent.putExtra("BUNDLE_KEY_BUY", buyOrSell);
        intent.putExtra("BUNDLE_KEY_ACTIVE_ID", active_id);
        intent.putExtra("BUNDLE_KEY_EVENT_TYPE", eventType);
        // This detail-screen price becomes the divisor for maxCount in getUserCurrency.
        intent.putExtra("BUNDLE_KEY_PRICE", TopicalDetailFragment.priceSuccess);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_topice_order;
    }

    @Override
    protected void initView() {
        // The static fields are overwritten from the intent, so the adapter created below uses
        // these lists.
        bestBuyList = (ArrayList<TopicalDetailBean.BestBuyBean>) getIntent().getSerializableExtra("BUNDLE_KEY_BUY_LIST");
        bestSellList = (ArrayList<TopicalDetailBean.BestSellBean>) getIntent().getSerializableExtra("BUNDLE_KEY_SELL_LIST");
        mBoolean = (ArrayList<Boolean>) getIntent().getSerializableExtra("BUNDLE_KEY_BOOLEANS");
        mChanges = getIntent().getStringExtra("BUNDLE_KEY_CHANGES");
        mPriceType = getIntent().getIntExtra("BUNDLE_KEY_PRICE_TYPE", 0);
        mBuy = getIntent().getIntExtra("BUNDLE_KEY_BUY", 0);
        mActive_id = getIntent().getStringExtra("BUNDLE_KEY_ACTIVE_ID");
        mEventType = getIntent().getStringExtra("BUNDLE_KEY_EVENT_TYPE");

        money = getIntent().getStringExtra("BUNDLE_KEY_MONEY");
        // Example: money "45.678" is formatted to "45.68" and parsed back to 45.68; money must
        // parse as a number or initView throws.
        moneyF = Double.valueOf(String.format("%.2f", Double.valueOf(money)));
        // Yes sides (1, 3) show money as the deal price and No sides (2, 4) show 100 minus money,
        // e.g. 45.68 becomes 54.32. The sell sides hide the affordable-count line.
        if (mBuy == 1) {
            getTvTitle().setText("买入【Yes】");
            mTvOrderPrice.setText("成交价：" + String.format("%.2f", Double.valueOf(money)));
            tvCal.setVisibility(View.VISIBLE);
            // The book needs at least one row. "-" means no quote, so the price stays blank. "市价"
            // is replaced with the current price. Cases 1 and 2 read the buy book, and cases 3 and
            // 4 read bestSellList.
            if (bestBuyList.get(0).getBmoney().equals("-")) {
                mEtOrderPrice.setText("");
            } else {
                //如果bestBuyList.get(0).getBmoney()=市价时，market_price=money
                mEtOrderPrice.setText(bestBuyList.get(0).getBmoney().equals("市价") ? String.format("%.2f", Double.valueOf(money)) : bestBuyList.get(0).getBmoney());
            }
        } else if (mBuy == 2) {
            getTvTitle().setText("买入【No】");
            mTvOrderPrice.setText("成交价：" + String.format("%.2f", (100 - Double.valueOf(money))));
            tvCal.setVisibility(View.VISIBLE);
            if (bestBuyList.get(0).getSmoney().equals("-")) {
                mEtOrderPrice.setText("");
            } else {
                mEtOrderPrice.setText(bestBuyList.get(0).getSmoney().equals("市价") ? String.format("%.2f", (100 - Double.valueOf(money))) : bestBuyList.get(0).getSmoney());
            }
        } else if (mBuy == 3) {
            getTvTitle().setText("卖出【Yes】");
            mTvOrderPrice.setText("成交价：" + String.format("%.2f", Double.valueOf(money)));
            tvBuyCount.setVisibility(View.INVISIBLE);
            tvCal.setVisibility(View.GONE);
            if (bestSellList.get(0).getBmoney().equals("-")) {
                mEtOrderPrice.setText("");
            } else {
                mEtOrderPrice.setText(bestSellList.get(0).getBmoney().equals("市价") ? String.format("%.2f", Double.valueOf(money)) : bestSellList.get(0).getBmoney());
            }
        } else if (mBuy == 4) {
            getTvTitle().setText("卖出【No】");
            tvBuyCount.setVisibility(View.INVISIBLE);
            mTvOrderPrice.setText("成交价：" + String.format("%.2f", (100 - Double.valueOf(money))));
            tvCal.setVisibility(View.GONE);
            if (bestSellList.get(0).getSmoney().equals("-")) {
                mEtOrderPrice.setText("");
            } else {
                mEtOrderPrice.setText(bestSellList.get(0).getSmoney().equals("市价") ? String.format("%.2f", (100 - Double.valueOf(money))) : bestSellList.get(0).getSmoney());
            }
        }


        // This runs after the side branches and overrides their tvCal visibility; mEventType must
        // be non-null.
        if (mEventType.equals("预测")) {
            tvCal.setVisibility(View.VISIBLE);
        } else {
            tvCal.setVisibility(View.GONE);
        }

        // setBounds is required because setCompoundDrawables draws with the drawable's own bounds;
        // a positive mPriceType picks the up icon and red text, and anything else picks the down
        // icon and green text.
        Drawable drawable = getResources().getDrawable(mPriceType > 0 ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("BUNDLE_KEY_TITLE"));
        mTvOrderUpDown.setText(mChanges);
        mTvOrderUpDown.setCompoundDrawables(drawable, null, null, null);
        mTvOrderUpDown.setTextColor(mPriceType > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));

        // A zero change drops the arrow and uses grey text; the flat icon and empty text are
        // applied just below.
        if (mPriceType == 0) {
            mTvOrderUpDown.setCompoundDrawables(null, null, null, null);
            mTvOrderUpDown.setTextColor(Color.parseColor("#7B7883"));
        }
        Drawable drawable2 = getResources().getDrawable(R.mipmap.flat);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        if (mPriceType == 0) {
            mTvOrderUpDown.setCompoundDrawables(drawable2, null, null, null);
        }
        mTvOrderUpDown.setText(mPriceType == 0 ? "" : mChanges);
        // The holdings line starts with zero position and average price until getUserCurrency
        // replaces it.
        mTvUserChicang.setText(getString(R.string.order_chicang, getIntent().getStringExtra("BUNDLE_KEY_DATE"), "0", "0"));
        mTopiceOrderAdapter = new TopiceOrderAdapter(this, bestSellList, bestBuyList, mBoolean);
        recyclerViewTable.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewTable.setHasFixedSize(true);
        recyclerViewTable.setNestedScrollingEnabled(false);
        // The date field never takes typed input; it changes only through the picker or the
        // balance reply.
        mEtOrderTime.setFocusable(false);
        recyclerViewTable.setAdapter(mTopiceOrderAdapter);
        // Only the four listed flag patterns are handled. With only flag 0 set, flag 2 is added,
        // so [true,false,false,false] becomes [true,false,true,false] and sell-Yes is shown. With
        // only flag 1 set, flag 3 is added and the labels switch to No. Patterns 0+2 and 1+3 only
        // relabel, and any other pattern keeps the layout's labels.
        if (mBoolean.get(0) && !mBoolean.get(1) && !mBoolean.get(2) && !mBoolean.get(3)) {
            mBoolean.set(2, true);
            tvTypeNo.setText("卖出【Yes】");
            tvTypeNo.setTextColor(Color.parseColor("#646CB7"));
            mTopiceOrderAdapter.notifyDataSetChanged();
            tvTypeNo.setVisibility(View.VISIBLE);
        } else if (!mBoolean.get(0) && mBoolean.get(1) && !mBoolean.get(2) && !mBoolean.get(3)) {
            mBoolean.set(3, true);
            tvTypeYes.setText("买入【No】");
            tvTypeNo.setText("卖出【No】");
            tvTypeNo.setTextColor(Color.parseColor("#646CB7"));
            mTopiceOrderAdapter.notifyDataSetChanged();
            tvTypeYes.setVisibility(View.VISIBLE);
        } else if (mBoolean.get(0) && !mBoolean.get(1) && mBoolean.get(2) && !mBoolean.get(3)) {
            tvTypeNo.setText("卖出【Yes】");
            tvTypeNo.setTextColor(Color.parseColor("#646CB7"));
        } else if (!mBoolean.get(0) && mBoolean.get(1) && !mBoolean.get(2) && mBoolean.get(3)) {
            tvTypeYes.setText("买入【No】");
            tvTypeNo.setText("卖出【No】");
            tvTypeNo.setTextColor(Color.parseColor("#646CB7"));
        }
        // The screen always opens in fixed-price mode with a zero affordable count.
        tvBuyCount.setText(getString(R.string.buy_count, "0", "0"));
        tvPriceType.setText(getString(R.string.type_price, getString(R.string.xianding_price)));

        llOrderPrice.setVisibility(View.VISIBLE);
        mTypeOrder = "fixed";
        mType = true;
        // The price field allows decimal prices. The count field takes whole numbers only.
        mEtOrderPrice.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        editCount.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
// Checks run in order: both fields non-empty, then price not "." and at most 99.99, then for sell
// sides a count from 1 to mCount. Example: price 50 with count 3 and mCount 2 is rejected. Buy
// sides go straight to insertOrder. In market mode the hidden price field holds "0", so it passes
// and "0" is sent.
btnOrderOk.setOnClickListener(v -> {
    if (editCount.getText().toString().isEmpty()||mEtOrderPrice.getText().toString().isEmpty()) {
        ToastUtils.showShort(R.string.not_null);
    } else if(mEtOrderPrice.getText().toString().equals(".")||Double.valueOf(mEtOrderPrice.getText().toString()) > 99.99){
        ToastUtils.showShort("您输入的价格有误");
    } else if (mBuy > 2) {
        if (Integer.parseInt(editCount.getText().toString()) <= mCount && Integer.parseInt(editCount.getText().toString()) != 0) {
            mPresenter.insertOrder(intent.getStringExtra("BUNDLE_KEY_ID"), getIntent().getStringExtra("BUNDLE_KEY_TYPE"),
                    Integer.parseInt(editCount.getText().toString()), mEtOrderPrice.getText().toString(),
                    mBuy + "", mEtOrderTime.getText().toString(), (!mType) ? 0 : 1);
        } else {
            ToastUtils.showShort("您输入的数量有误");
        }
    } else {
        mPresenter.insertOrder(intent.getStringExtra("BUNDLE_KEY_ID"), getIntent().getStringExtra("BUNDLE_KEY_TYPE"),
                Integer.parseInt(editCount.getText().toString()), mEtOrderPrice.getText().toString(),
                mBuy + "", mEtOrderTime.getText().toString(), (!mType) ? 0 : 1);
    }
});
        mEtOrderPrice.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the pre-edit text, because afterTextChanged compares that text, not s,
                // with 99.99.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read before s is changed so the caret can be put back after the
                // trim.
                editStart = mEtOrderPrice.getSelectionStart();
                editEnd = mEtOrderPrice.getSelectionEnd();
                if (!s.toString().equals("") && !s.toString().equals("0") && !s.toString().equals(".") && Float.parseFloat(temp.toString()) > 99.99) {
                    ToastUtils.showShort("您输入的价格有误");
                    // 删除多余输入的字（不会显示出来）
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mEtOrderPrice.setText(s);
                    mEtOrderPrice.setSelection(tempSelection);
                }
                // Empty, "0" and "." show a zero count and skip parsing. Otherwise the count is
                // floor(balance / price), e.g. balance 1000 at price 45.5 gives 21.978, shown as
                // 21.
                if (s.toString().equals("") || s.toString().equals("0") || s.toString().equals(".")) {
                    tvBuyCount.setText(getString(R.string.buy_count, "0", "0"));
                } else {
                    tvBuyCount.setText(getString(R.string.buy_count, "" + Double.parseDouble(s.toString()), "" + new DecimalFormat("0").format(Math.floor(userCurrency / Double.parseDouble(s.toString())))));
                }
                // Estimated gain is count × (100 − price); e.g. count 10 at price 45.5 gives 10 ×
                // 54.5 = "545.00".
                if (s.toString().equals("") || s.toString().equals("0") || s.toString().equals(".") || editCount.getText().toString().equals("") || editCount.getText().toString().equals("0")) {
                    tvCal.setText("");
                } else {
                    double q = 100 - Double.valueOf(s.toString());
                    tvCal.setText("如果预测成功，预计赚：" + String.format("%.2f", (Double.valueOf(editCount.getText().toString()) * q)));
                }
            }
        });

        // Uses the same gain formula as the price watcher, so editing either field refreshes
        // tvCal.
        editCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or zero values in either field clear the estimate instead of parsing them.
                if (s.toString().equals("") || s.toString().equals("0") || mEtOrderPrice.getText().toString().equals("") || mEtOrderPrice.getText().toString().equals("0") || mEtOrderPrice.getText().toString().equals(".")) {
                    tvCal.setText("");
                } else {
                    double q = 100 - Double.valueOf(mEtOrderPrice.getText().toString());
                    tvCal.setText("如果预测成功，预计赚：" + String.format("%.2f", (Double.valueOf(s.toString()) * q)));
                }
            }
        });

    }

    /**
     * Called from showMessage; the negative button opens PayMethodActivity and the positive button
     * only closes the dialog.
     */
    private void submit0rder() {
        new MaterialDialog.Builder(this).content(R.string.order_error).positiveText(R.string.cancel).negativeText(R.string.top_up).onNegative((dialog, which) -> PayMethodActivity.start(dialog.getContext())).show();
    }

    @OnClick({R.id.tv_order_switch, R.id.iv_data_picker, R.id.tv_order_pc})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_switch:
                // Setting the price to "0" fires the price watcher, which resets the count line to
                // 0/0. The switch below then overwrites it for sides 1 and 2 only. Example: side 2
                // with Smoney "市价", money 40 and balance 300 gives 300 / 60.00, shown as 5.
                if (mType) {
                    tvPriceType.setText(getString(R.string.type_price, getString(R.string.market_price)));
                    tvOrderSwitch.setText(R.string.switch_xianding_price);
                    llOrderPrice.setVisibility(View.GONE);
                    mEtOrderPrice.setText("0");
                    mTypeOrder = "market";
                    if (moneyF == 0) {
                        moneyF = 1;
                    }
                    switch (mBuy) {

                        case 1:
                            if (!bestBuyList.get(0).getBmoney().equals("-")) {
                                tvBuyCount.setText(getString(R.string.buy_count, "市价", new DecimalFormat("#").format(Math.floor(userCurrency / Double.valueOf(bestBuyList.get(0).getBmoney().equals("市价") ? String.format("%.2f", Double.valueOf(money)) : bestBuyList.get(0).getBmoney())))));
                            }
                            break;
                        case 2:
                            if (!bestBuyList.get(0).getSmoney().equals("-")) {
                                tvBuyCount.setText(getString(R.string.buy_count, "市价", new DecimalFormat("#").format(Math.floor(userCurrency / Double.valueOf(bestBuyList.get(0).getSmoney().equals("市价") ? String.format("%.2f", (100 - Double.valueOf(money))) : bestBuyList.get(0).getSmoney())))));
                            }
                            break;
                    }
                    mType = false;
                } else {
                    // 切换回限定价格
                    tvPriceType.setText(getString(R.string.type_price, getString(R.string.xianding_price)));
                    tvOrderSwitch.setText(R.string.switch_market_price);
                    mEtOrderPrice.setText("");
                    llOrderPrice.setVisibility(View.VISIBLE);
                    mTypeOrder = "fixed";
                    mType = true;
                }
                break;
            case R.id.iv_data_picker:
                // With no stored date the field is filled with today first. date1 is then reread
                // from the field, and its "-"-separated parts seed the picker, with the month
                // lowered by one because DatePicker months start at 0. If parsing fails, the
                // default fragment created above is shown instead.
                if (date1 == "" || date1 == null) {
                    setCurrentDate();
                }
                date1 = mEtOrderTime.getText().toString();
                String[] dates = date1.split("-");
                DialogFragment dialogFragment = new DatePickerDialogFragment();
                try {
                    dialogFragment = DatePickerDialogFragment.newInstance(Integer.valueOf(dates[0]), (Integer.valueOf(dates[1]) - 1), Integer.valueOf(dates[2]));
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    Log.w("aa", "onClick: ", e);
                }
                dialogFragment.show(getSupportFragmentManager(), "datePicker");
                break;
            case R.id.tv_order_pc:
                // Confirmation dialog for closing the whole position; only the enter button calls
                // the presenter, passing the event id.
                DialogItem dialogItem = new DialogItem(this);
                TextView tvContent = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
                tvContent.setText("一键平仓是按照当前可成交的最低价卖出全部持仓合约，此交易可能导致亏损，是否继续？");
                TextView textCancel = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
                textCancel.setText(R.string.cancel);
                textCancel.setOnClickListener(v -> dialogItem.dismiss());
                TextView textEnter = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
                textEnter.setText(R.string.mine_update_pwd_enter);
                textEnter.setOnClickListener(v -> {
                    mPresenter.closePosition(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    dialogItem.dismiss();
                });
                dialogItem.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showWaitDialog("正在下单....");
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        // Reads the static HttpResultFunc.errorCode rather than the message; the value 500009
        // shows the top-up dialog instead of a toast.
        if (HttpResultFunc.errorCode == 500009) {
            submit0rder();
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getDate() {
        // Requests the balance for the event id and type from the intent; the reply arrives in
        // getUserCurrency.
        mPresenter.getUserCurrency(getIntent().getStringExtra("BUNDLE_KEY_ID"), getIntent().getStringExtra("BUNDLE_KEY_TYPE"));
    }

    @Override
    public void getUserCurrency(UserCurrencyBean userCurrencyBean) {

        // Example: "1,234.50" becomes 1234.50. The position must parse as an int, or the reply
        // handler throws before updating the rest of the screen.
        userCurrency = Double.parseDouble(delspecialsign(userCurrencyBean.getUser().getMoney()));
        mTvUserCurrency.setText(userCurrencyBean.getUser().getType() + "余额：" + userCurrencyBean.getUser().getMoney());
        mCount = Integer.parseInt(userCurrencyBean.getUser().getPosition());
        // The price start() took from TopicalDetailFragment.priceSuccess must be numeric and non-zero.
        maxCount = Math.floor(userCurrency / Double.parseDouble(getIntent().getStringExtra("BUNDLE_KEY_PRICE")));
        mTvUserChicang.setText(getString(R.string.order_chicang, getIntent().getStringExtra("BUNDLE_KEY_DATE"),
                userCurrencyBean.getUser().getPosition(), userCurrencyBean.getUser().getAvg_price()));
        // The event's end date replaces the order date, formatted like "yyyy-M-dd", so it can
        // still be split on "-" by the picker.
        mEtOrderTime.setText(TimeUtils.milliseconds2String(userCurrencyBean.getEvent().getEnd_date(), new SimpleDateFormat("yyyy-M-dd")));
        mTvOrderPc.setVisibility(userCurrencyBean.getUser().isOperate() ? View.VISIBLE : View.GONE);

        // The price watcher may have run while the balance was 0, so the affordable count is
        // recomputed here from any price already typed.
        if(!ToolsUtils.isEmpty(mEtOrderPrice.getText().toString()) && !mEtOrderPrice.getText().toString().equals(".")){
            tvBuyCount.setText(getString(R.string.buy_count, String.format("%.2f", Double.valueOf(mEtOrderPrice.getText().toString())),
                    new DecimalFormat("0").format(Math.floor(userCurrency / Double.valueOf(mEtOrderPrice.getText().toString())))));
        }
    }

    @Override
    public void showSuccess(OrderBean orderBean) {
        // The analytics event name depends on the side: codes above 2 log "ordersell" and the rest
        // log "orderby".
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", new SPUtils(this, "login_sp").getString("token"));
        map.put("sloganid", HomeViewPageFragment.slogan_Name);
        map.put("eventid", getIntent().getStringExtra("BUNDLE_KEY_ID"));
        if (mBuy > 2) {
            MobclickAgent.onEvent(this, "ordersell", map);
        } else {
            MobclickAgent.onEvent(this, "orderby", map);
        }
        DialogItem dialogItem = new DialogItem(this);
        TextView tvContent = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
        tvContent.setText("下单成功");
        // The cancel button opens the entrust page and stores mActive_id for it; the enter button
        // and a cancelled dialog both finish this screen.
        dialogItem.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            // 去查看(跳转至委托订单)
            SimpleBackActivity.showSimpleBack(TopiceOrderActivity.this, SimpleBackPage.ENTRUST1);
            Entrust1ViewPageFragment.active_id = mActive_id;
            dialogItem.dismiss();
        });
        dialogItem.findViewById(R.id.tv_dialog_enter).setOnClickListener(v -> {
            finish();
            dialogItem.dismiss();
        });
        dialogItem.setOnCancelListener(v -> {
            finish();
        });
        dialogItem.show();
    }

    @Override
    public void closePosition(BaseBean baseBean) {
        // Only a toast is shown; the holdings line is not refreshed here.
        ToastUtils.showShort("成功");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Picker callback; setDate updates both the field and date1.
        setDate(year, month, dayOfMonth);
    }

    private void setCurrentDate() {
        // Calendar months start at 0; setDate adds 1 for display.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        setDate(year, month, day);
    }

    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        // The field shows an unpadded date, but date1 holds the zero-padded form, e.g. month index
        // 2, day 5 gives "…-3-5" in the field and "…-03-05" in date1.
        String date = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);
        mEtOrderTime.setText(date);
        long longDate = TimeUtils.string2Milliseconds(date, new SimpleDateFormat("yyyy-M-d"));
        date1 = TimeUtils.milliseconds2String(longDate, new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * 从数字中分离、去除千分符
     */
    public String delspecialsign(String str) {
        // Example: "12,345.60" returns "12345.60", and input without a comma is returned as is; a
        // null str throws at indexOf.
        if (str.indexOf(",") == -1) {
            return str;
        } else {
            String regex = "[,]";
            return str.replaceAll(regex, "");
        }
    }
}
