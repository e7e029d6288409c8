/*
 * Shows a list of HomeActiveBean.ActivesBean entries as cards in a RecyclerView. Each card has an
 * image, a title and a time, plus a price label that is shown only when the entry's active part
 * reports a prize. The caller passes in the list and the adapter keeps that reference, so changes
 * the caller makes to it must be followed by a RecyclerView notify call. ButterKnife fills the
 * holder's view fields in the holder constructor. Item taps go to a listener registered through
 * setOnItemClickLitener.
 */
package com.ixsarex.mhexpress.module.find.seal;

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
import com.ixsarex.mhexpress.common.bean.HomeActiveBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

public class SealAdapter extends RecyclerView.Adapter<SealAdapter.SealViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference, not copied. Both getItemCount and onBindViewHolder read it,
     * so it must not be null.
     */
    private ArrayList<HomeActiveBean.ActivesBean> mList;

    private OnItemClickLitener mOnItemClickLitener;
    private OnFollowClickLitener mOnFollowClickLitener;

    public SealAdapter(Context context, ArrayList<HomeActiveBean.ActivesBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setOnFollowClickLitener(OnFollowClickLitener onFollowClickLitener) {
        this.mOnFollowClickLitener = onFollowClickLitener;
    }

    @Override
    public SealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent to get its layout params, but attachToRoot is
        // false because RecyclerView attaches the item itself.
        return new SealViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.home_active_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SealViewHolder holder, final int position) {
        // Each value is fetched from mList at the bound position. getActive() must return a
        // non-null value for the prize check below.
        GlideImageLoader.load(mContext, mList.get(position).getImg(), holder.ivActiveImgTitle);
        holder.tvActiveTitle.setText(mList.get(position).getActive_name());
        holder.tvActiveDate.setText(mList.get(position).getActive_time());
        // The recommendation label is hidden on every bind, so a recycled holder never keeps it
        // visible.
        holder.tvRecomeed.setVisibility(View.GONE);
        // Visibility is set in both branches because holders are reused. For example, a prize-less
        // entry bound into a holder that last showed a price gets GONE.
        holder.tvPrice.setVisibility(mList.get(position).getActive().isIsprize() ? View.VISIBLE : View.GONE);

        // A click handler is attached only if a listener was already set when the row is bound.
        // Rows bound before setOnItemClickLitener is called get no handler.
        if (mOnItemClickLitener != null) {
            // The position is read when the click happens rather than captured at bind time, so it
            // follows later inserts and moves. It can be RecyclerView.NO_POSITION (-1) while a
            // layout change is pending, and such a tap is ignored.
            holder.itemView.setOnClickListener(v -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition()); });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //条目点击
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    //关注按钮点击
    public interface OnFollowClickLitener {
        void onFollowClick(ImageView imageView, int position);
    }

    /**
     * The holder is an inner class, not a static one, so each holder keeps a reference to its
     * adapter.
     */
    public class SealViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_active_bg)
        RelativeLayout rlActiveBg;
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
        @BindView(R.id.tv_group_all)
        TextView tvGroupAll;
        @BindView(R.id.rl_active)
        RelativeLayout rlActive;
        @BindView(R.id.rl_active_item)
        CardView rlActiveItem;

        public SealViewHolder(View view) {
            super(view);
            // This fills the @BindView fields from the item view. The returned Unbinder is not
            // kept.
            ButterKnife.bind(this, view);

        }
    }
}
