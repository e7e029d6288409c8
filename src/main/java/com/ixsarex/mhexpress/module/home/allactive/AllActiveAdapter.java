/*
 * Renders activity rows from a list it shares with its owner rather than copying it, so the owner
 * changes that list and then calls a notify method. Each bind loads the row's first image, picks a
 * status badge from the status text, and fills in the name and end text. It also hides the extra
 * views and, when a listener is set, forwards row taps with the holder's current adapter position.
 */
package com.ixsarex.mhexpress.module.home.allactive;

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
import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

public class AllActiveAdapter extends RecyclerView.Adapter<AllActiveAdapter.ActiveViewHolder> {

    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * The empty list created here is replaced in the constructor; rows always come from the
     * caller's list.
     */
    private ArrayList<MyActiveBean.InfosBean> mMyBeen = new ArrayList<>();

    public AllActiveAdapter(Context mContext, ArrayList<MyActiveBean.InfosBean> mActiveBeen) {
        this.mContext = mContext;
        // Keeps the caller's reference, so items the caller appends appear once the caller
        // notifies.
        this.mMyBeen = mActiveBeen;
    }

    /**
     * Only rows bound after this call get a click handler, so it must be set before the adapter is
     * attached.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ActiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout parameters, and the
        // RecyclerView adds the row itself.
        return new ActiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_active_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return mMyBeen.size();
    }

    @Override
    public void onBindViewHolder(final ActiveViewHolder holder, int position) {
        // This view, the recommendation text and the price are hidden on every bind, so no row in
        // this list shows them.
        holder.mActive.setVisibility(View.GONE);

        GlideImageLoader.load(mContext,mMyBeen.get(position).getFirstImg(),holder.ivTopicalImg);
        //根据活动状态给对应的图片资源
        if ("进行中".equals(mMyBeen.get(position).getStatus())) {
            holder.ivTitleType.setImageResource(R.mipmap.state_c);
        }
        if ("已结束".equals(mMyBeen.get(position).getStatus())) {
            holder.ivTitleType.setImageResource(R.mipmap.state_a);
        }
        if ("即将开始".equals(mMyBeen.get(position).getStatus())) {
            holder.ivTitleType.setImageResource(R.mipmap.state_b);
        }
        //活动时间
        holder.textActiveDate.setText(mMyBeen.get(position).getEndWord());
        //活动标题
        holder.textActiveTitle.setText(mMyBeen.get(position).getName());
        holder.textrecomeed.setVisibility(View.GONE);
        holder.tvPrice.setVisibility(View.GONE);

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows inserts made after
                    // binding; at NO_POSITION (-1), while a layout is pending, the tap is ignored.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }

    }

    /**
     * Being a non-static inner class, each holder also keeps an implicit reference to its adapter.
     */
    class ActiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_active_img_title)
        ImageView ivTopicalImg;
        @BindView(R.id.iv_title_type)
        ImageView ivTitleType;
        @BindView(R.id.tv_active_title)
        TextView textActiveTitle;
        @BindView(R.id.tv_active_date)
        TextView textActiveDate;
        @BindView(R.id.tv_recomeed)
        TextView textrecomeed;
        @BindView(R.id.rl_active_bg)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.rl_active)
        RelativeLayout mActive;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ActiveViewHolder(final View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView once per created row, so each later bind
            // only updates their contents.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Implemented by the screen; position is the index into the shared list at the time of the
     * tap.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
