/*
 * A second RecyclerView adapter over the same item_topical_detail_table row, also fixed at six
 * items. Its nine row views are bound into CardViewHolder by ButterKnife. The constructor keeps
 * the context and a Boolean list and derives a LayoutInflater once. A listener whose callback is
 * onOneClick(view, position, type) can be set. Apart from that callback name, its shown code
 * matches TopicalDetailTableAdapter.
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

public class TopicalDetailTableOneAdapter extends RecyclerView.Adapter<TopicalDetailTableOneAdapter.CardViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<Boolean> mBooleen;
    private onItemIconClick mOnItemIconClick;

    public TopicalDetailTableOneAdapter(Context context, ArrayList<Boolean> bool) {
        this.mContext = context;
        this.mBooleen = bool;
        // Derived from the stored context so onCreateViewHolder does not look it up per row.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemIconClick(onItemIconClick onItemIconClick) {
        mOnItemIconClick = onItemIconClick;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the returned row; parent only gives
        // the layout params.
        return new CardViewHolder(mLayoutInflater.inflate(R.layout.item_topical_detail_table, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {

    }

    /**
     * Always six rows; the stored Boolean list is not consulted.
     */
    @Override
    public int getItemCount() {
        return 6;
    }


    /**
     * Declared inner, so every holder holds a reference to its adapter.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-visible so TopicalDetailTableOneAdapter$CardViewHolder_ViewBinding can assign
         * it.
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
            // Binding happens after super(view) and fills every annotated field or throws if an id
            // is missing from the row.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Same shape as TopicalDetailTableAdapter.onItemIconClick except for the method name
     * onOneClick.
     */
    public interface onItemIconClick {

        void onOneClick(View view, int position, int type);
    }
}
