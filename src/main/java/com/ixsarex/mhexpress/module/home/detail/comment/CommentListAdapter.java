/*
 * Binds each comment from the supplied list into a row and forwards two kinds of tap to an
 * OnItemClickLitener set by the host: a tap on the whole row and a tap on the thumb icon. The list
 * is held by reference, so the host edits it and notifies the adapter itself.
 */
package com.ixsarex.mhexpress.module.home.detail.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.CommentListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * 评论列表：头像、昵称、时间、内容和点赞图标。点行进入回复详情，点图标点赞或取消。
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<CommentListBean.CommentResponsesBean> mCommentList;
    private OnItemClickLitener mOnItemClickLitener;

    public CommentListAdapter(Context context, ArrayList<CommentListBean.CommentResponsesBean> commentList) {
        mContext = context;
        mCommentList = commentList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(mInflater.inflate(R.layout.item_comment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final CommentHolder holder, int position) {
        CommentListBean.CommentResponsesBean bean = mCommentList.get(position);
        GlideImageLoader.loadAdapterCircle(mContext, bean.getImg(), holder.ivHead);
        holder.tvName.setText(bean.getNickName());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvContent.setText(bean.getCommentContent());
        // An isLoad of 1 shows fabulous_a; any other value, such as 0, shows fabulous_b.
        holder.ivThumb.setImageResource(bean.getIsLoad() == 1 ? R.mipmap.fabulous_a : R.mipmap.fabulous_b);
        // Both listeners are replaced on every bind and read the position at tap time, so they
        // stay correct after the list shifts. NO_POSITION or a missing listener drops the tap.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
        });
        // The thumb has its own click listener, so a tap on it reaches onThumbClick with the thumb
        // view and does not reach the row's onItemClick.
        holder.ivThumb.setOnClickListener(v -> {
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onThumbClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCommentList.size();
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        ImageView ivThumb;

        CommentHolder(View itemView) {
            super(itemView);
            // The views are found once per holder and reused on every rebind; findViewById returns
            // null for an id missing from item_comment_list.
            ivHead = (ImageView) itemView.findViewById(R.id.iv_comment_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_comment_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_comment_item_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_comment_item_content);
            ivThumb = (ImageView) itemView.findViewById(R.id.iv_comment_thumb);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);

        void onThumbClick(View view, int position);
    }
}
