/*
 * Adapter for the prize list that loads each prize's image, name and origin. It chooses an action
 * label and enabled state from the prize's fields and forwards taps on the action or the detail
 * link to one listener. Clicks report the holder's current adapter position, read at tap time, so
 * they stay correct after items shift.
 */
package com.ixsarex.mhexpress.module.mine.prize;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.PrizeBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 我的奖品列表。按钮文字按 PrizeActivity.onItemPrizeClick 的分支给出：
 * 活动奖品（prizeBelong 1）未领取为“立即领取”，已领取的实物为“查看详情”、虚拟为“已领取”；
 * 宝箱奖品按 prizeStatus：0 开启宝箱，2 立即领取，3 分享，1 已领取，4、5 已过期。
 */
public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<PrizeBean.ListBean> mPrizes;
    /**
     * Optional. With none set, taps on either control do nothing.
     */
    private ItemClickListener mItemClickListener;

    public PrizeAdapter(Context context, ArrayList<PrizeBean.ListBean> prizes) {
        mContext = context;
        mPrizes = prizes;
        mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public PrizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrizeHolder(mInflater.inflate(R.layout.item_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(final PrizeHolder holder, int position) {
        PrizeBean.ListBean bean = mPrizes.get(position);
        GlideImageLoader.load(mContext, bean.getPrizeImg(), holder.ivPrize);
        holder.tvName.setText(bean.getPrizeName());
        holder.tvBelong.setText(bean.getPrizeBelong() == 1 ? "活动奖品" : "宝箱奖品");
        // The detail link shows only when ToolsUtils.isEmpty reports the friends URL as non-empty.
        // Otherwise it is hidden, so a recycled row does not keep a link from a previous prize.
        holder.tvLookDetail.setVisibility(ToolsUtils.isEmpty(bean.getFriendsURL()) ? View.GONE : View.VISIBLE);

        String opt;
        boolean enabled = true;
        // Any prizeBelong other than 1 takes the box branch below. For example, belong 1, status
        // 1, type 2 gives 已领取 disabled, and belong 1, status 0 gives 立即领取 enabled.
        if (bean.getPrizeBelong() == 1) {
            if (bean.getPrizeStatus() == 1) {
                if (bean.getPrizeType() == 1) {
                    opt = "查看详情";
                } else {
                    opt = "已领取";
                    enabled = false;
                }
            } else {
                opt = "立即领取";
            }
        } else {
            switch (bean.getPrizeStatus()) {
                case 0:
                    opt = "开启宝箱";
                    break;
                case 2:
                    opt = "立即领取";
                    break;
                case 3:
                    opt = "分享";
                    break;
                case 4:
                case 5:
                    opt = "已过期";
                    enabled = false;
                    break;
                // Status 1 and any unlisted status, such as 7, fall here and disable the button.
                default:
                    opt = "已领取";
                    enabled = false;
                    break;
            }
        }
        holder.tvOpt.setText(opt);
        // A disabled view does not turn taps into clicks, so a row with a disabled label never
        // reaches onItemPrizeClick by touch, even though the listener below is still attached.
        holder.tvOpt.setEnabled(enabled);
        // The background follows the enabled flag and is set on every bind, so it overwrites a
        // recycled row's color.
        holder.tvOpt.setBackgroundColor(Color.parseColor(enabled ? "#e63034" : "#cccccc"));

        holder.tvOpt.setOnClickListener(v -> {
            // getAdapterPosition returns NO_POSITION while the item is being removed or a layout
            // is pending, and such taps are dropped.
            if (mItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemPrizeClick(v, holder.getAdapterPosition());
            }
        });
        holder.tvLookDetail.setOnClickListener(v -> {
            if (mItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemLookDetailClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPrizes.size();
    }

    class PrizeHolder extends RecyclerView.ViewHolder {
        ImageView ivPrize;
        TextView tvName;
        TextView tvBelong;
        TextView tvLookDetail;
        TextView tvOpt;

        PrizeHolder(View itemView) {
            super(itemView);
            ivPrize = (ImageView) itemView.findViewById(R.id.iv_prize_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_prize_name);
            tvBelong = (TextView) itemView.findViewById(R.id.tv_prize_belong);
            tvLookDetail = (TextView) itemView.findViewById(R.id.tv_prize_look_detail);
            tvOpt = (TextView) itemView.findViewById(R.id.tv_prize_opt);
        }
    }

    public interface ItemClickListener {
        void onItemLookDetailClick(View view, int position);

        void onItemPrizeClick(View view, int position);
    }
}
