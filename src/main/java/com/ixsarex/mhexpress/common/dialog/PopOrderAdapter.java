/*
 * Shows one row per price level, binding the price and count text of each bean into an inflated
 * row view. The price colour is picked once from the mode in the constructor and applied to every
 * row. The list is the caller's own reference, so the adapter sees any change the caller makes.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;

import java.util.ArrayList;

/**
 * 五档价格列表（价格、数量）。mode：0 买入 Yes，1 买入 No，2 卖出 Yes，3 卖出 No；
 * Yes（0、2）的价格为红色，No（1、3）为蓝色。列表由调用方持有，改动后通知本 adapter。
 */
public class PopOrderAdapter extends RecyclerView.Adapter<PopOrderAdapter.PopOrderHolder> {

    private final LayoutInflater mInflater;
    private final ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> mList;
    private final int mPriceColor;

    public PopOrderAdapter(Context context, ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> list, int mode) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        // Modes 0 and 2 give #C60C1B; every other value, 1, 3 or anything else, gives #1E6FD9.
        mPriceColor = Color.parseColor(mode == 0 || mode == 2 ? "#C60C1B" : "#1E6FD9");
    }

    @Override
    public PopOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false attaches nothing here; RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        return new PopOrderHolder(mInflater.inflate(R.layout.item_pop_order_price, parent, false));
    }

    @Override
    public void onBindViewHolder(PopOrderHolder holder, int position) {
        TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean bean = mList.get(position);
        holder.tvPrice.setText(bean.getPrice());
        holder.tvPrice.setTextColor(mPriceColor);
        holder.tvCount.setText(bean.getCount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mList == null ? 0 : mList.size();
    }

    static class PopOrderHolder extends RecyclerView.ViewHolder {
        final TextView tvPrice;
        final TextView tvCount;

        PopOrderHolder(View itemView) {
            super(itemView);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_pop_order_price);
            tvCount = (TextView) itemView.findViewById(R.id.tv_pop_order_count);
        }
    }
}
