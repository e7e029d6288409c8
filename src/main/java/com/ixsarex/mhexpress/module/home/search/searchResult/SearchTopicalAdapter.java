/*
 * RecyclerView adapter that draws event rows from one of two lists: mYC, labelled 预测, or mPJ,
 * labelled 评鉴. mYC is used whenever it has items, and getItemCount and onBindViewHolder make the
 * same choice, so a position indexes the list that was counted. Each row shows the event image
 * through GlideImageLoader, the event name, the type label and the end time. Taps report the
 * position. Long presses do the same only when the constructor flag was true.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.SearchResultBean1;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SearchTopicalAdapter extends RecyclerView.Adapter<SearchTopicalAdapter.ViewHolder> {
    private ArrayList<SearchResultBean1.SearchEventPJInfoBean> mYC;
    private ArrayList<SearchResultBean1.SearchEventPJInfoBean> mPJ;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    private LayoutInflater mLayoutInflater;
    /**
     * Set only in the constructor; it decides whether onBindViewHolder attaches a long-press
     * handler.
     */
    private boolean isLongClick;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public SearchTopicalAdapter(Context context,ArrayList<SearchResultBean1.SearchEventPJInfoBean> mYC, ArrayList<SearchResultBean1.SearchEventPJInfoBean> mPJ, boolean isLongCLick) {
        this.mContext = context;
        this.mYC = mYC;
        this.mPJ = mPJ;
        this.isLongClick=isLongCLick;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SearchTopicalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchTopicalAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_search_topical, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchTopicalAdapter.ViewHolder holder, int position) {

        //活动预测鉴定
        if (!mYC.isEmpty() && mYC.size() > 0) {
            GlideImageLoader.load(mContext, mYC.get(position).getEventImgpath(), holder.ivTopicalImg);
            holder.tvTopicName.setText(mYC.get(position).getEventName());
            holder.tvTopicType.setText("预测");
            // The end time is passed to TimeUtils as milliseconds, with a new yyyy/MM/dd HH:mm:ss
            // pattern created on each bind.
            holder.tvEndDate.setText(TimeUtils.milliseconds2String(mYC.get(position).getEventEndTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
        } else if (!mPJ.isEmpty() && mPJ.size() > 0) {
            GlideImageLoader.load(mContext, mPJ.get(position).getEventImgpath(), holder.ivTopicalImg);
            holder.tvTopicName.setText(mPJ.get(position).getEventName());
            holder.tvTopicType.setText("评鉴");
            holder.tvEndDate.setText(TimeUtils.milliseconds2String(mPJ.get(position).getEventEndTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
        }
        if (mOnItemClickLitener != null) {
            // The lambda captures the position from bind time, so it reports that index until the
            // row is bound again.
            holder.itemView.setOnClickListener((view) -> mOnItemClickLitener.onItemDetailClick(position));
            //长按点击事件
            if (isLongClick){
                holder.itemView.setOnLongClickListener((view) -> {
                            mOnItemClickLitener.onItemLongClick(view, position);
                            // Returning true consumes the long press, so the regular click does
                            // not also fire.
                            return true;
                        }
                );}
        }

    }

    @Override
    public int getItemCount() {
        if (!mYC.isEmpty() && mYC.size() > 0) {
            return mYC.size();
        } else if (!mPJ.isEmpty() && mPJ.size() > 0) {
            return mPJ.size();
        }
        // Both lists empty gives an empty list view.
        return 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the matching ViewBinding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topical_img)
        ImageView ivTopicalImg;
        @BindView(R.id.tv_topic_name)
        TextView tvTopicName;
        @BindView(R.id.tv_topic_type)
        TextView tvTopicType;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.rl_active)
        RelativeLayout rlActive;
        @BindView(R.id.v_1)
        View v1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /// -------------------接口--------------------------------------

    public interface OnItemClickLitener {
        /**
         * Receives the bind-time position, which indexes whichever list the adapter is showing.
         */
        void onItemDetailClick(int position);
        void onItemLongClick(View view, int position);
    }
}
