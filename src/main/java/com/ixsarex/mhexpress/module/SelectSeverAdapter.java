/*
 * Turns a list of server address strings into RecyclerView rows, putting each string into the
 * row's tv_sever text and reporting row taps by index to an optional listener. The list is held as
 * passed, so the caller must notify the adapter after changing it.
 */
package com.ixsarex.mhexpress.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

import java.util.List;

/**
 * 服务器地址列表，每行一个地址。
 */
public class SelectSeverAdapter extends RecyclerView.Adapter<SelectSeverAdapter.SeverHolder> {

    private LayoutInflater mInflater;
    private List<String> mSeverList;
    private OnItemClickLitener mOnItemClickLitener;

    public SelectSeverAdapter(Context context, List<String> severList) {
        mSeverList = severList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public SeverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeverHolder(mInflater.inflate(R.layout.item_select_sever, parent, false));
    }

    @Override
    public void onBindViewHolder(final SeverHolder holder, int position) {
        holder.tvSever.setText(mSeverList.get(position));
        // Each bind replaces the row's click listener, so a recycled row never reports for its
        // previous item.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                // The index is read at tap time, so it reflects moves made after the row was
                // bound.
                mOnItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSeverList.size();
    }

    class SeverHolder extends RecyclerView.ViewHolder {
        TextView tvSever;

        SeverHolder(View itemView) {
            super(itemView);
            tvSever = (TextView) itemView.findViewById(R.id.tv_sever);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
