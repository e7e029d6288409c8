/*
 * Feeds a RecyclerView with rows for either the user's own topics or their enrollments, whichever
 * list holds data, with the topic list taking priority. onCreateViewHolder inflates one row
 * layout, TopicViewHolder binds its views, and onBindViewHolder fills in the title, content, date
 * and a status badge. The badge wording depends on the static TopicActivity.mIsTopical flag. Taps
 * on the card and on the delete view are forwarded with the row's current position to the
 * listener, which must be set before rows are bound to take effect.
 */
package com.ixsarex.mhexpress.module.mine.mytopic;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TopicListBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Rows for the topic list; while it is non-empty, enrollment rows are not shown.
     */
    private ArrayList<TopicListBean.UserSubjectEntitysBean> mList;
    /**
     * Enrollment rows, shown only while the topic list is empty.
     */
    private ArrayList<TopicListBean.UserEnrollEntitysBean> mEnrollList;

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * Keeps the caller's lists by reference, so the caller can refill them and notify the adapter
     * instead of building a new one.
     */
    public TopicAdapter(Context mContext, ArrayList<TopicListBean.UserSubjectEntitysBean> list,ArrayList<TopicListBean.UserEnrollEntitysBean> enrollList) {
        this.mContext = mContext;
        this.mList = list;
        this.mEnrollList = enrollList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // attachment to RecyclerView.
        return new TopicViewHolder(mLayoutInflater.inflate(R.layout.topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {

        if (!mList.isEmpty() && mList.size() > 0){
            holder.textTitle.setText(mList.get(position).getTitle());
            holder.textContent.setText(mList.get(position).getContent());
            // Creation time in milliseconds is shown as a date only, with year, month and day
            // joined by hyphens.
            holder.textTime.setText(TimeUtils.milliseconds2String(mList.get(position).getCreateTime(),
                    new SimpleDateFormat("yyyy-MM-dd")));
            // Status 0 is pending review, 1 failed and 2 succeeded. Both badges get the same text,
            // and isUpdate picks which one is visible: 1 shows imageTitle and hides imageTitle1,
            // and any other value does the reverse.
            if (mList.get(position).getStatus() == 0) {//待审核
                holder.imageTitle.setVisibility(mList.get(position).getIsUpdate()== 1 ? View.VISIBLE : View.GONE);
                holder.imageTitle1.setVisibility(mList.get(position).getIsUpdate()== 1 ? View.GONE : View.VISIBLE);
                holder.imageTitle1.setText("待审核");
                holder.imageTitle.setText("待审核");

            } else if (mList.get(position).getStatus() == 1) {//报名失败
                holder.imageTitle.setVisibility(mList.get(position).getIsUpdate()== 1 ? View.VISIBLE : View.GONE);
                holder.imageTitle1.setVisibility(mList.get(position).getIsUpdate()== 1 ? View.GONE : View.VISIBLE);
                // With mIsTopical true the wording is not passed or passed; otherwise it is
                // enrollment failed or enrollment succeeded.
                holder.imageTitle.setText(TopicActivity.mIsTopical ? "未通过" :"报名失败");
                holder.imageTitle1.setText(TopicActivity.mIsTopical ? "未通过" :"报名失败");

            } else if (mList.get(position).getStatus() == 2) {//报名成功
                holder.imageTitle.setVisibility(mList.get(position).getIsUpdate()== 1 ? View.VISIBLE : View.GONE);
                holder.imageTitle1.setVisibility(mList.get(position).getIsUpdate()== 1 ? View.GONE : View.VISIBLE);
                holder.imageTitle.setText(TopicActivity.mIsTopical ? "已通过" :"报名成功");
                holder.imageTitle1.setText(TopicActivity.mIsTopical ? "已通过" :"报名成功");
            }
        }else if(!mEnrollList.isEmpty() && mEnrollList.size() > 0){
            holder.textTitle.setText(mEnrollList.get(position).getTitle());
            holder.textContent.setText(mEnrollList.get(position).getContent());
            holder.textTime.setText(TimeUtils.milliseconds2String(mEnrollList.get(position).getCreateTime(),
                    new SimpleDateFormat("yyyy-MM-dd")));
            if (mEnrollList.get(position).getStatus() == 0) {//待审核
                holder.imageTitle.setVisibility(mEnrollList.get(position).getIsUpdate()== 1 ? View.VISIBLE : View.GONE);
                holder.imageTitle1.setVisibility(mEnrollList.get(position).getIsUpdate()== 1 ? View.GONE : View.VISIBLE);
                holder.imageTitle1.setText("待审核");
                holder.imageTitle.setText("待审核");

            } else if (mEnrollList.get(position).getStatus() == 1) {//报名失败
                holder.imageTitle.setVisibility(mEnrollList.get(position).getIsUpdate()== 1 ? View.VISIBLE : View.GONE);
                holder.imageTitle1.setVisibility(mEnrollList.get(position).getIsUpdate()== 1 ? View.GONE : View.VISIBLE);
                holder.imageTitle.setText(TopicActivity.mIsTopical ? "未通过" :"报名失败");
                holder.imageTitle1.setText(TopicActivity.mIsTopical ? "未通过" :"报名失败");

            } else if (mEnrollList.get(position).getStatus() == 2) {//报名成功
                holder.imageTitle.setVisibility(mEnrollList.get(position).getIsUpdate()== 1 ? View.VISIBLE : View.GONE);
                holder.imageTitle1.setVisibility(mEnrollList.get(position).getIsUpdate()== 1 ? View.GONE : View.VISIBLE);
                holder.imageTitle.setText(TopicActivity.mIsTopical ? "已通过" :"报名成功");
                holder.imageTitle1.setText(TopicActivity.mIsTopical ? "已通过" :"报名成功");
            }
        }
        // Listeners are attached at bind time, so a listener set after a row is bound reaches that
        // row only once it is bound again.
        if (mOnItemClickLitener != null) {
            holder.cardView.setOnClickListener(view -> {
                // getAdapterPosition gives the row's current index after inserts or removals, and
                // -1 (NO_POSITION) for a row already removed but still on screen, whose taps are ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onItemClick(view, holder.getAdapterPosition());
            });
            holder.itemDelete.setOnClickListener(view -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onDeleteClick(view, holder.getAdapterPosition());
            });
        }

    }

    @Override
    public int getItemCount() {
        // Mirrors the branch choice in onBindViewHolder: with 3 topics and 5 enrollments the count
        // is 3, with 0 topics and 5 enrollments it is 5, and with both empty it is 0.
        return (!mList.isEmpty() && mList.size() > 0) ? mList.size() :
                (!mEnrollList.isEmpty() && mEnrollList.size() > 0) ? mEnrollList.size() : 0;
    }

    /**
     * Holds the row's views; ButterKnife fills its fields from the ids in the annotations.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_topic_item_content)
        TextView textContent;
        @BindView(R.id.tv_topic_item_time)
        TextView textTime;
        @BindView(R.id.tv_topic_item_title)
        TextView textTitle;
        @BindView(R.id.iv_topic_item_title)
        TextView imageTitle;
        @BindView(R.id.iv_topic_item_title1)
        TextView imageTitle1;
        @BindView(R.id.item_delete)
        TextView itemDelete;
        @BindView(R.id.card_view)
        CardView cardView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            // Must run before the holder is bound, since onBindViewHolder uses these fields
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
