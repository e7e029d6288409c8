/*
 * Shows one grid cell per entry of the supplied module list, setting the name text and loading the
 * image URL through GlideImageLoader. Taps are reported through an OnItemClickLitener that the
 * host sets. The list is kept by reference, so its owner changes it in place and notifies the
 * adapter.
 */
package com.ixsarex.mhexpress.module.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * 首页快捷入口，每格一个图标和名称。点击交给 HomeFragmentNew 按 modularType 跳转。
 */
public class HomeClassflyAdapter extends RecyclerView.Adapter<HomeClassflyAdapter.ClassflyHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<HomeBeanV3.ModularListBean> mModularList;
    private OnItemClickLitener mOnItemClickLitener;

    public HomeClassflyAdapter(Context context, ArrayList<HomeBeanV3.ModularListBean> modularList) {
        mContext = context;
        mModularList = modularList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ClassflyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassflyHolder(mInflater.inflate(R.layout.item_home_classfly, parent, false));
    }

    @Override
    public void onBindViewHolder(final ClassflyHolder holder, int position) {
        HomeBeanV3.ModularListBean bean = mModularList.get(position);
        holder.tvName.setText(bean.getModularName());
        GlideImageLoader.load(mContext, bean.getModularImg(), holder.ivIcon);
        // A new listener is attached on every bind and replaces the one left from the holder's
        // previous item.
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // right after inserts or removals. NO_POSITION means the item is being removed or is
            // not yet laid out, and the tap is then dropped, as it is when no listener is set.
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mModularList.size();
    }

    class ClassflyHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ClassflyHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_classfly_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_classfly_name);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position, View view);
    }
}
