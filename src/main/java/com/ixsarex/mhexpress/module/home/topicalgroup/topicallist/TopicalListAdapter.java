/*
 * Adapts a list of event entries into RecyclerView rows, each inflated from item_group_list and
 * held in a TopicalViewHolder whose views Butter Knife binds. onBindViewHolder picks one of two
 * layouts per row. Entries with event type 2 and purchase type 1 show the purchase block, which
 * uses static flags and a price read from TopicalListFragment. Every other entry shows the price
 * block, with current price, change, arrow and outcome image. Because holders are recycled, each
 * branch sets the visibility, text and icons it uses on every bind. It also restores the defaults
 * captured in the holder, so one row's state does not carry over to the next.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TopicalListAdapter extends RecyclerView.Adapter<TopicalListAdapter.TopicalViewHolder> {

    private Context                                        mContext;
    /**
     * The caller's list is stored by reference and read on every bind and count, so the caller
     * must notify the adapter after changing it.
     */
    private ArrayList<TopicalListBean.EventInformationEntityListBean> mEventsBeen;
    private LayoutInflater mLayoutInflater;

    /**
     * Read during binding only, so it must be set before rows are bound; rows bound earlier get no
     * click handler until they are rebound.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    public TopicalListAdapter(Context context, ArrayList<TopicalListBean.EventInformationEntityListBean> eventsBeen) {
        mContext = context;
        mEventsBeen = eventsBeen;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TopicalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // adding it, since RecyclerView attaches it itself.
        return new TopicalViewHolder(mLayoutInflater.inflate(R.layout.item_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicalViewHolder holder, final int position) {
        // Purchase rows need both event type 2 and purchase type 1; type 2 with any other purchase
        // type falls to the price layout.
        if (mEventsBeen.get(position).getEventType() == 2 && mEventsBeen.get(position).getEventPurchaseType() == 1) {
            // Envelope and box icons follow static flags in TopicalListFragment, not the entry, so
            // every purchase row shows the same state.
            holder.ivEnvelope.setVisibility(TopicalListFragment.isReward == 0 ? View.VISIBLE : View.GONE);
            holder.ivBox.setVisibility(TopicalListFragment.isBox == 0 ? View.VISIBLE : View.GONE);
            holder.rlYc.setVisibility(View.GONE);
            holder.llPurchase.setVisibility(View.VISIBLE);
            holder.tvGroupTitle.setText(mEventsBeen.get(position).getEventName());
            holder.tvTopicType.setText("申购");
            holder.tvEndDate.setText(TimeUtils.milliseconds2String(mEventsBeen.get(position).getEventEndTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
            GlideImageLoader.load(mContext, mEventsBeen.get(position).getEventImgpath(), holder.ivTopicalImg0);
            // The price shown is the fragment's static groucPValue, the same for all rows; only
            // the quantity comes from the entry.
            holder.tvPrice.setText("申购价 " + TopicalListFragment.groucPValue + "");
            holder.tvCount.setText("申购数量 " + mEventsBeen.get(position).getEventTradeSum());
            // Status 0 hides the overlay and statuses 1 to 4 each show their own image; other
            // values leave the overlay as it was.
            if (mEventsBeen.get(position).getEventStatus() == 0) {    //正常
                holder.ivTopicListStatus.setVisibility(View.GONE);
            } else if (mEventsBeen.get(position).getEventStatus() == 1) {   //暂停
                holder.ivTopicListStatus.setVisibility(View.VISIBLE);
                holder.ivTopicListStatus.setImageResource(R.mipmap.home_page_pause);
            } else if (mEventsBeen.get(position).getEventStatus() == 2) {  //已清算
                holder.ivTopicListStatus.setVisibility(View.VISIBLE);
                holder.ivTopicListStatus.setImageResource(R.mipmap.yiqingsuan);

            } else if (mEventsBeen.get(position).getEventStatus() == 3) {  //清算中
                holder.ivTopicListStatus.setVisibility(View.VISIBLE);
                holder.ivTopicListStatus.setImageResource(R.mipmap.home_page_clear);
            } else if (mEventsBeen.get(position).getEventStatus() == 4) { //即将来袭
                holder.ivTopicListStatus.setVisibility(View.VISIBLE);
                holder.ivTopicListStatus.setImageResource(R.mipmap.jijianglaishi);
            }

        } else {
            // Visibility of both blocks is set each time, because a recycled holder may have last
            // shown the purchase block.
            holder.rlYc.setVisibility(View.VISIBLE);
            holder.llPurchase.setVisibility(View.GONE);
            // Event type 1 gets the red circle and every other type in this branch gets the blue
            // one.
            holder.tvY.setBackgroundResource(mEventsBeen.get(position).getEventType() == 1 ? R.drawable.shape_circle_red : R.drawable.shape_circle_blue);
            GlideImageLoader.load(mContext, mEventsBeen.get(position).getEventImgpath(), holder.ivTopicalImg);
            holder.tvTopicalName.setText(mEventsBeen.get(position).getEventShort());
            // The price, change and arrow are cleared when the event carries no current price.
            if (mEventsBeen.get(position).getEventCurrentPrice() != null) {
                // Formats to two decimals in the default locale, e.g. a current price of 3.456
                // shows as "3.46".
                holder.tvYPrice.setText(String.format("%.2f", mEventsBeen.get(position).getEventCurrentPrice().getCurrentPrice()));
                holder.tvYUpDown.setText(String.format("%.2f", mEventsBeen.get(position).getEventCurrentPrice().getScope()));
                // Updown 0 shows no arrow and the layout's default colors, 1 the down icon and 2
                // the up icon, each with its own color. Any other value leaves the arrow and color
                // from the previous binding.
                if (mEventsBeen.get(position).getEventCurrentPrice().getUpdown() == 0) {
                    holder.tvYUpDown.setCompoundDrawables(null, null, null, null);
                    holder.tvYUpDown.setTextColor(holder.defaultUpDownColors);
                } else if (mEventsBeen.get(position).getEventCurrentPrice().getUpdown() == 1) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                    // setCompoundDrawables draws a drawable only within the bounds it already has,
                    // so the bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tvYUpDown.setCompoundDrawables(drawable, null, null, null);
                    holder.tvYUpDown.setTextColor(Color.parseColor("#07a168"));
                } else if (mEventsBeen.get(position).getEventCurrentPrice().getUpdown() == 2) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tvYUpDown.setCompoundDrawables(drawable, null, null, null);
                    holder.tvYUpDown.setTextColor(Color.parseColor("#c60c1b"));
                }
            } else {
                holder.tvYPrice.setText("");
                holder.tvYUpDown.setText("");
                holder.tvYUpDown.setCompoundDrawables(null, null, null, null);
                holder.tvYUpDown.setTextColor(holder.defaultUpDownColors);
            }
            // Same status-to-image mapping as the purchase branch, applied to ivTopicalType.
            if (mEventsBeen.get(position).getEventStatus() == 0) {    //正常
                holder.ivTopicalType.setVisibility(View.GONE);
            } else if (mEventsBeen.get(position).getEventStatus() == 1) {   //暂停
                holder.ivTopicalType.setVisibility(View.VISIBLE);
                holder.ivTopicalType.setImageResource(R.mipmap.home_page_pause);
            } else if (mEventsBeen.get(position).getEventStatus() == 2) {  //已清算
                holder.ivTopicalType.setVisibility(View.VISIBLE);
                holder.ivTopicalType.setImageResource(R.mipmap.yiqingsuan);

            } else if (mEventsBeen.get(position).getEventStatus() == 3) {  //清算中
                holder.ivTopicalType.setVisibility(View.VISIBLE);
                holder.ivTopicalType.setImageResource(R.mipmap.home_page_clear);
            } else if (mEventsBeen.get(position).getEventStatus() == 4) { //即将来袭
                holder.ivTopicalType.setVisibility(View.VISIBLE);
                holder.ivTopicalType.setImageResource(R.mipmap.jijianglaishi);
            }

            // Only type 1 events that are cleaned swap the content block for an outcome image; all
            // others show the content block.
            if (mEventsBeen.get(position).getEventType() == 1) {
                if (mEventsBeen.get(position).getEventCleaned() == 1) {
                    holder.llContent.setVisibility(View.GONE);
                    holder.ivHappen.setVisibility(View.VISIBLE);
                    // A liquidation price equal to 0.0 shows the no image and any other value the
                    // yes image, e.g. 0 gives no and 12.5 gives yes.
                    holder.ivHappen.setImageResource(Double.valueOf(mEventsBeen.get(position).getEventLiquidationPrice()) == 0.0 ? R.mipmap.no : R.mipmap.yes);
                } else {
                    holder.llContent.setVisibility(View.VISIBLE);
                    holder.ivHappen.setVisibility(View.GONE);
                }
            } else {
                holder.llContent.setVisibility(View.VISIBLE);
                holder.ivHappen.setVisibility(View.GONE);
            }
        }
        // The lambda captures the position used at bind time and passes it with the clicked view.
        if (mOnItemClickLitener != null) {
            holder.cardView.setOnClickListener(v ->
                    mOnItemClickLitener.onItemClick(v, position)
            );
        }
    }

    @Override
    public int getItemCount() {
        return mEventsBeen.size();
    }

    /**
     * Butter Knife fills the annotated fields from the inflated row.
     */
    public class TopicalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_purchase)
        LinearLayout llPurchase;
        @BindView(R.id.iv_topical_img)
        ImageView    ivTopicalImg;
        @BindView(R.id.iv_topical_type)
        ImageView    ivTopicalType;
        @BindView(R.id.tv_topical_name)
        TextView     tvTopicalName;
        @BindView(R.id.tv_y)
        TextView     tvY;
        @BindView(R.id.tv_y_price)
        TextView     tvYPrice;
        @BindView(R.id.tv_y_up_down)
        TextView     tvYUpDown;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.iv_happen)
        ImageView    ivHappen;
        @BindView(R.id.rl_yc)
        RelativeLayout rlYc;
        @BindView(R.id.tv_group_title)
        TextView tvGroupTitle;
        @BindView(R.id.tv_topic_type)
        TextView tvTopicType;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.iv_box)
        ImageView ivBox;
        @BindView(R.id.iv_envelope)
        ImageView ivEnvelope;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.iv_topical_img0)
        ImageView ivTopicalImg0;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.v_1)
        View v1;
        @BindView(R.id.card_view)
        RelativeLayout cardView;
        @BindView(R.id.iv_topic_list_status)
        ImageView      ivTopicListStatus;
        /**
         * Holds the change text's colors as inflated, so the neutral and no-price cases can undo a
         * red or green tint left by an earlier row.
         */
        private final ColorStateList defaultUpDownColors;

        public TopicalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind call has changed the color, so it holds
            // the layout's own value.
            defaultUpDownColors = tvYUpDown.getTextColors();
        }
    }

    /**
     * Receives the clicked card view and the position it was bound at.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
