/*
 * Builds one row per project item with its cover image loaded through GlideImageLoader.load and
 * its title, and reports taps to an optional listener by index only. The listener must look the
 * item up in the same list it gave the adapter, which is held as passed.
 */
package com.ixsarex.mhexpress.module.find.project;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.ProjectListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * 项目分析列表：封面图和标题，点行打开该项目的网页。
 */
public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjectHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Read by position on every bind and by getItemCount, so changes need a notify call before the
     * rows match.
     */
    private ArrayList<ProjectListBean.ItemsBean> mItems;
    private OnItemClickLitener mOnItemClickLitener;

    public ProjectListAdapter(Context context, ArrayList<ProjectListBean.ItemsBean> items) {
        mContext = context;
        mItems = items;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ProjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectHolder(mInflater.inflate(R.layout.item_project_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProjectHolder holder, int position) {
        GlideImageLoader.load(mContext, mItems.get(position).getImg(), holder.ivImg);
        holder.tvTitle.setText(mItems.get(position).getTitle());
        holder.itemView.setOnClickListener(v -> {
            // A tap on a row that has been removed but not yet laid out again yields NO_POSITION
            // and is dropped, so the listener never sees -1.
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Finds the cover and title views once per created row.
     */
    class ProjectHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitle;

        ProjectHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_project_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_project_title);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int pos);
    }
}
