/*
 * Shows each event of a list as a card with its image, its short name, a status badge chosen from
 * eventStatus and a price line chosen from eventCleaned. Holders bind their views through
 * ButterKnife when they are created. onBindViewHolder then sets visibility on every variable view
 * for each row, because a recycled holder still shows whatever its previous item left. Card clicks
 * reach the listener with the row's bind-time position, and only if a listener was set before that
 * row was bound.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.liquidation;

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
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * Liquidation result of each event in a group: name, status, liquidation price and, for a cleaned
 * type 1 event, the yes/no outcome. Status icons and the outcome follow TopicalListAdapter.
 */
public class LiquidationAdapter extends RecyclerView.Adapter<LiquidationAdapter.LiquidationViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list itself, not a copy; count and rows are read from it on every
     * layout pass.
     */
    private ArrayList<TopicalListBean.EventInformationEntityListBean> mEventsBeen;
    private LayoutInflater mLayoutInflater;

    /**
     * Checked only inside onBindViewHolder, so rows bound before the listener is set get no click
     * handler until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    public LiquidationAdapter(Context context, ArrayList<TopicalListBean.EventInformationEntityListBean> eventsBeen) {
        mContext = context;
        mEventsBeen = eventsBeen;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LiquidationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiquidationViewHolder(mLayoutInflater.inflate(R.layout.item_liquidation_result, parent, false));
    }

    @Override
    public void onBindViewHolder(LiquidationViewHolder holder, final int position) {
        TopicalListBean.EventInformationEntityListBean bean = mEventsBeen.get(position);
        GlideImageLoader.load(mContext, bean.getEventImgpath(), holder.ivTopicalImg);
        holder.tvTopicalName.setText(bean.getEventShort());
        // Each branch sets visibility as well as the image, so a recycled holder never keeps an
        // earlier badge. Statuses 1 to 4 each pick an icon, and any other value hides the badge.
        if (bean.getEventStatus() == 1) {           //暂停
            holder.ivTopicalType.setVisibility(View.VISIBLE);
            holder.ivTopicalType.setImageResource(R.mipmap.home_page_pause);
        } else if (bean.getEventStatus() == 2) {    //已清算
            holder.ivTopicalType.setVisibility(View.VISIBLE);
            holder.ivTopicalType.setImageResource(R.mipmap.yiqingsuan);
        } else if (bean.getEventStatus() == 3) {    //清算中
            holder.ivTopicalType.setVisibility(View.VISIBLE);
            holder.ivTopicalType.setImageResource(R.mipmap.home_page_clear);
        } else if (bean.getEventStatus() == 4) {    //即将来袭
            holder.ivTopicalType.setVisibility(View.VISIBLE);
            holder.ivTopicalType.setImageResource(R.mipmap.jijianglaishi);
        } else {                                     //正常
            holder.ivTopicalType.setVisibility(View.GONE);
        }
        // Only eventCleaned == 1 shows the price. Any other value shows the fixed 未清算 label and
        // hides the outcome icon.
        if (bean.getEventCleaned() == 1) {
            holder.tvLiquidationPrice.setText("清算价：" + bean.getEventLiquidationPrice());
            // The yes/no icon appears only for eventType 1. Other types show the price text alone.
            if (bean.getEventType() == 1) {
                holder.ivHappen.setVisibility(View.VISIBLE);
                // The price string is parsed as a double: "0" or "0.00" gives 0.0 and the no icon,
                // while "0.5" or "1" gives the yes icon. A non-numeric string throws
                // NumberFormatException, and a null one throws as well.
                holder.ivHappen.setImageResource(Double.valueOf(bean.getEventLiquidationPrice()) == 0.0 ? R.mipmap.no : R.mipmap.yes);
            } else {
                holder.ivHappen.setVisibility(View.GONE);
            }
        } else {
            holder.tvLiquidationPrice.setText("未清算");
            holder.ivHappen.setVisibility(View.GONE);
        }
        if (mOnItemClickLitener != null) {
            // The lambda captures the position from this bind, so the callback receives the row
            // index as it was when the row was bound.
            holder.cardView.setOnClickListener(v ->
                    mOnItemClickLitener.onItemClick(v, position)
            );
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the row count follows the caller's list once the adapter is
        // notified.
        return mEventsBeen.size();
    }

    public class LiquidationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        RelativeLayout cardView;
        @BindView(R.id.iv_topical_img)
        ImageView ivTopicalImg;
        @BindView(R.id.iv_topical_type)
        ImageView ivTopicalType;
        @BindView(R.id.tv_topical_name)
        TextView tvTopicalName;
        @BindView(R.id.tv_liquidation_price)
        TextView tvLiquidationPrice;
        @BindView(R.id.iv_happen)
        ImageView ivHappen;

        public LiquidationViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the matching
            // LiquidationAdapter$LiquidationViewHolder_ViewBinding; a missing id throws here, at
            // holder creation.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for card taps, receiving the tapped card view and its bound position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
