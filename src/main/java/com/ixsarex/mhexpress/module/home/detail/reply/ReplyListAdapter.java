/*
 * Fills one RecyclerView row per element of the reply list it was given. onBindViewHolder copies a
 * bean into the row, and both the row and its like icon report taps through the optional
 * OnItemClickLitener, using the holder's current adapter position. The adapter keeps the caller's
 * list itself, not a copy, so changes to it show once the adapter is notified.
 */
package com.ixsarex.mhexpress.module.home.detail.reply;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.ReplyListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 回复列表：头像、昵称、时间、内容（回复某人时前面带“回复 某人：”）和点赞图标。
 * 点行回复这一条，点图标点赞或取消。
 */
public class ReplyListAdapter extends RecyclerView.Adapter<ReplyListAdapter.ReplyHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ReplyListBean.ReplyResponseListBean> mReplyList;
    /**
     * Optional; while it is null, taps on rows and like icons do nothing.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ReplyListAdapter(Context context, ArrayList<ReplyListBean.ReplyResponseListBean> replyList) {
        mContext = context;
        mReplyList = replyList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyHolder(mInflater.inflate(R.layout.item_reply_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ReplyHolder holder, int position) {
        ReplyListBean.ReplyResponseListBean bean = mReplyList.get(position);
        GlideImageLoader.loadAdapterCircle(mContext, bean.getImg(), holder.ivHead);
        holder.tvName.setText(bean.getNickName());
        holder.tvTime.setText(bean.getCreateTime());
        // With no passive user name the reply text is shown as is; otherwise it gets a prefix,
        // e.g. name A and text ok give 回复 A：ok.
        if (ToolsUtils.isEmpty(bean.getPassiveUserName())) {
            holder.tvContent.setText(bean.getReplyContent());
        } else {
            holder.tvContent.setText("回复 " + bean.getPassiveUserName() + "：" + bean.getReplyContent());
        }
        // An isLoad of 1 shows the fabulous_a icon; any other value, including 0, shows
        // fabulous_b.
        holder.ivThumb.setImageResource(bean.getIsLoad() == 1 ? R.mipmap.fabulous_a : R.mipmap.fabulous_b);
        // Listeners are replaced on each bind. The position is read from the holder at tap time,
        // so a row moved since binding reports its current index, and a row being removed
        // (NO_POSITION) reports nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
        });
        // The icon has its own listener, so a tap on it consumes the touch and reports
        // onThumbClick only, not also onItemClick.
        holder.ivThumb.setOnClickListener(v -> {
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onThumbClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size; an empty list shows no rows.
        return mReplyList.size();
    }

    class ReplyHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        ImageView ivThumb;

        ReplyHolder(View itemView) {
            super(itemView);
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
