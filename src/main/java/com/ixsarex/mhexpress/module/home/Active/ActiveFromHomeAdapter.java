/*
 * Renders each activity entry of a shared list into a home_active_item row. onBindViewHolder sets
 * the row's image, title, end text, reward tag and status icon, and shows a divider under the last
 * row only. Taps are passed to an OnItemClickLitener that the caller sets. Long presses are passed
 * on only when the adapter is built with isdetail true.
 */
package com.ixsarex.mhexpress.module.home.Active;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

public class ActiveFromHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's own list, not a copy; getItemCount and binding read it live.
     */
    private ArrayList<ActiveListBean.InfosBean> mActives;
    private LayoutInflater mLayoutInflater;
    /**
     * When true, row 0 does not get the extra header treatment and long presses are reported.
     */
    private boolean mIsDetail = false;

    public void setOnItemClickLitener(ActiveFromHomeAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * When this stays null, rows get no click listeners at all, so it must be set before rows are
     * bound.
     */
    private ActiveFromHomeAdapter.OnItemClickLitener mOnItemClickLitener;

    public ActiveFromHomeAdapter(Context mContext, ArrayList<ActiveListBean.InfosBean> mActives, boolean isdetail) {
        this.mContext = mContext;
        this.mActives = mActives;
        this.mIsDetail =  isdetail;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActiveViewHolder(mLayoutInflater.inflate(R.layout.home_active_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (!mActives.isEmpty() && mActives.size() > 0) {
            ActiveViewHolder activeHolder = (ActiveViewHolder) holder;
            //最后一条下加一条虚线
            activeHolder.v_1.setVisibility(position == mActives.size() - 1 ? View.VISIBLE : View.GONE);
            //最具人气是否显示
            if (position == 0 && !mIsDetail) {
                activeHolder.mLayout.setVisibility(View.VISIBLE);
            } else {
                activeHolder.mLayout.setVisibility(View.GONE);
            }

            activeHolder.mLayout.setVisibility(View.GONE);


            activeHolder.ivHeadType.setVisibility(View.GONE);

            //主题活动图片填充
            GlideImageLoader.load(mContext, mActives.get(position).getFirstImg(), activeHolder.ivTopicalImg);
            //主题活动结束时间
            activeHolder.textActiveDate.setText(mActives.get(position).getEndWord());
            //主题活动标题
            activeHolder.textActiveTitle.setText(mActives.get(position).getName());
            //是否显示奖励活动
           activeHolder.tvPrice.setVisibility(mActives.get(position).isReward() ? View.VISIBLE : View.GONE);

            activeHolder.textrecomeed.setVisibility(View.GONE);

            //活动状态图标
            if ("进行中".equals(mActives.get(position).getStatus())) {
                activeHolder.ivTitleType.setImageResource(R.mipmap.state_c);
            }

            if ("已结束".equals(mActives.get(position).getStatus())) {
                activeHolder.ivTitleType.setImageResource(R.mipmap.state_a);
            }

            if ("即将开始".equals(mActives.get(position).getStatus())) {
                activeHolder.ivTitleType.setImageResource(R.mipmap.state_b);

            }

            // Listeners are attached again on every bind, replacing the ones a recycled holder
            // carried.
            if (mOnItemClickLitener != null) {
                activeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time, which the activity uses to
                        // index its list.
                        mOnItemClickLitener.onItemClick(v, position);
                    }
                });
                //长按item
                if (mIsDetail){
                    // Returning true consumes the long press, so it does not also fire a click.
                    activeHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            mOnItemClickLitener.onItemHDLongClick(v, position);
                            return true;
                        }
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's size directly.
        return mActives.size();
    }

    //item内容
    class ActiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_active_img_title)
        ImageView ivTopicalImg;
        @BindView(R.id.tv_active_title)
        TextView textActiveTitle;
        @BindView(R.id.tv_active_date)
        TextView textActiveDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_title_type)
        ImageView ivTitleType;
        @BindView(R.id.iv_head_type)
        ImageView ivHeadType;
        @BindView(R.id.rl_active)
        RelativeLayout mLayout;
        @BindView(R.id.tv_recomeed)
        TextView textrecomeed;
        @BindView(R.id.tv_group_all)
        TextView mTextView;
        @BindView(R.id.v_1)
        View v_1;

        public ActiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemHDLongClick(View view, int position);
    }
}
