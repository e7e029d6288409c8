/*
 * Shows an order-book table in a RecyclerView. Row 0 is a header, and each later row takes its
 * figures from the buy and sell lists at index position - 1. Four booleans passed in as boolArray
 * decide which cells onBindViewHolder fills and from which list. The lists are held by reference,
 * so changes the caller makes appear on the next bind.
 */
package com.ixsarex.mhexpress.module.home.detail.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;

import java.util.ArrayList;

public class TopiceOrderAdapter extends RecyclerView.Adapter<TopiceOrderAdapter.CardViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    /**
     * Its size sets the row count. The bind code also reads the buy list at the same indices, so
     * that list needs at least as many entries.
     */
    private ArrayList<TopicalDetailBean.BestSellBean> mList;
    private ArrayList<TopicalDetailBean.BestBuyBean> mBuyBeanArrayList;
    /**
     * Needs at least four entries, because the header row reads indices 0 to 3 on every bind.
     */
    private ArrayList<Boolean> mBooleen;

    public TopiceOrderAdapter(Context context, ArrayList<TopicalDetailBean.BestSellBean> data,
                              ArrayList<TopicalDetailBean.BestBuyBean> buyData, ArrayList<Boolean> boolArray) {
        mContext = context;
        mList = data;
        mBooleen = boolArray;
        mBuyBeanArrayList = buyData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    private onItemIconClick mOnItemIconClick;

    public void setOnItemIconClick(onItemIconClick onItemIconClick) {
        mOnItemIconClick = onItemIconClick;
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(mLayoutInflater.inflate(R.layout.item_topical_detail_table, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {

        // Header row: the four cells get fixed labels from string resources instead of list data.
        if (position == 0) {
            holder.tvCountBuy.setText(R.string.num);
            holder.tvPriceBuy.setText(R.string.price_);
            holder.tvCountSell.setText(R.string.price_);
            holder.tvPriceSell.setText(R.string.num);

            holder.tvCountBuy.setTextColor(Color.parseColor("#EE8028"));
            holder.tvPriceBuy.setTextColor(Color.parseColor("#EE8028"));
            holder.tvCountSell.setTextColor(mBooleen.get(0) ? Color.parseColor("#EE8028") : Color.parseColor("#646CB7"));
            holder.tvPriceSell.setTextColor(mBooleen.get(0) ? Color.parseColor("#EE8028") : Color.parseColor("#646CB7"));

            holder.tvCountSell.setTextColor(mBooleen.get(1) ? Color.parseColor("#EE8028") : Color.parseColor("#646CB7"));
            holder.tvPriceSell.setTextColor(mBooleen.get(1) ? Color.parseColor("#EE8028") : Color.parseColor("#646CB7"));

            holder.tvCountSell.setTextColor(mBooleen.get(2) ? Color.parseColor("#646CB7") : Color.parseColor("#EE8028"));
            holder.tvPriceSell.setTextColor(mBooleen.get(2) ? Color.parseColor("#646CB7") : Color.parseColor("#EE8028"));

            holder.tvCountSell.setTextColor(mBooleen.get(3) ? Color.parseColor("#646CB7") : Color.parseColor("#EE8028"));
            holder.tvPriceSell.setTextColor(mBooleen.get(3) ? Color.parseColor("#646CB7") : Color.parseColor("#EE8028"));

        } else if (mList.size() != 0 && position > 0) {
            // Reached only for data rows when the sell list is non-empty; with it empty, nothing
            // is bound for rows 1 to 5. At most one of these five flag patterns matches, and any
            // other pattern leaves the cells' text unchanged, though the colors below still apply.
            // For example, flags true, true, false, false fill all four cells from the buy list:
            // buy count and money, then sell money and count.
            if (mBooleen.get(0) && mBooleen.get(1) && !mBooleen.get(2) && !mBooleen.get(3)) {
                holder.tvCountBuy.setText(mBuyBeanArrayList.get(position - 1).getBcount());
                holder.tvPriceBuy.setText(mBuyBeanArrayList.get(position - 1).getBmoney());
                holder.tvCountSell.setText(mBuyBeanArrayList.get(position - 1).getSmoney());
                holder.tvPriceSell.setText(mBuyBeanArrayList.get(position - 1).getScount());
            } else if (mBooleen.get(0) && !mBooleen.get(1) && !mBooleen.get(2) && !mBooleen.get(3)) {
                // Under this pattern only the left pair carries data, so the right pair is hidden.
                holder.tvCountBuy.setVisibility(View.VISIBLE);
                holder.tvPriceBuy.setVisibility(View.VISIBLE);
                holder.tvCountSell.setVisibility(View.GONE);
                holder.tvPriceSell.setVisibility(View.GONE);

                holder.tvCountBuy.setText(mBuyBeanArrayList.get(position - 1).getBcount());
                holder.tvPriceBuy.setText(mBuyBeanArrayList.get(position - 1).getBmoney());
            } else if (!mBooleen.get(0) && mBooleen.get(1) && !mBooleen.get(2) && !mBooleen.get(3)) {
                holder.tvCountSell.setVisibility(View.VISIBLE);
                holder.tvPriceSell.setVisibility(View.VISIBLE);
                holder.tvCountBuy.setVisibility(View.GONE);
                holder.tvPriceBuy.setVisibility(View.GONE);

                holder.tvCountSell.setText(mBuyBeanArrayList.get(position - 1).getSmoney());
                holder.tvPriceSell.setText(mBuyBeanArrayList.get(position - 1).getScount());
            } else if (mBooleen.get(0) && !mBooleen.get(1) && mBooleen.get(2) && !mBooleen.get(3)) {
                // Under this pattern the left pair comes from the buy list and the right pair from
                // the sell list, each at position - 1.
                holder.tvCountBuy.setText(mBuyBeanArrayList.get(position - 1).getBcount());
                holder.tvPriceBuy.setText(mBuyBeanArrayList.get(position - 1).getBmoney());
                holder.tvCountSell.setText(mList.get(position - 1).getBmoney());
                holder.tvPriceSell.setText(mList.get(position - 1).getBcount());
            } else if (!mBooleen.get(0) && mBooleen.get(1) && !mBooleen.get(2) && mBooleen.get(3)) {
                holder.tvCountBuy.setText(mBuyBeanArrayList.get(position - 1).getScount());
                holder.tvPriceBuy.setText(mBuyBeanArrayList.get(position - 1).getSmoney());
                holder.tvCountSell.setText(mList.get(position - 1).getSmoney());
                holder.tvPriceSell.setText(mList.get(position - 1).getScount());
            }

            // Every data row gets the same single color, whichever pattern matched.
            holder.tvCountBuy.setTextColor(Color.parseColor("#7B7883"));
            holder.tvPriceBuy.setTextColor(Color.parseColor("#7B7883"));
            holder.tvCountSell.setTextColor(Color.parseColor("#7B7883"));
            holder.tvPriceSell.setTextColor(Color.parseColor("#7B7883"));
        }
    }

    @Override
    public int getItemCount() {
        // An empty sell list still yields six rows, the header plus five, so the table keeps its
        // shape. Otherwise there is one row per entry plus the header. Example: three sell entries
        // give four rows, positions 0 to 3, which bind entries 0 to 2.
        return mList.size() == 0 ? 6 : (mList.size() + 1);
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_count_buy)
        ImageView ivCountBuy;
        @BindView(R.id.tv_count_buy)
        TextView tvCountBuy;
        @BindView(R.id.rl_buy_count)
        RelativeLayout rlBuyCount;
        @BindView(R.id.item_table)
        LinearLayout itemTable;
        @BindView(R.id.tv_count_sell)
        TextView tvCountSell;
        @BindView(R.id.iv_count_sell)
        ImageView ivCountSell;
        @BindView(R.id.rl_sell_count)
        RelativeLayout rlSellCount;
        @BindView(R.id.tv_price_buy)
        TextView tvPriceBuy;
        @BindView(R.id.tv_price_sell)
        TextView tvPriceSell;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Fills the holder's nine annotated fields from itemView each time onCreateViewHolder
            // creates a holder.
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Callback that receives the tapped view, its position and a type value.
     */
    public interface onItemIconClick {
        void onOneClick(View view, int position, int type);
    }
}
