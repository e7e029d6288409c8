/*
 * RecyclerView adapter over a caller-owned list of clean-result records, inflating
 * item_liquidation rows whose three text views are filled by Butter Knife. Each bind prefixes the
 * price and count with labels and formats the timestamp.
 */
package com.ixsarex.mhexpress.module.mine.entrust.liquidation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.LiquidationBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Shows the liquidated orders of one event: buy price, count and date. The list is kept by
 * reference, so callers change it and then notify the adapter.
 */
public class LiquidationAdapter extends RecyclerView.Adapter<LiquidationAdapter.LiquidationViewHolder> {

    /**
     * Read on every bind and every count, so it must be non-null.
     */
    private ArrayList<LiquidationBean.CleanResultBean> mCleanResultBeen;
    private LayoutInflater mLayoutInflater;

    public LiquidationAdapter(Context context, ArrayList<LiquidationBean.CleanResultBean> cleanResultBeen) {
        mCleanResultBeen = cleanResultBeen;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LiquidationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiquidationViewHolder(mLayoutInflater.inflate(R.layout.item_liquidation, parent, false));
    }

    @Override
    public void onBindViewHolder(LiquidationViewHolder holder, int position) {
        LiquidationBean.CleanResultBean bean = mCleanResultBeen.get(position);
        // Money and count are concatenated in their default string form with no rounding, unlike
        // the two-decimal formatting in OrderDetailAdapter.
        holder.mTvBuyPrice.setText("买入价  " + bean.getMoney());
        holder.mTvCount.setText("数量  " + bean.getCount());
        // Uses minute precision and the default time zone, with a fresh formatter created on each
        // bind.
        holder.mTvDate.setText(TimeUtils.milliseconds2String(bean.getCreate_date(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
    }

    @Override
    public int getItemCount() {
        return mCleanResultBeen.size();
    }

    public class LiquidationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_liquidation_buy_price)
        TextView mTvBuyPrice;
        @BindView(R.id.tv_liquidation_count)
        TextView mTvCount;
        @BindView(R.id.tv_liquidation_date)
        TextView mTvDate;

        public LiquidationViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // LiquidationAdapter$LiquidationViewHolder_ViewBinding. The returned Unbinder is not
            // kept, so these views stay referenced for as long as the holder lives.
            ButterKnife.bind(this, itemView);
        }
    }
}
