/*
 * Adapts two lists of activity entries, ongoing (trade) and ended, into RecyclerView cards. The
 * item count is the sum of both list sizes, but binding only ever reads element 0 of a list. When
 * both lists are non-empty, position 0 shows the first trade entry and every other position shows
 * the first ended entry. When one list is empty, every position shows the first entry of the
 * other. Each card sets a header icon, date, title, prize label, status icon and Glide image. Its
 * view-all button opens AllActiveActivity with that list's key, and item taps go to an optional
 * listener.
 */
package com.ixsarex.mhexpress.module.active;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.ixsarex.mhexpress.common.bean.HomePSBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.module.home.allactive.AllActiveActivity;

import java.util.ArrayList;

public class HomeActiveAdapter extends RecyclerView.Adapter<HomeActiveAdapter.HomeActiveViewHolder> {

    /**
     * Both lists are kept by reference; the adapter neither copies nor changes them.
     */
    private ArrayList<HomePSBean.TradeActiveBean> mTrade;
    private ArrayList<HomePSBean.EndActiveBean> mEnd;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null unless set, and then item taps do nothing.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }


    public HomeActiveAdapter(Context context, ArrayList<HomePSBean.TradeActiveBean> trade, ArrayList<HomePSBean.EndActiveBean> end) {
        this.mContext = context;
        this.mTrade = trade;
        this.mEnd = end;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HomeActiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        return new HomeActiveViewHolder(mLayoutInflater.inflate(R.layout.home_active_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeActiveViewHolder holder, final int position) {

        // Example: trade has 3 entries and end has 2, giving a count of 5. Position 0 shows
        // trade[0], and positions 1 to 4 all show end[0].
        if (mTrade.size() > 0 && mEnd.size() > 0) {

            if (position == 0) {
                holder.ivHeadType.setImageResource(R.mipmap.conduct);
                holder.tvActiveDate.setText(mTrade.get(0).getActive_time());
                holder.tvActiveTitle.setText(mTrade.get(0).getActive_name());
                holder.tvPrice.setVisibility(mTrade.get(0).isIsprize() ? View.VISIBLE : View.GONE);
                holder.tvRecomeed.setVisibility(View.GONE);
                // Three status strings each pick an icon. Any other value leaves ivTitleType with
                // whatever icon it already had.
                if (mTrade.get(0).getStatus().equals("进行中"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_c);
                if (mTrade.get(0).getStatus().equals("已结束"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_a);
                if (mTrade.get(0).getStatus().equals("即将开始"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_b);
                GlideImageLoader.load(mContext, mTrade.get(0).getImg(), holder.ivActiveImgTitle);

                // Passes the key "trade" and a label to the all-activities screen.
                holder.tvGroupAll.setOnClickListener(v -> AllActiveActivity.start(mContext, "trade", true, "正在评审"));
            } else {
                holder.ivHeadType.setImageResource(R.mipmap.complete);
                holder.tvActiveDate.setText(mEnd.get(0).getActive_time());
                holder.tvActiveTitle.setText(mEnd.get(0).getActive_name());
                holder.tvPrice.setVisibility(mEnd.get(0).isIsprize() ? View.VISIBLE : View.GONE);
                holder.tvRecomeed.setVisibility(View.GONE);
                if (mEnd.get(0).getStatus().equals("进行中"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_c);
                if (mEnd.get(0).getStatus().equals("已结束"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_a);
                if (mEnd.get(0).getStatus().equals("即将开始"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_b);
                GlideImageLoader.load(mContext, mEnd.get(0).getImg(), holder.ivActiveImgTitle);

                holder.tvGroupAll.setOnClickListener(v -> AllActiveActivity.start(mContext, "end", true, "已完成评审"));

            }
        } else {

            // This branch is reached only when the count is above zero, so at least one list has
            // entries. If end is empty, trade[0] exists.
            if (mEnd.size() == 0) {
                holder.ivHeadType.setImageResource(R.mipmap.conduct);
                holder.tvActiveDate.setText(mTrade.get(0).getActive_time());
                holder.tvActiveTitle.setText(mTrade.get(0).getActive_name());
                holder.tvPrice.setVisibility(mTrade.get(0).isIsprize() ? View.VISIBLE : View.GONE);
                holder.tvRecomeed.setVisibility(View.GONE);
                if (mTrade.get(0).getStatus().equals("进行中"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_c);
                if (mTrade.get(0).getStatus().equals("已结束"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_a);
                if (mTrade.get(0).getStatus().equals("即将开始"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_b);
                GlideImageLoader.load(mContext, mTrade.get(0).getImg(), holder.ivActiveImgTitle);

                holder.tvGroupAll.setOnClickListener(v -> AllActiveActivity.start(mContext, "trade", true, "正在评审"));
            } else if (mTrade.size() == 0) {
                holder.ivHeadType.setImageResource(R.mipmap.complete);
                holder.tvActiveDate.setText(mEnd.get(0).getActive_time());
                holder.tvActiveTitle.setText(mEnd.get(0).getActive_name());
                holder.tvPrice.setVisibility(mEnd.get(0).isIsprize() ? View.VISIBLE : View.GONE);
                holder.tvRecomeed.setVisibility(View.GONE);
                if (mEnd.get(0).getStatus().equals("进行中"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_c);
                if (mEnd.get(0).getStatus().equals("已结束"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_a);
                if (mEnd.get(0).getStatus().equals("即将开始"))
                    holder.ivTitleType.setImageResource(R.mipmap.state_b);
                GlideImageLoader.load(mContext, mEnd.get(0).getImg(), holder.ivActiveImgTitle);

                holder.tvGroupAll.setOnClickListener(v -> AllActiveActivity.start(mContext, "end", true, "已完成评审"));
            }
        }

        if (mOnItemClickLitener != null) {
            // The lambda captures the position given to this bind, and that is the value reported
            // to the listener.
            holder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(v, position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry in both lists, even though each card only shows the first entry of
        // one list.
        return mTrade.size() + mEnd.size();
    }

    /**
     * ButterKnife fills these package-private fields through the generated
     * HomeActiveAdapter$HomeActiveViewHolder_ViewBinding.
     */
    public class HomeActiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_type)
        ImageView ivHeadType;
        @BindView(R.id.iv_title_type)
        ImageView ivTitleType;
        @BindView(R.id.tv_group_all)
        TextView tvGroupAll;
        @BindView(R.id.rl_active)
        RelativeLayout rlActive;
        @BindView(R.id.iv_active_img_title)
        ImageView ivActiveImgTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_recomeed)
        TextView tvRecomeed;
        @BindView(R.id.tv_active_title)
        TextView tvActiveTitle;
        @BindView(R.id.tv_active_date)
        TextView tvActiveDate;
        @BindView(R.id.rl_active_bg)
        RelativeLayout rlActiveBg;
        @BindView(R.id.rl_active_item)
        CardView rlActiveItem;
        @BindView(R.id.v_1)
        View v1;

        public HomeActiveViewHolder(View view) {
            super(view);
            // All twelve bound views must exist in home_active_item, or binding throws here.
            ButterKnife.bind(this, view);
        }
    }
}
