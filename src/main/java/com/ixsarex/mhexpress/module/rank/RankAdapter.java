/*
 * Feeds a RecyclerView one row per entry in the rank list handed in by the caller, inflating
 * item_rank_others for each row and wrapping it in a holder whose five views ButterKnife binds.
 * The adapter keeps the caller's list reference, not a copy. The caller changes what is shown by
 * editing that list and then notifying the adapter, and the row count always follows the list's
 * current size.
 */
package com.ixsarex.mhexpress.module.rank;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.RankBean;

import java.util.ArrayList;

class RankAdapter extends RecyclerView.Adapter<RankAdapter.CardViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<RankBean.RanksBean> mRanksBeen;
    private OnItemClickLitener mOnItemClickLitener;

    RankAdapter(Context mContext, ArrayList<RankBean.RanksBean> ranksBeen) {
        this.mContext = mContext;
        this.mRanksBeen = ranksBeen;
        // The inflater is created once from the given context and reused for every row.
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView itself attaches the row.
        return new CardViewHolder(mLayoutInflater.inflate(R.layout.item_rank_others, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list passed to the constructor makes this throw.
        return mRanksBeen.size();
    }

    /**
     * Callback type for row clicks, receiving the clicked view and its adapter position.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_rank_others_head)
        ImageView mIvRankOthersHead;
        @BindView(R.id.tv_rank_name)
        TextView mTvRankName;
        @BindView(R.id.tv_rank_success)
        TextView mTvRankSuccess;
        @BindView(R.id.tv_rank_profit)
        TextView mTvRankProfit;
        @BindView(R.id.tv_rank)
        TextView mTvRank;

        CardViewHolder(View itemView) {
            super(itemView);
            // Binding once per created holder fills the five fields, which stay set when the
            // holder is reused for other positions.
            ButterKnife.bind(this, itemView);
        }
    }
}
