/*
 * Shows the number and password of a redeemed card, read from the ExchangeBean.MyExchangesBean
 * that start puts into the intent as a serializable extra. It implements the exchange detail View
 * contract, but its loading, data and order-detail callbacks are empty. If the presenter calls
 * getData, nothing is requested, and no order detail is ever shown here. The id and flag extras
 * are written by start but never read by this class.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.bean.OrderDetailBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

public class ExchangeDetail2Activity extends ToolbarActivity<ExchangeDetailPresenter, ExchangeDetailModel> implements ExchangeDetailContract.View {
    public static void start(Context context, String id, boolean is, ExchangeBean.MyExchangesBean exchangesBean) {
        Intent intent = new Intent(context, ExchangeDetail2Activity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra("BUNDLE_KEY_IS", is);
        // Set before startActivity and also put in the intent, from which initView restores this
        // static field. Opening the activity any other way leaves it unset, and initView then
        // dereferences it.
        mExchangeListBean = exchangesBean;
        intent.putExtra("BUNDLE_KEY_BEAN", exchangesBean);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_card_id)
    TextView tvCardId;
    @BindView(R.id.tv_card_pwd)
    TextView tvCardPwd;
    private static ExchangeBean.MyExchangesBean mExchangeListBean;

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.exchange_virtual_detail;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("兑换详情");
        // The cast result is null when the intent has no bean extra, and the next line then
        // throws.
        mExchangeListBean = (ExchangeBean.MyExchangesBean) getIntent().getSerializableExtra("BUNDLE_KEY_BEAN");
        tvCardId.setText(mExchangeListBean.getCardNo());
        // Only the password gets a label prefix; the card number is shown as is.
        tvCardPwd.setText("充值卡密码：" + mExchangeListBean.getCardPassWord());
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

    @Override
    public void getData() {

    }

    @Override
    public void getOrderDetail(OrderDetailBean orderDetailBean) {

    }

}
