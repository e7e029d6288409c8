/*
 * Shows seven fixed titles from a static array, one per row, and reports row taps to a listener
 * that can be set or replaced at any time. Both the row count and each row's title come from the
 * array, so adding an entry there adds a row.
 */
package com.ixsarex.mhexpress.module.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

/**
 * “我的”页的固定入口列表。列表上方总有一个头布局，所以点击回报的是含头布局的位置：
 * 第一行是 1，与 MineFragment.onItemClick 的 1 到 7 对应。
 */
public class MineAdapter extends RecyclerView.Adapter<MineAdapter.MineHolder> {

    /**
     * The array order is the row order: the title at index i fills the row bound at adapter
     * position i.
     */
    private static final String[] TITLES = {"我参加的活动", "我的关注", "我的邀请", "我的出题", "我的报名", "我的兑换", "账号绑定"};

    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public MineAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public MineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineHolder(mInflater.inflate(R.layout.item_mine, parent, false));
    }

    @Override
    public void onBindViewHolder(final MineHolder holder, int position) {
        holder.tvTitle.setText(TITLES[position]);
        // The listener field is read when the tap happens, so a listener set after rows were bound
        // still receives their clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                // The position is read at click time from the holder rather than captured at bind,
                // so it reflects where the row is now.
                mOnItemClickLitener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at the array length, seven, so this adapter never changes size.
        return TITLES.length;
    }

    class MineHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        MineHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_mine_title);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
