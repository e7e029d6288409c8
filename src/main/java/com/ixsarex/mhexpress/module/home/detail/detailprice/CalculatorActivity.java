/*
 * Computes a profit or loss figure from a buy price and a quantity typed by the user, on one of
 * two sides, and shows it signed and rounded to two decimals. start stores the mode in a static
 * flag before launching, and initView reads that flag to choose which parts of the layout show.
 * Each onResume calls getData, which asks the presenter for a price for the id in the intent;
 * getEventCleanPrice writes the answer into tvCalculatorQingsuan, which the isYuce branch of the
 * calculation parses. Of the presenter callbacks, only getEventCleanPrice has a body.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.EventCleanPriceBean;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CalculatorActivity extends ToolbarActivity<TopicalDetailPresenter, TopicalDetailModel>
        implements TopicalDeatilContract.View {
    @BindView(R.id.rg_calculator_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_calculator_jisuan)
    TextView tvCalculatorJisuan;
    @BindView(R.id.tv_calculator_reset)
    TextView tvCalculatorReset;
    @BindView(R.id.tv_calculator_qingsuan)
    TextView tvCalculatorQingsuan;
    @BindView(R.id.tv_calculator_result)
    TextView tvCalculatorResult;
    @BindView(R.id.tv_calculator_money)
    TextView tvCalculatorMoney;
    @BindView(R.id.ll_calculator_layout)
    LinearLayout linearLayout;
    @BindView(R.id.et_calculator_number)
    EditText etCalculatorNumber;
    @BindView(R.id.et_calculator_price)
    EditText etCalculatorPrice;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.rb_calculator_buy_yes)
    RadioButton radiobuttonbuyyes;
    @BindView(R.id.rb_calculator_buy_no)
    RadioButton radiobuttonbuyno;

    /**
     * The two flags are always set as a pair by the radio clicks, but only isBuyYes is read by the
     * calculation; the default is the buy-yes side.
     */
    private boolean isBuyYes = true;
    private boolean isBuyNo = false;
    /**
     * Static, so start sets it before the activity exists and initView reads it later; it is
     * shared by every instance, and the last start call decides the mode.
     */
    public static boolean isYuce = false;

    /**
     * The id travels as an intent extra under the key that getData reads back.
     */
    public static void start(Context context, String id, boolean isYuce) {
        Intent intent = new Intent(context, CalculatorActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        CalculatorActivity.isYuce = isYuce;
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_calculator;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.title_calculator);
        // When the flag is false the radio group replaces the linear layout and two labels change
        // text; when true the layout keeps its XML state.
        if (!isYuce) {
            radioGroup.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            tvCalculatorMoney.setText(R.string.calculator_yuji);
            tvInfo.setText(R.string.calculator_cankao);
        }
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
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @OnClick({R.id.tv_calculator_reset, R.id.tv_calculator_jisuan, R.id.rb_calculator_buy_yes, R.id.rb_calculator_buy_no})
    public void onClick(View view) {
        switch (view.getId()) {
            // Radio clicks only change the side flags; the shown result is not recomputed until
            // the calculate button is tapped again.
            case R.id.rb_calculator_buy_yes:
                isBuyYes = true;
                isBuyNo = false;
                break;
            case R.id.rb_calculator_buy_no:
                isBuyYes = false;
                isBuyNo = true;
                break;
            case R.id.tv_calculator_jisuan:
                hideSoftKeyboard();
                // Each failed check shows a toast and breaks out, leaving any earlier result on
                // screen unchanged.
                if (etCalculatorPrice.getText().toString().equals("") || etCalculatorNumber.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入价格或数量");
                    break;
                }
                // Quantity must be strictly between 0 and 1,000,000 and price strictly between 0
                // and 100; both bounds exclude their end values.
                if (Float.parseFloat(etCalculatorNumber.getText().toString()) <= 0 || Float.parseFloat(etCalculatorNumber.getText().toString()) >= 1000000) {
                    ToastUtils.showShort("买入数不能超过100万");
                    break;
                }
                if (Float.parseFloat(etCalculatorPrice.getText().toString()) <= 0 || Float.parseFloat(etCalculatorPrice.getText().toString()) >= 100) {
                    ToastUtils.showShort("买入价不能超过99.99");
                    break;
                }
                if (isYuce) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    double result;
                    // Example with reference 60, price 40 and quantity 10: the yes side gives (60
                    // - 40) * 10 = 200, the other side (100 - 60 - 40) * 10 = 0. The reference
                    // text must parse as a float, so it has to be filled by getEventCleanPrice
                    // first.
                    if (isBuyYes) {
                        result = (Float.parseFloat(tvCalculatorQingsuan.getText().toString()) - Float.parseFloat(etCalculatorPrice.getText().toString())) * Float.parseFloat(etCalculatorNumber.getText().toString());
                    } else {
                        result = (100 - Float.parseFloat(tvCalculatorQingsuan.getText().toString()) - Float.parseFloat(etCalculatorPrice.getText().toString())) * Float.parseFloat(etCalculatorNumber.getText().toString());
                    }
                    tvCalculatorResult.setText(decimalFormat.format(result));
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    double result;
                    // Here radioButton0 picks a settlement value of 100 or 0 in place of the
                    // fetched price. Example with price 30 and quantity 5: checked, yes side gives
                    // (100 - 30) * 5 = 350; unchecked, yes side gives (0 - 30) * 5 = -150.
                    if (isBuyYes) {
                        result = ((radioButton0.isChecked() ? 100 : 0) - Float.parseFloat(etCalculatorPrice.getText().toString())) * Float.parseFloat(etCalculatorNumber.getText().toString());
                    } else {
                        result = (100 - (radioButton0.isChecked() ? 100 : 0) - Float.parseFloat(etCalculatorPrice.getText().toString())) * Float.parseFloat(etCalculatorNumber.getText().toString());
                    }
                    tvCalculatorResult.setText(decimalFormat.format(result));
                }
                // The formatted text is parsed back to test its sign; Locale.ROOT keeps '.' as the
                // separator so Float.parseFloat can read it. Zero becomes "+0.00", and negative
                // values already carry '-'.
                if (Float.parseFloat(tvCalculatorResult.getText().toString()) >= 0) {
                    tvCalculatorResult.setText("+" + tvCalculatorResult.getText().toString());

                } else {
                    tvCalculatorResult.setText(tvCalculatorResult.getText().toString());
                }
                tvCalculatorResult.setVisibility(View.VISIBLE);
                tvCalculatorMoney.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_calculator_reset:
                // Reset hides the result views with INVISIBLE rather than GONE, so they keep their
                // space in the layout.
                etCalculatorPrice.getText().clear();
                etCalculatorNumber.getText().clear();
                tvCalculatorResult.setVisibility(View.INVISIBLE);
                tvCalculatorMoney.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void getEventDetail(TopicalDetailBean topicalDetailBean) {

    }

    @Override
    public void queryEventUniqueUser(UniqueAccountBean uniqueAccountBean) {
    }

    @Override
    public void queryUserAccount(OpenAccountBean openAccountBean) {
    }

    public void follow() {

    }

    @Override
    public void showSuccess(OrderBean orderBean) {

    }

    public void getRobOrderResult(OrderBean orderBean) {

    }

    @Override
    public void getEventCleanPrice(EventCleanPriceBean eventCleanPriceBean) {
        tvCalculatorQingsuan.setText(eventCleanPriceBean.getLast_price());
    }

    @Override
    public void getData() {
        // Runs on every onResume, so the reference price is re-requested each time the screen
        // returns to the foreground; the answer arrives through getEventCleanPrice.
        mPresenter.getEventCleanPrice(getIntent().getStringExtra("BUNDLE_KEY_ID"));
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
