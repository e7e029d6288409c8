/*
 * Shows the details of one account statement entry on a single screen. start() puts the entry in
 * the launch intent as a serializable extra, and initView() reads it back from that intent to fill
 * six bound text views. The entry's reason text decides the layout. If it contains "交易", the
 * second and third lines show unit price and count. Otherwise the third line is hidden and the
 * second shows the memo. The last line shows the creation time formatted as yyyy/MM/dd HH:mm.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;

import java.text.SimpleDateFormat;

public class WlbByidTwoActivity extends ToolbarActivity {
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_entrust_first)
    TextView mTvEntrustFirst;
    @BindView(R.id.tv_entrust_second)
    TextView mTvEntrustSecond;
    @BindView(R.id.tv_entrust_third)
    TextView mTvEntrustThird;
    @BindView(R.id.tv_entrust_forth)
    TextView mTvEntrustForth;
    @BindView(R.id.tv_by_id_changes)
    TextView mTvChanges;

    /**
     * The extra key "BUNDLE_KEY_TITLE" carries the whole entry, not a title, and initView() reads
     * that same key, so the two must change together.
     */
    public static void start(Context context, CashDetailBean.EventGroupEntityParamBean wlbDetailBeans) {
        Intent intent = new Intent(context, WlbByidTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_TITLE", wlbDetailBeans);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wlb_byid_two;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.look_detail);

        // The activity must be launched through start(); if the extra is absent,
        // getSerializableExtra returns null and the calls below fail.
        CashDetailBean.EventGroupEntityParamBean wlbDetailBean = (CashDetailBean.EventGroupEntityParamBean) getIntent().getSerializableExtra("BUNDLE_KEY_TITLE");

        mTvChanges.setText(wlbDetailBean.getChangeAccount());
        mTvDetailTitle.setText(wlbDetailBean.getEventName());
        mTvEntrustFirst.setText("类型 : " + wlbDetailBean.getChangeResonData());
        // Case choice: a reason such as "…交易…" gives "单价 : <price>" and "数量 : <count>". Any other
        // reason hides line three, and line two is just "说明：" when the memo is empty.
        if (wlbDetailBean.getChangeResonData().contains("交易")) {
            mTvEntrustSecond.setText("单价 : " + wlbDetailBean.getUnitPrice());
            mTvEntrustThird.setText("数量 : " + wlbDetailBean.getCount());
        } else {
            mTvEntrustThird.setVisibility(View.GONE);
            mTvEntrustSecond.setText(ToolsUtils.isEmpty(wlbDetailBean.getMemo()) ? "说明：" : "说明：" + wlbDetailBean.getMemo());
        }
        // getCreateTime() is passed as milliseconds; a value for 9:05 on March 4, 2021 would print
        // as "时间 : 2021/03/04 09:05".
        mTvEntrustForth.setText("时间 : " + TimeUtils.milliseconds2String(wlbDetailBean.getCreateTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm")));

    }

}
