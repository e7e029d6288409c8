/*
 * Shows the shipping details of an exchange order whose id arrives as the BUNDLE_KEY_ID extra.
 * When the presenter calls getData, the activity builds a MyExchangeDetailModel with that id and
 * passes it to presenter.getOrderDetail. On success, getOrderDetail fills the order and recipient
 * text views, loads the product image and appends the tracking traces. logisticslist is the one
 * list shared with ExchangeDetailAdapter, so the traces reach the RecyclerView by changing it in
 * place and then notifying the adapter.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.OrderDetailBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.MyExchangeDetailModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.util.ArrayList;

public class ExchangeDetialActivity extends ToolbarActivity<ExchangeDetailPresenter, ExchangeDetailModel> implements ExchangeDetailContract.View {

    TipsHelper tipsHelper;

    /**
     * The flag extra BUNDLE_KEY_IS is written here but not read by this activity.
     */
    public static void start(Context context, String id, boolean is) {
        Intent intent = new Intent(context, ExchangeDetialActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra("BUNDLE_KEY_IS", is);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_order_qianshou)
    TextView tv_order_qianshou;
    @BindView(R.id.tv_order_company)
    TextView tv_order_company;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_user)
    TextView tv_uesr;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.rlv_exchange_detail)
    RecyclerView recyclerView;
    private ExchangeDetailAdapter exchangeDetailAdapter;
    /**
     * The adapter keeps this exact instance from initView, so it must be changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<OrderDetailBean.OrderTracesBean.TracesBean> logisticslist = new ArrayList<>(); //物流数据


    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_detial;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("兑换详情");
        // 设置adapter
        exchangeDetailAdapter = new ExchangeDetailAdapter(this, logisticslist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off, so this list does not take nested scroll events itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(exchangeDetailAdapter);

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
    protected boolean isBack() {
        return true;
    }

    @Override
    public void getOrderDetail(OrderDetailBean orderDetailBean) {

        // R.string.order_id is formatted with the express number as its argument.
        tv_order_number.setText(getString(R.string.order_id, orderDetailBean.getExpressNo()));
        tv_order_company.setText("承运公司：" + orderDetailBean.getExpressName());
        // Only a status of 1 shows as shipped; any other value, including 0, shows as not shipped.
        tv_order_qianshou.setText("物流状态：" + ((orderDetailBean.getStatus() == 1) ? "已发货" : "未发货"));
        tv_uesr.setText(orderDetailBean.getRealName());
        tv_address.setText(orderDetailBean.getAddress());
        tv_user_phone.setText(orderDetailBean.getMobilePhone());

        GlideImageLoader.load(this, orderDetailBean.getUrl(), ivShopImg);

        //物流轨迹
        logisticslist.addAll(orderDetailBean.getOrderTraces().getTraces());
        exchangeDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void getData() {
        MyExchangeDetailModel myExchangeDetailModel = new MyExchangeDetailModel();
        // If the activity was started without this extra, the order id is set to null.
        myExchangeDetailModel.setOrderId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getOrderDetail(myExchangeDetailModel);
    }

}
