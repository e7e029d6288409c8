/*
 * Shows the detail screen for one entry. start() puts a row id into the launching Intent,
 * getDate() reads it back and asks WlbDetailPresenter for that row, and the results come back
 * through the View callbacks. WlbByidActivity_ViewBinding fills the eight TextView fields, and
 * presenter messages appear as short toasts.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.WlbByIdBean;
import com.ixsarex.mhexpress.common.bean.WlbDetailBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

public class WlbByidActivity extends ToolbarActivity<WlbDetailPresenter, WlbDetailModel>
        implements WlbDetailContract.View {

    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_entrust_buy_price)
    TextView mTvEntrustBuyPrice;
    @BindView(R.id.tv_entrust_buy_count)
    TextView mTvEntrustBuyCount;
    @BindView(R.id.tv_entrust_buy_out_price)
    TextView mTvEntrustBuyOutPrice;
    @BindView(R.id.tv_entrust_buy_out_count)
    TextView mTvEntrustBuyOutCount;
    @BindView(R.id.tv_entrust_price)
    TextView mTvEntrustPrice;
    @BindView(R.id.tv_entrust_profit)
    TextView mTvEntrustProfit;
    @BindView(R.id.tv_entrust_create_date)
    TextView mTvEntrustCreateDate;

    /**
     * Static launcher. The row id travels under the key "BUNDLE_KEY_TITLE", and getDate() must
     * read the same string or it gets null.
     */
    public static void start(Context context, String rowid) {
        Intent intent = new Intent(context, WlbByidActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", rowid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wlb_byid;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        // The toolbar title is a fixed string resource, so the row id is not shown here.
        getTvTitle().setText(R.string.look_detail);
    }


    @Override
    public void getCurrencyDetail(WlbDetailBean wlbDetailBean) {

    }

    @Override
    public void getCurrencyDetailById(WlbByIdBean wlbDetailBean) {

    }

    @Override
    public void getDate() {
        // Reads the row id put in by start(). If the activity was launched another way, this is
        // null, and null is passed on to the request.
        String rowid = getIntent().getStringExtra("BUNDLE_KEY_TITLE");
        mPresenter.getCurrencyDetailById(rowid);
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
}
