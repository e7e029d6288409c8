/*
 * Binds each ranking entry from the supplied list into a row, and the top three ranks get a
 * background behind the avatar. The list is held by reference. The earnings icon is chosen at bind
 * time from the static ActiveChartActivity.moneyType, so rows bound before a change keep their old
 * icon until they are rebound.
 */
package com.ixsarex.mhexpress.module.home.detail.active.chart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.ActiveChartBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * Ranking rows of one activity: rank, avatar, nickname and earnings. The earnings icon follows
 * ActiveChartActivity.moneyType (0 bean_w_x, 1 bean_l_x, other none), as in the header of that screen.
 */
public class ActiveChartListAdapter extends RecyclerView.Adapter<ActiveChartListAdapter.RangViewHolder> {

    private Context mContext;
    private ArrayList<ActiveChartBean.AppRangDTOBean.RangsBean> mRangsBeen;
    private LayoutInflater mLayoutInflater;

    public ActiveChartListAdapter(Context context, ArrayList<ActiveChartBean.AppRangDTOBean.RangsBean> rangsBeen) {
        mContext = context;
        mRangsBeen = rangsBeen;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RangViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RangViewHolder(mLayoutInflater.inflate(R.layout.item_active_chart_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RangViewHolder holder, int position) {
        ActiveChartBean.AppRangDTOBean.RangsBean bean = mRangsBeen.get(position);
        holder.mTvRank.setText(bean.getRangNum());
        GlideImageLoader.loadAdapterCircle(mContext, bean.getUserImg(), holder.mIvRankHead);
        // Ranks are compared as strings: "1", "2" and "3" each get their own background, and every
        // other value, null included, clears it.
        if ("1".equals(bean.getRangNum())) {
            holder.mIvRankHead.setBackgroundResource(R.mipmap.background_1);
        } else if ("2".equals(bean.getRangNum())) {
            holder.mIvRankHead.setBackgroundResource(R.mipmap.background_2);
        } else if ("3".equals(bean.getRangNum())) {
            holder.mIvRankHead.setBackgroundResource(R.mipmap.background_3);
        } else {
            // Clearing is needed because holders are recycled; a row that once showed rank 1 would
            // otherwise keep that background.
            holder.mIvRankHead.setBackgroundResource(0);
        }
        holder.mTvRankName.setText(bean.getNickName());
        // Two decimals, rounded, in the default locale: an earning of 12.5 shows as 12.50 and
        // 3.456 shows as 3.46.
        holder.mTvRankEarn.setText(String.format("%.2f", bean.getEarnNum()));
        if (ActiveChartActivity.moneyType == 0 || ActiveChartActivity.moneyType == 1) {
            Drawable drawable = mContext.getResources().getDrawable(ActiveChartActivity.moneyType == 0 ? R.mipmap.bean_w_x : R.mipmap.bean_l_x);
            // setCompoundDrawables draws within the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds nothing would be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.mTvRankEarn.setCompoundDrawables(null, null, drawable, null);
        } else {
            // This branch removes an icon left by a recycled row when moneyType is neither 0 nor
            // 1.
            holder.mTvRankEarn.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mRangsBeen.size();
    }

    class RangViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chart_rank)
        TextView mTvRank;
        @BindView(R.id.iv_chart_head)
        ImageView mIvRankHead;
        @BindView(R.id.tv_chart_name)
        TextView mTvRankName;
        @BindView(R.id.tv_chart_earn)
        TextView mTvRankEarn;

        RangViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields and fails at construction if any id
            // is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
