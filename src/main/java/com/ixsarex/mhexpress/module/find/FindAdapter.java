/*
 * Builds a fixed list of seven titled rows from TITLES and reports taps with the row view and its
 * current index to an optional listener.
 */
package com.ixsarex.mhexpress.module.find;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

/**
 * 发现页的固定入口列表，行的顺序与 FindFragment.onItemClick 的位置一一对应。
 */
public class FindAdapter extends RecyclerView.Adapter<FindAdapter.FindHolder> {

    /**
     * getItemCount returns this array's length and rows read it by position, so adding a title
     * adds a row and shifts the index of every later one.
     */
    private static final String[] TITLES = {"邀请币", "邀请好友", "攻略分享", "游戏中心", "我来爆料", "积分兑换", "项目分析"};

    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public FindAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Can be set or replaced at any time; rows read the field only when tapped, so no rebind is
     * needed.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public FindHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindHolder(mInflater.inflate(R.layout.item_find, parent, false));
    }

    @Override
    public void onBindViewHolder(final FindHolder holder, int position) {
        holder.tvTitle.setText(TITLES[position]);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                // The index is read when the tap happens; with this fixed list it equals the bound
                // position, 0 to 6.
                mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    class FindHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        FindHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_find_title);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
