/*
 * Fills a fixed grid of nine rows, each with the same treasure image and a rank label derived from
 * its position.
 */
package com.ixsarex.mhexpress.module.home.topical.prize;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

/**
 * VIP 奖品九宫格，没有数据来源：固定 9 格，按名次标注。
 */
public class VIPPrizeAdapter extends RecyclerView.Adapter<VIPPrizeAdapter.PrizeHolder> {

    private LayoutInflater mInflater;

    public VIPPrizeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public PrizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrizeHolder(mInflater.inflate(R.layout.item_vip_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(PrizeHolder holder, int position) {
        // Every cell shows treasure2; only the rank text differs.
        holder.ivPrize.setImageResource(R.mipmap.treasure2);
        // Ranks are one-based: position 0 shows 第1名 and position 8 shows 第9名.
        holder.tvRank.setText("第" + (position + 1) + "名");
    }

    @Override
    public int getItemCount() {
        // A fixed count of nine; no data list is consulted.
        return 9;
    }

    class PrizeHolder extends RecyclerView.ViewHolder {
        ImageView ivPrize;
        TextView tvRank;

        PrizeHolder(View itemView) {
            super(itemView);
            ivPrize = (ImageView) itemView.findViewById(R.id.iv_vip_prize);
            tvRank = (TextView) itemView.findViewById(R.id.tv_vip_prize_rank);
        }
    }
}
