/*
 * Shows a payment screen with a styled detail text and a fixed amount, and opens the pay-method
 * screen when the pay button is tapped. initView reads the bound text views, so it relies on their
 * being bound before it runs.
 */
package com.ixsarex.mhexpress.module.mine.money;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.utils.StringUtils;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

public class WlbPayActivity extends ToolbarActivity {

    /**
     * Launches the screen with no extras, so nothing is handed over to it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WlbPayActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wlb_pay;
    }

    /**
     * Only the pay button is wired to this handler, so the switch has just the one case.
     */
    @OnClick(R.id.btn_mine_wlb_pay)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_mine_wlb_pay:
                PayMethodActivity.start(this);
                break;
        }
    }

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.tv_mine_wlb_pay_detail)
    TextView tv_mine_wlb_pay_detail;
    

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.main_mine_tab_name1_wlb_pay);

        // The styled text is built from the detail view's current text, the pay detail string and
        // a color, then wrapped in a SpannableString so a size span can be added on top.
        Spannable dpay = new SpannableString(StringUtils.spannableString(tv_mine_wlb_pay_detail.getText().toString(), getString(R.string.mine_wlb_pay_pay_detail), getResources().getColor(R.color.update_tel_send_code)));
        // AbsoluteSizeSpan(55) sets the first seven characters to 55 pixels; if the text is
        // shorter than seven characters, setSpan throws.
        dpay.setSpan(new AbsoluteSizeSpan(55), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);       // 设置字体大小
        tv_mine_wlb_pay_detail.setText(dpay);


        // The amount is the currency prefix from currencyCount followed by 30.00; that same string
        // is put into the pay-number format and passed again with the red color.
        Spannable sp = new SpannableString(StringUtils.spannableString(getString(R.string.mine_wlb_pay_pay_num, StringUtils.currencyCount() + "30.00"), StringUtils.currencyCount() + "30.00", getResources().getColor(R.color.red)));
        tvPay.setText(sp);
    }
}
