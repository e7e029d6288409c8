/*
 * Renders a list of strings as clickable rows and forwards each click, with the row's current
 * adapter position, to one optional listener. The listener can be set or replaced at any time,
 * because it is read when the click happens, not when the row is bound.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

import java.util.ArrayList;

/**
 * 订单币种筛选弹窗的选项列表，点击一项回调其位置。
 */
public class PopOrderTypeAdapter extends RecyclerView.Adapter<PopOrderTypeAdapter.TypeHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater mInflater;
    private final ArrayList<String> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public PopOrderTypeAdapter(Context context, ArrayList<String> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(mInflater.inflate(R.layout.item_pop_order_type, parent, false));
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        holder.tvType.setText(mList.get(position));
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickLitener != null) {
                // getAdapterPosition gives the row's position at click time, which stays right
                // after items shift. It is RecyclerView.NO_POSITION (-1) if the row is being
                // removed.
                mOnItemClickLitener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return mList.size();
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        final TextView tvType;

        TypeHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_pop_order_type);
        }
    }
}
