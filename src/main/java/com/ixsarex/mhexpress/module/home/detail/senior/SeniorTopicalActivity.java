/*
 * Builds a screen with a table list fed by TopicalDetailTableAdapter, two text views, inputs for a
 * price and a count, and market, buy and sell buttons. The base ToolbarActivity calls getLayout
 * and then initView, which creates the adapter, wires up the list and tints the three buttons.
 * Clicks on those three buttons all reach onClick through the listeners set in
 * SeniorTopicalActivity_ViewBinding, and onClick tells them apart by view id.
 */
package com.ixsarex.mhexpress.module.home.detail.senior;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailTableAdapter;

import java.util.ArrayList;

/**
 * ===============Description===================
 * 高级中创建页面
 * =============================================
 **/
public class SeniorTopicalActivity extends ToolbarActivity {
    @BindView(R.id.recycler_view_table)
    RecyclerView recyclerViewTable;
    @BindView(R.id.tv_topical_detail_senior_new_price)
    TextView tvTopicalDetailSeniorNewPrice;
    @BindView(R.id.tv_topical_detail_up_down)
    TextView tvTopicalDetailUpDown;
    @BindView(R.id.et_senior_price)
    EditText etSeniorPrice;
    @BindView(R.id.btn_senior_market)
    AppCompatButton btnSeniorMarket;
    @BindView(R.id.btn_topical_detail_senior_buy)
    AppCompatButton btnTopicalDetailSeniorBuy;
    @BindView(R.id.btn_topical_detail_senior_sell)
    AppCompatButton btnTopicalDetailSeniorSell;
    @BindView(R.id.et_senior_count)
    EditText etSeniorCount;
    /**
     * Created in initView with an empty list, so the table has no rows until data is given to this
     * adapter.
     */
    private TopicalDetailTableAdapter mTopicalDetailTableAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SeniorTopicalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_senior_topical;
    }

    @Override
    protected void initView() {
        mTopicalDetailTableAdapter = new TopicalDetailTableAdapter(this, new ArrayList<>());
        recyclerViewTable.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize lets the list skip re-measuring itself when the adapter contents change,
        // which holds only while item changes do not alter the list's own size.
        recyclerViewTable.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent, so the table moves with the rest of the page.
        recyclerViewTable.setNestedScrollingEnabled(false);
        recyclerViewTable.setAdapter(mTopicalDetailTableAdapter);
        //代码控制按钮背景颜色
        btnSeniorMarket.setSupportBackgroundTintList(getResources().getColorStateList(R.color.accent));
        // Each button gets a colour state list as its tint with SRC_IN, so its background keeps
        // its shape but takes a flat colour: accent for market.
        btnSeniorMarket.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
        //代码控制按钮背景颜色
        btnTopicalDetailSeniorBuy.setSupportBackgroundTintList(getResources().getColorStateList(R.color.btn_red));
        // Buy is tinted btn_red and sell, below, btn_gray, so the two actions differ by colour.
        btnTopicalDetailSeniorBuy.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
        //代码控制按钮背景颜色
        btnTopicalDetailSeniorSell.setSupportBackgroundTintList(getResources().getColorStateList(R.color.btn_gray));
        btnTopicalDetailSeniorSell.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * These ids must match the ones wired in SeniorTopicalActivity_ViewBinding, which gives each
     * button a debouncing listener that calls this method.
     */
    @OnClick({R.id.btn_senior_market, R.id.btn_topical_detail_senior_buy, R.id.btn_topical_detail_senior_sell})
    public void onClick(View view) {
        // Switching on the id of the clicked view lets one handler serve all three buttons.
        switch (view.getId()) {
            case R.id.btn_senior_market:
                break;
            case R.id.btn_topical_detail_senior_buy:
                break;
            case R.id.btn_topical_detail_senior_sell:
                break;
        }
    }
}
