/*
 * Shows one card per reward entry of an activity ranking in a RecyclerView. onCreateViewHolder
 * inflates the item layout, and the holder binds its views through ButterKnife. onBindViewHolder
 * fills in the avatar, nickname, prize, rank, profit and loss from the entry at that position. The
 * static RedsActivity.ispub flag picks the profit string and decides whether the loss line shows.
 * The cached level rules turn the entry's current level into a VIP label, and an item listener set
 * before binding gets click callbacks.
 */
package com.ixsarex.mhexpress.module.rank.reds;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.ActiveRankBean;
import com.ixsarex.mhexpress.common.bean.UserBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ACache;
import com.ixsarex.mhexpress.common.utils.SPUtils;

import java.util.ArrayList;

class RedsAdapter extends RecyclerView.Adapter<RedsAdapter.CardViewHolder> {

    private Context               mContext;
    private ArrayList<ActiveRankBean.RewardListBean> mRewardListBeen;
    private boolean                      mIspub;
    private LayoutInflater               mLayoutInflater;
    private OnItemClickLitener           mOnItemClickLitener;

    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    /**
     * Keeps the caller's list by reference, so getItemCount and binding read whatever it holds at
     * that moment; a null list makes both throw.
     */
    RedsAdapter(Context context, ArrayList<ActiveRankBean.RewardListBean> rewardListBeen) {
        mContext = context;
        this.mRewardListBeen = rewardListBeen;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // lets the layout's own layout params apply.
        return new CardViewHolder(mLayoutInflater.inflate(R.layout.item_reds_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        GlideImageLoader.loadAdapterCircle(mContext,
                mRewardListBeen.get(position).getUsericon(),
                holder.mIvRankHead);
        holder.mTvRankName.setText(mRewardListBeen.get(position).getNickname());
        holder.mTvRedsPrizeName.setText(mRewardListBeen.get(position).getPrize_name());
        // Prefixes the rank number, so rank 3 shows as No.3.
        holder.mTvRedsRank.setText("No." + mRewardListBeen.get(position).getRank());
        // With ispub set, the loss line shows and profit uses rank_profit; otherwise loss is
        // hidden and profit uses rank_profit_1.
        holder.mTvRankLoss.setVisibility(RedsActivity.ispub ? View.VISIBLE : View.GONE);
        if (RedsActivity.ispub) {
            holder.mTvRankProfit.setText(mContext.getString(R.string.rank_profit, mRewardListBeen.get(position).getProfit()));
        } else
            holder.mTvRankProfit.setText(mContext.getString(R.string.rank_profit_1, mRewardListBeen.get(position).getProfit()));
        // The loss text is filled in even while the line is hidden.
        holder.mTvRankLoss.setText(mContext.getString(R.string.rank_profit_loss, mRewardListBeen.get(position).getLoss()));

        // level stays empty until the first matching rule, so a non-empty value also marks that a
        // match was found.
        String level = "";
        // The unchecked cast expects the cache entry under "level" to be an ArrayList of
        // UserBean.RulesBean.
        ArrayList<UserBean.RulesBean> levels = (ArrayList<UserBean.RulesBean>) ACache.get(mContext).getAsObject("level");
        if (levels == null) {
            // level rules missing from cache: reset the login state
            SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
            // This reset runs again on every bind for as long as the cache lacks the rules, and
            // binding continues afterwards with a blank VIP label.
            spUtils.clear();
            AppContext.getInstance().initLogin();
        }

        // A listener set after a card was bound reaches that card only when it is bound again, and
        // each bind replaces the card's previous click listener.
        if (mOnItemClickLitener != null) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the bound position goes stale
                    // after inserts or removals; it is NO_POSITION (-1) if the item was removed.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(v, pos);
                }
            });
        }
        // show the first level whose total exceeds the user's current level
        holder.mTvRankVip.setText("");
        for (int i = 0; levels != null && i < levels.size(); i++) {
            // Example: totals 100, 500, 1000 and current level "300" show the level of the 500
            // entry. The next match hits the break. A non-numeric current level throws
            // NumberFormatException. With no match, or null rules, mTvRankVip stays empty.
            if (Integer.parseInt(mRewardListBeen.get(position).getCurrent_level()) < levels.get(i).getTotal()) {
                if (!level.equals("")) {
                    break;
                }
                level += levels.get(i).getLevel();
                holder.mTvRankVip.setText(mContext.getString(R.string.rank_vip, level));
            }
        }

    }

    @Override
    public int getItemCount() {
        return mRewardListBeen.size();
    }

    /**
     * Holds the views of one card; ButterKnife fills the annotated fields in the constructor, so
     * they are usable once it returns.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        CardView  cardView;
        @BindView(R.id.iv_rank_head)
        ImageView mIvRankHead;
        @BindView(R.id.tv_rank_name)
        TextView  mTvRankName;
        @BindView(R.id.tv_rank_vip)
        TextView  mTvRankVip;
        @BindView(R.id.tv_reds_prize_name)
        TextView  mTvRedsPrizeName;
        @BindView(R.id.tv_rank)
        TextView  mTvRedsRank;
        @BindView(R.id.tv_rank_profit)
        TextView  mTvRankProfit;
        @BindView(R.id.tv_rank_loss)
        TextView  mTvRankLoss;

        CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
