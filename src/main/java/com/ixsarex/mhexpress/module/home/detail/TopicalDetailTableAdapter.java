/*
 * Adapts a RecyclerView list of table rows and always reports six items. Each row is inflated from
 * item_topical_detail_table, and CardViewHolder binds its nine views through ButterKnife. The
 * constructor stores the context and a Boolean list and derives a LayoutInflater from that
 * context. setOnItemIconClick stores a listener whose callback receives a view, a position and an
 * int type.
 */
package com.ixsarex.mhexpress.module.home.detail;

import android.content.Context;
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

import java.util.ArrayList;

public class TopicalDetailTableAdapter extends RecyclerView.Adapter<TopicalDetailTableAdapter.CardViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<Boolean> mBooleen;
    private onItemIconClick mOnItemIconClick;

    public TopicalDetailTableAdapter(Context context, ArrayList<Boolean> bool) {
        this.mContext = context;
        this.mBooleen = bool;
        // The inflater is created once from the stored context and reused for every row.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemIconClick(onItemIconClick onItemIconClick) {
        mOnItemIconClick = onItemIconClick;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return new CardViewHolder(mLayoutInflater.inflate(R.layout.item_topical_detail_table, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {

    }

    /**
     * The count is the constant 6 and does not read the Boolean list.
     */
    @Override
    public int getItemCount() {
        return 6;
    }


    /**
     * Inner, not static, so each holder keeps a reference to its adapter instance.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields stay package-visible because the binding class assigns them directly.
         */
        @BindView(R.id.item_table)
        LinearLayout itemTable;
        @BindView(R.id.tv_count_buy)
        TextView tvCountBuy;
        @BindView(R.id.tv_price_buy)
        TextView tvPriceBuy;
        @BindView(R.id.tv_count_sell)
        TextView tvCountSell;
        @BindView(R.id.tv_price_sell)
        TextView tvPriceSell;
        @BindView(R.id.rl_sell_count)
        RelativeLayout rlSellCount;
        @BindView(R.id.rl_buy_count)
        RelativeLayout rlBuyCount;
        @BindView(R.id.iv_count_buy)
        ImageView ivCountBuy;
        @BindView(R.id.iv_count_sell)
        ImageView ivCountSell;

        public CardViewHolder(View view) {
            super(view);
            // Must run after super(view); it fills every @BindView field through
            // TopicalDetailTableAdapter$CardViewHolder_ViewBinding and throws if any id is
            // missing.
            ButterKnife.bind(this, view);
        }
    }


    public interface onItemIconClick {

        void onClick(View view, int position, int type);
    }
}
