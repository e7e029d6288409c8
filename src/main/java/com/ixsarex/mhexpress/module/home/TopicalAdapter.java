/*
 * Fills a RecyclerView with one item_topical row per event group in a caller-supplied list.
 * onBindViewHolder reads the group at the given position and sets the row header: title, formatted
 * end time, type badge, marker icons and status image. It then fills either a one-event panel or a
 * two-event panel depending on how many events the group holds, and attaches click callbacks that
 * report the position back to the listener. Every bind resets or overwrites the views it changes,
 * because RecyclerView reuses holders across positions. GroupViewHolder gets its views from
 * ButterKnife and remembers the layout's original colour for the change labels, so bind can
 * restore that colour.
 */
package com.ixsarex.mhexpress.module.home;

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
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TopicalAdapter extends RecyclerView.Adapter<TopicalAdapter.GroupViewHolder> {
    private Context mContext;
    /**
     * This is the caller's own list, not a copy. getItemCount and every bind read it directly, so
     * the caller must notify the adapter after changing it.
     */
    private ArrayList<HomeBeanV3.EventGroupEntitysBean> mEventGroupEntitysBeen;
    private LayoutInflater layoutInflater;
    /**
     * Click handlers are attached only while a row binds with a non-null listener. A listener set
     * after rows are bound reaches those rows only once they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        /**
         * position is the adapter position captured at bind time; index is 0 for the first event
         * panel and 1 for the second.
         */
        void onItemTopicClick(int position, int index);

        /**
         * Fired by a tap on the row outside the event panels, which take their own taps once they
         * have click listeners.
         */
        void onItemDetailClick(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public TopicalAdapter(Context context, ArrayList<HomeBeanV3.EventGroupEntitysBean> eventGroupEntitysBeen) {
        mContext = context;
        // The inflater is created once from the context and reused for every row.
        layoutInflater = LayoutInflater.from(mContext);
        mEventGroupEntitysBeen = eventGroupEntitysBeen;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is passed
        // only so the row's layout params are resolved.
        return new GroupViewHolder(layoutInflater.inflate(R.layout.item_topical, parent, false));
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, final int position) {


        // Each marker icon is shown only when its flag is exactly 0 and hidden for any other
        // value. Both branches set visibility, so a recycled row never keeps the previous group's
        // state.
        holder.ivEnvelope.setVisibility(mEventGroupEntitysBeen.get(position).getIsReward() == 0 ? View.VISIBLE : View.GONE);

        holder.ivBox.setVisibility(mEventGroupEntitysBeen.get(position).getIsBox() == 0 ? View.VISIBLE : View.GONE);


        holder.tvGroupTitle.setText(mEventGroupEntitysBeen.get(position).getGroupShort());

        // The group's end time is in milliseconds and is formatted with this pattern. A new
        // SimpleDateFormat is built on each bind.
        holder.tvEndDate.setText(TimeUtils.milliseconds2String(mEventGroupEntitysBeen.get(position).getGroupEndTime(),
                new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));

        // The four change labels are made visible again first, because an earlier bind of this
        // holder may have hidden them in the purchase-type-1 case below.
        holder.tvYUpDown.setVisibility(View.VISIBLE);
        holder.tvNUpDown0.setVisibility(View.VISIBLE);
        holder.tvYUpDown0.setVisibility(View.VISIBLE);
        holder.tvYUpDown1.setVisibility(View.VISIBLE);

        // The group event type must be non-null. Only "1" and "0" restyle the badge, circles and
        // price labels. Any other value leaves whatever an earlier bind set on this holder.
        if (mEventGroupEntitysBeen.get(position).getGroupEventType().equals("1")) {
            holder.tvTopicType.setText(R.string.YC);
            holder.tvTopicType.setTextColor(Color.parseColor("#f62932"));
            holder.tvTopicType.setBackgroundResource(R.mipmap.bg_predict);
            holder.tvY0.setBackgroundResource(R.drawable.shape_circle_red);
            holder.tvN.setBackgroundResource(R.drawable.shape_circle_red);
            holder.tvY.setBackgroundResource(R.drawable.shape_circle_red);
            holder.tvY1.setBackgroundResource(R.drawable.shape_circle_red);
            // Both price labels are set in each type branch, so the purchase-type-1 text below
            // never lingers on a recycled row.
            holder.tvPrice0.setText("最新价：");
            holder.tvPrice1.setText("最新价：");
            holder.tvY.setText("Yes");
            holder.tvY1.setText("Yes");

        } else if (mEventGroupEntitysBeen.get(position).getGroupEventType().equals("0")) {
            holder.tvTopicType.setText(R.string.PJ);
            holder.tvTopicType.setTextColor(Color.parseColor("#4867aa"));
            holder.tvTopicType.setBackgroundResource(R.mipmap.bg_pingjian);
            holder.tvY0.setBackgroundResource(R.drawable.shape_circle_blue);
            holder.tvN.setBackgroundResource(R.drawable.shape_circle_blue);
            holder.tvY.setBackgroundResource(R.drawable.shape_circle_blue);
            holder.tvY1.setBackgroundResource(R.drawable.shape_circle_blue);
            holder.tvPrice0.setText("最新价：");
            holder.tvPrice1.setText("最新价：");

            holder.tvY.setText("Yes");
            holder.tvY1.setText("Yes");


            // Only type "0" checks the purchase type. When it is 1, the blue backgrounds set just
            // above are replaced, the four change labels are hidden, and the price label and
            // Y-circle text are switched. The order matters, because this block overrides the
            // lines before it.
            if(mEventGroupEntitysBeen.get(position).getGroupPurchaseType()==1){

                holder.tvY.setBackgroundResource(R.drawable.shape_circle_shen);
                holder.tvY1.setBackgroundResource(R.drawable.shape_circle_shen);
                holder.tvY0.setBackgroundResource(R.drawable.shape_circle_shen);
                holder.tvN.setBackgroundResource(R.drawable.shape_circle_shen);

                holder.tvYUpDown.setVisibility(View.GONE);
                holder.tvNUpDown0.setVisibility(View.GONE);
                holder.tvYUpDown0.setVisibility(View.GONE);
                holder.tvYUpDown1.setVisibility(View.GONE);

                holder.tvPrice0.setText("申购价：");
                holder.tvPrice1.setText("申购价：");

                holder.tvY.setText("IPO");
                holder.tvY1.setText("IPO");

            }

        }


        // An empty status, as judged by ToolsUtils.isEmpty, hides the image. "1" and "4" each pick
        // their own image, "2" and "3" share one, and every other value hides it.
        if (!ToolsUtils.isEmpty(mEventGroupEntitysBeen.get(position).getGroupStatus())) {
            if (mEventGroupEntitysBeen.get(position).getGroupStatus().equals("1")) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.mipmap.statement_pause);
            } else if (mEventGroupEntitysBeen.get(position).getGroupStatus().equals("2") ||
                    mEventGroupEntitysBeen.get(position).getGroupStatus().equals("3")) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.mipmap.statement_over);
            } else if (mEventGroupEntitysBeen.get(position).getGroupStatus().equals("4")) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.mipmap.statement_starting);
            } else {
                holder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }
        // One event fills the single panel. Two or more fill the double panel, using only the
        // first two events. An empty event list hides both panels, leaving only the header.
        if (mEventGroupEntitysBeen.get(position).getEventList().size() == 1) {
            holder.rlTopicSingle.setVisibility(View.VISIBLE);
            holder.rlTopicDouble.setVisibility(View.GONE);
            if (mOnItemClickLitener != null) {
                // The lambda captures position at bind time. After an insert or removal, a row
                // reports a stale position until it is bound again.
                holder.rlTopicSingle.setOnClickListener(v -> {
                    mOnItemClickLitener.onItemTopicClick(position, 0);
                });
            }

            GlideImageLoader.load(mContext, mEventGroupEntitysBeen.get(position).getEventList().get(0).getEventImg(), holder
                    .ivTopicalImg0);


            // The current price is a string and is shown unchanged for the Y side.
            holder.tvYPrice0.setText(mEventGroupEntitysBeen.get(position).getEventList().get(0).getCurrentPrice());
            // The N side shows 100 minus the Y price, with two decimals. For example, "37.5" gives
            // 100 - 37.5 = 62.5, shown as "62.50". The price string must parse as a double, or
            // this line throws.
            holder.tvNPrice0.setText(String.format("%.2f", 100 - Double.valueOf(mEventGroupEntitysBeen.get(position).getEventList().get(0)
                    .getCurrentPrice())));


            // Both change labels of the single panel show the same scope text; only their icon and
            // colour differ below.
            holder.tvYUpDown0.setText(mEventGroupEntitysBeen.get(position).getEventList().get(0).getScope());
            holder.tvNUpDown0.setText(mEventGroupEntitysBeen.get(position).getEventList().get(0).getScope());

            // Updown 1 gives Y the down icon and N the up icon with swapped colours, and 2 does
            // the reverse. 0 clears both icons and restores the layout's text colour. Other values
            // change neither icons nor colours.
            if (mEventGroupEntitysBeen.get(position).getEventList().get(0).getUpdown() == 0) {

                // Passing nulls removes any icon left on this recycled label by an earlier bind.
                holder.tvYUpDown0.setCompoundDrawables(null, null, null, null);
                // Restoring the colour captured at holder creation undoes the fixed colours the
                // other branches set.
                holder.tvYUpDown0.setTextColor(holder.defaultUpDownColors);

                holder.tvNUpDown0.setCompoundDrawables(null, null, null, null);
                holder.tvNUpDown0.setTextColor(holder.defaultUpDownColors);


            } else if (mEventGroupEntitysBeen.get(position).getEventList().get(0).getUpdown() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvYUpDown0.setCompoundDrawables(drawable, null, null, null);
                holder.tvYUpDown0.setTextColor(Color.parseColor("#07a168"));

                Drawable drawable0 = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                /// 这一步必须要做,否则不会显示.
                drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
                holder.tvNUpDown0.setCompoundDrawables(drawable0, null, null, null);

                holder.tvNUpDown0.setTextColor(Color.parseColor("#c60c1b"));


            } else if (mEventGroupEntitysBeen.get(position).getEventList().get(0).getUpdown() == 2) {
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                /// 这一步必须要做,否则不会显示.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                holder.tvYUpDown0.setCompoundDrawables(drawable1, null, null, null);

                holder.tvYUpDown0.setTextColor(Color.parseColor("#c60c1b"));


                Drawable drawable0 = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                /// 这一步必须要做,否则不会显示.
                drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
                holder.tvNUpDown0.setCompoundDrawables(drawable0, null, null, null);

                holder.tvNUpDown0.setTextColor(Color.parseColor("#07a168"));
            }
        } else if (mEventGroupEntitysBeen.get(position).getEventList().size() >= 2) {
            // The single panel is hidden here so a holder that last showed a one-event group
            // switches cleanly.
            holder.rlTopicSingle.setVisibility(View.GONE);
            holder.rlTopicDouble.setVisibility(View.VISIBLE);
            if (mOnItemClickLitener != null) {
                holder.rl1.setOnClickListener(v -> {
                    mOnItemClickLitener.onItemTopicClick(position, 0);
                });
                // The second panel reports index 1, matching get(1) in the loads below.
                holder.rl2.setOnClickListener(v -> {
                    mOnItemClickLitener.onItemTopicClick(position, 1);
                });
            }
            GlideImageLoader.load(mContext, mEventGroupEntitysBeen.get(position).getEventList().get(0).getEventImg(), holder
                    .ivTopicalImg);
            GlideImageLoader.load(mContext, mEventGroupEntitysBeen.get(position).getEventList().get(1).getEventImg(), holder
                    .ivTopicalImg1);
            // Each panel's price is first set from its own event's current price; the
            // purchase-type-1 block below may overwrite both.
            holder.tvYPrice.setText(mEventGroupEntitysBeen.get(position).getEventList().get(0).getCurrentPrice());

            holder.tvYPrice1.setText(mEventGroupEntitysBeen.get(position).getEventList().get(1).getCurrentPrice());

            holder.tvYUpDown.setText(mEventGroupEntitysBeen.get(position).getEventList().get(0).getScope());
            holder.tvYUpDown1.setText(mEventGroupEntitysBeen.get(position).getEventList().get(1).getScope());

            // For a type "0" group with purchase type 1, both panels show the group's P value
            // instead of each event's price. This must come after the two setText calls above to
            // take effect.
            if (mEventGroupEntitysBeen.get(position).getGroupEventType().equals("0")) {
                if (mEventGroupEntitysBeen.get(position).getGroupPurchaseType() == 1) {
                    holder.tvYPrice.setText(mEventGroupEntitysBeen.get(position).getGroupPValue());
                    holder.tvYPrice1.setText(mEventGroupEntitysBeen.get(position).getGroupPValue());
                }
            }


            holder.tvEventTitle.setText(mEventGroupEntitysBeen.get(position).getEventList().get(0).getEventShort());
            holder.tvEventTitle1.setText(mEventGroupEntitysBeen.get(position).getEventList().get(1).getEventShort());

            // The same updown mapping as the single panel's Y label applies to each event
            // independently: 1 sets the down icon, 2 the up icon, 0 clears the icon and restores
            // the default colour, and other values change nothing.
            if (mEventGroupEntitysBeen.get(position).getEventList().get(0).getUpdown() == 0) {

                holder.tvYUpDown.setCompoundDrawables(null, null, null, null);
                holder.tvYUpDown.setTextColor(holder.defaultUpDownColors);


            } else if (mEventGroupEntitysBeen.get(position).getEventList().get(0).getUpdown() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvYUpDown.setCompoundDrawables(drawable, null, null, null);
                holder.tvYUpDown.setTextColor(Color.parseColor("#07a168"));

            } else if (mEventGroupEntitysBeen.get(position).getEventList().get(0).getUpdown() == 2) {
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                /// 这一步必须要做,否则不会显示.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                holder.tvYUpDown.setCompoundDrawables(drawable1, null, null, null);
                holder.tvYUpDown.setTextColor(Color.parseColor("#c60c1b"));


            }

            // The second event's updown drives only the second panel's change label.
            if (mEventGroupEntitysBeen.get(position).getEventList().get(1).getUpdown() == 0) {
                holder.tvYUpDown1.setCompoundDrawables(null, null, null, null);
                holder.tvYUpDown1.setTextColor(holder.defaultUpDownColors);
            } else if (mEventGroupEntitysBeen.get(position).getEventList().get(1).getUpdown() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvYUpDown1.setCompoundDrawables(drawable, null, null, null);
                holder.tvYUpDown1.setTextColor(Color.parseColor("#07a168"));
            } else if (mEventGroupEntitysBeen.get(position).getEventList().get(1).getUpdown() == 2) {
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                /// 这一步必须要做,否则不会显示.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                holder.tvYUpDown1.setCompoundDrawables(drawable1, null, null, null);
                holder.tvYUpDown1.setTextColor(Color.parseColor("#c60c1b"));
            }
        } else {
            // With no events, both panels are hidden and no panel listeners are set, so only the
            // whole-row click below can fire.
            holder.rlTopicSingle.setVisibility(View.GONE);
            holder.rlTopicDouble.setVisibility(View.GONE);
        }


        // The row click is attached after the panel listeners. A tap inside a panel with its own
        // listener is consumed by that panel and does not reach this one.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(v -> {
                mOnItemClickLitener.onItemDetailClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count always reflects the caller's list at the moment RecyclerView asks.
        return mEventGroupEntitysBeen.size();
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter instance.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_title)
        TextView tvGroupTitle;
        @BindView(R.id.tv_topic_type)
        TextView tvTopicType;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.iv_envelope)
        ImageView ivEnvelope;
        @BindView(R.id.iv_box)
        ImageView ivBox;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.iv_topical_img0)
        ImageView ivTopicalImg0;
        @BindView(R.id.tv_y0)
        TextView tvY0;
        @BindView(R.id.tv_y_price0)
        TextView tvYPrice0;
        @BindView(R.id.tv_y_up_down0)
        TextView tvYUpDown0;
        @BindView(R.id.tv_n)
        TextView tvN;
        @BindView(R.id.tv_n_price0)
        TextView tvNPrice0;
        @BindView(R.id.tv_n_up_down0)
        TextView tvNUpDown0;
        @BindView(R.id.rl_topic_single)
        RelativeLayout rlTopicSingle;
        @BindView(R.id.iv_topical_img)
        ImageView ivTopicalImg;
        @BindView(R.id.tv_y)
        TextView tvY;
        @BindView(R.id.tv_y_price)
        TextView tvYPrice;
        @BindView(R.id.tv_y_up_down)
        TextView tvYUpDown;
        @BindView(R.id.rl1)
        RelativeLayout rl1;
        @BindView(R.id.iv_topical_img1)
        ImageView ivTopicalImg1;
        @BindView(R.id.tv_y1)
        TextView tvY1;
        @BindView(R.id.tv_y_price1)
        TextView tvYPrice1;
        @BindView(R.id.tv_y_up_down1)
        TextView tvYUpDown1;
        @BindView(R.id.rl2)
        RelativeLayout rl2;
        @BindView(R.id.rl_topic_double)
        RelativeLayout rlTopicDouble;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        /**
         * v1 is bound as a plain View because no subtype-specific calls are made on it.
         */
        @BindView(R.id.v_1)
        View v1;
        @BindView(R.id.tv_event_title)
        TextView tvEventTitle;
        @BindView(R.id.tv_event_title1)
        TextView tvEventTitle1;
        @BindView(R.id.tv_price0)
        TextView tvPrice0;
        @BindView(R.id.tv_price1)
        TextView tvPrice1;
        // The four change labels share one text colour in the layout.
        private final ColorStateList defaultUpDownColors;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // Binding must come before reading tvYUpDown0 on the next line, which would otherwise
            // still be null.
            ButterKnife.bind(this, itemView);
            // The colour is read at creation, before any bind has recoloured the label, so it
            // holds the layout's own colours.
            defaultUpDownColors = tvYUpDown0.getTextColors();


        }
    }
}
