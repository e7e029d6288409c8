/*
 * Feeds a RecyclerView that shows exactly one of three item kinds, chosen by which list has
 * entries: activities first, then groups, then single events. getItemCount, onCreateViewHolder and
 * onBindViewHolder each repeat the same emptiness checks. They must stay in step, or
 * onBindViewHolder would cast a holder to the wrong class. Each bind fills the holder's
 * ButterKnife-bound views from the item at that position and attaches click and long-click
 * handlers that report the position to the optional listeners. Taps on a group's event rows open a
 * detail screen directly instead.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import android.content.Context;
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
import com.ixsarex.mhexpress.common.bean.FollowActiveBean;
import com.ixsarex.mhexpress.common.bean.FollowGroupBean;
import com.ixsarex.mhexpress.common.bean.FollowTopicalBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.purchase.PurchaseDetailActivity;

import java.util.ArrayList;

public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes. THEME is also the fallback from getItemViewType when there are no actives or
     * groups, which covers both the events-only case and the all-empty case.
     */
    public static final int VIEW_TYPE_THEME = 2;
    public static final int VIEW_TYPE_ACTIVE = 1;
    private static final int VIEW_TYPE_GROUP = 3;
    private Context mContext;
    /**
     * The three lists are the caller's own objects, stored as passed. None may be null, because
     * every method calls isEmpty or size on them. After changing a list, the caller must notify
     * the adapter before RecyclerView redraws.
     */
    private ArrayList<FollowGroupBean.GroupsBean> mGroupBeen;
    private ArrayList<FollowTopicalBean.EventsBean> mTopicalBeen;
    private ArrayList<FollowActiveBean.ActivesBean> mActiveBeen;
    /**
     * Both listeners are optional, and a null listener means its handler is not attached. They are
     * read at bind time, so rows bound before a setter call keep their old handlers until they are
     * rebound.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemLongClickLitener mOnItemLongClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnLongItemClickLitener(OnItemLongClickLitener mOnItemClickLitener) {
        this.mOnItemLongClickLitener = mOnItemClickLitener;
    }

    /**
     * Keeps the three lists without copying them. The displayed kind is decided again on every
     * call, so filling an empty list later switches the whole list to that kind once the adapter
     * is notified.
     */
    public FollowAdapter(Context context, ArrayList<FollowGroupBean.GroupsBean> groupBeen, ArrayList<FollowTopicalBean.EventsBean> topicalBeen, ArrayList<FollowActiveBean.ActivesBean> actives) {
        mContext = context;
        mGroupBeen = groupBeen;
        mTopicalBeen = topicalBeen;
        mActiveBeen = actives;
    }

    /**
     * The type depends only on which lists are empty, not on position, so every row gets the same
     * type. ACTIVE when there are actives, else GROUP when there are groups; otherwise THEME.
     */
    @Override
    public int getItemViewType(int position) {
        int result;
        // Example: with no actives, 2 groups and 5 topicals, every position gets GROUP.
        if (!mActiveBeen.isEmpty() && mActiveBeen.size() > 0) {
            result = VIEW_TYPE_ACTIVE;
        } else if (!mGroupBeen.isEmpty() && mGroupBeen.size() > 0) {
            result = VIEW_TYPE_GROUP;
        } else {
            result = VIEW_TYPE_THEME;
        }
        return result;
    }

    /**
     * viewType is ignored; the layout follows the lists in the order actives, topicals only when
     * there are no groups, then the card layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Example: with no actives and some groups, the second test fails and the card layout is
        // inflated, which is the holder the group branch of onBindViewHolder casts to. If all
        // three lists are empty, getItemCount is 0, so no holder is created.
        if (!mActiveBeen.isEmpty() && mActiveBeen.size() > 0) {
            holder = new FollowActiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_follow_my, parent, false));
        } else if (mGroupBeen.isEmpty() && !mTopicalBeen.isEmpty() && mTopicalBeen.size() > 0) {
            holder = new FollowViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_list, parent, false));
        } else {
            holder = new CardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_topical, parent, false));
        }
        return holder;
    }

    /**
     * Uses the same tests as getItemCount, so position always falls inside the list it indexes.
     * The cast in each branch relies on onCreateViewHolder having built the matching holder class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!mActiveBeen.isEmpty() && mActiveBeen.size() > 0) {
            FollowActiveViewHolder followViewHolder = (FollowActiveViewHolder) holder;
            // Each view is set on every bind because holders are reused and would otherwise show
            // the previous row's values.
            GlideImageLoader.load(mContext, mActiveBeen.get(position).getImg(), followViewHolder.mIvTopicalImg);
            followViewHolder.mTvTopicalName.setText(mActiveBeen.get(position).getActive_name());
            followViewHolder.mTvTopicalTime.setText(mActiveBeen.get(position).getActive_time());
            if (mOnItemClickLitener != null) {
                // The lambda captures position as it was at bind time. If items are inserted or
                // removed without a rebind, the reported position can point at a different item.
                holder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(holder.itemView, position));
            }
            if (mOnItemLongClickLitener != null) {
                followViewHolder.itemView.setOnLongClickListener(v -> {
                    // The type string tells the listener which list position indexes: active here,
                    // group and event in the other branches.
                    mOnItemLongClickLitener.onLongClick(v, position, "active");
                    return true;
                });
            }
        } else if (!mGroupBeen.isEmpty() && mGroupBeen.size() > 0) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            GlideImageLoader.loadAdapterRadius(mContext, mGroupBeen.get(position).getGroup_img(), cardViewHolder.mIvTopicalImg, 5);
            cardViewHolder.mTvTopicalGroupName.setText(mGroupBeen.get(position).getGroup_name());
            cardViewHolder.mTvTopicalTime.setText(mGroupBeen.get(position).getTime());
            cardViewHolder.mTvTopicalType.setText(mGroupBeen.get(position).getGroup_type());
            // getGroup_type() must not be null, since equals is called on it. A type matching none
            // of the three strings keeps whatever text color the reused view had before.
            if (mGroupBeen.get(position).getGroup_type().equals("预测")) {
                cardViewHolder.mTvTopicalType.setTextColor(Color.parseColor("#5E6EE3"));
            } else if (mGroupBeen.get(position).getGroup_type().equals("评测")) {
                cardViewHolder.mTvTopicalType.setTextColor(Color.parseColor("#0CA6AC"));
            } else if (mGroupBeen.get(position).getGroup_type().equals("申购")) {
                cardViewHolder.mTvTopicalType.setTextColor(Color.parseColor("#AD0771"));
            }
            // Three status strings show a matching badge. Any other status hides it with GONE,
            // which also resets a badge left visible by a reused holder. getStatus() must not be
            // null.
            if (mGroupBeen.get(position).getStatus().equals("已清算")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_clear);
            } else if (mGroupBeen.get(position).getStatus().equals("已暂停")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_pause);
            } else if (mGroupBeen.get(position).getStatus().equals("待清算")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_pending_liquidation);
            } else {
                cardViewHolder.mIvTopicalType.setVisibility(View.GONE);
            }

            // Every group needs at least one event. Index 0 is read unconditionally, so an empty
            // events list throws IndexOutOfBoundsException.
            cardViewHolder.mTvTopicalPrice.setText(mContext.getString(R.string.success_price, mGroupBeen.get(position).getEvents().get(0).getLast_trade()));
            cardViewHolder.mTvTopicalTitle.setText(mGroupBeen.get(position).getEvents().get(0).getEvent_name());
            cardViewHolder.mTvTopicalUpDown.setText(mGroupBeen.get(position).getEvents().get(0).getChanges());
            // Starting state: a price_type above 0 picks the up icon and the first color, while
            // zero or negative picks the down icon and the second color. The steps below may
            // override both.
            Drawable drawable = mContext.getResources().getDrawable(
                    mGroupBeen.get(position).getEvents().get(0).getPrice_type() > 0 ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first. Without them the icon would draw at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cardViewHolder.mTvTopicalUpDown.setTextColor(mGroupBeen.get(position).getEvents().get(0).getPrice_type() > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));
            cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(drawable, null, null, null);
            // Example: price_type 0 and not purchased ends with the neutral color, the flat icon
            // set below and empty change text. price_type -1 and purchased ends with no icon and
            // the neutral color, after which the purchase block replaces the texts. price_type 0
            // and purchased gets the flat icon, but the purchase block then removes it.
            if (mGroupBeen.get(position).getEvents().get(0).getPrice_type() == 0 || mGroupBeen.get(position).isPurchased()) {
                cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(null, null, null, null);
                cardViewHolder.mTvTopicalUpDown.setTextColor(Color.parseColor("#7B7883"));
            }
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.flat);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            if (mGroupBeen.get(position).getEvents().get(0).getPrice_type() == 0) {
                cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(drawable2, null, null, null);
            }
            // A zero price_type blanks the change text, overwriting the text set earlier in this
            // branch.
            cardViewHolder.mTvTopicalUpDown.setText(mGroupBeen.get(position).getEvents().get(0).getPrice_type() == 0 ? "" : mGroupBeen.get(position).getEvents().get(0).getChanges());
            // Tapping the first event row opens a detail screen directly, without going through
            // the listeners. Purchased groups open PurchaseDetailActivity with the event id before
            // the group id. Others open TopicalDetailActivity with the group id first plus the
            // purchased flag, which is false on that path.
            cardViewHolder.mLlHomeTopical1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mGroupBeen and position are read when the tap happens, so the list must
                    // still hold this group at that index.
                    if (mGroupBeen.get(position).isPurchased()) {
                        PurchaseDetailActivity.start(mContext, mGroupBeen.get(position).getEvents().get(0).getEvent_id(), mGroupBeen.get(position).getGroup_id());
                    } else {
                        TopicalDetailActivity.start(mContext, mGroupBeen.get(position).getGroup_id(),
                                mGroupBeen.get(position).getEvents().get(0).getEvent_id(), mGroupBeen.get(position).isPurchased());
                    }
                }
            });
            // The second row appears only when there are exactly two events. One event, or three
            // or more, hides it, and events past index 1 are never shown.
            if (mGroupBeen.get(position).getEvents().size() == 2) {
                cardViewHolder.mLlHomeTopical2.setVisibility(View.VISIBLE);
                cardViewHolder.mTvTopicalPrice1.setText(mContext.getString(R.string.success_price, mGroupBeen.get(position).getEvents().get(1).getLast_trade()));
                cardViewHolder.mTvTopicalUpDown1.setText(mGroupBeen.get(position).getEvents().get(1).getChanges());
                cardViewHolder.mTvTopicalTitle1.setText(mGroupBeen.get(position).getEvents().get(1).getEvent_name());
                Drawable drawable1 = mContext.getResources().getDrawable(
                        mGroupBeen.get(position).getEvents().get(1).getPrice_type() > 0 ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                cardViewHolder.mTvTopicalUpDown1.setTextColor(mGroupBeen.get(position).getEvents().get(1).getPrice_type() > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));
                cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(drawable1, null, null, null);
                if (mGroupBeen.get(position).getEvents().get(1).getPrice_type() == 0 || mGroupBeen.get(position).isPurchased()) {
                    cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(null, null, null, null);
                    cardViewHolder.mTvTopicalUpDown1.setTextColor(Color.parseColor("#7B7883"));
                }
                Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.flat);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                if (mGroupBeen.get(position).getEvents().get(1).getPrice_type() == 0) {
                    cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(drawable3, null, null, null);
                }
                cardViewHolder.mTvTopicalUpDown1.setText(mGroupBeen.get(position).getEvents().get(1).getPrice_type() == 0 ? "" : mGroupBeen.get(position).getEvents().get(1).getChanges());
                cardViewHolder.mLlHomeTopical2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mGroupBeen.get(position).isPurchased()) {
                            PurchaseDetailActivity.start(mContext, mGroupBeen.get(position).getEvents().get(1).getEvent_id(), mGroupBeen.get(position).getGroup_id());
                        } else {
                            TopicalDetailActivity.start(mContext, mGroupBeen.get(position).getGroup_id(),
                                    mGroupBeen.get(position).getEvents().get(1).getEvent_id(), mGroupBeen.get(position).isPurchased());
                        }
                    }
                });
            } else {
                cardViewHolder.mLlHomeTopical2.setVisibility(View.GONE);
            }
            // Runs last so purchased groups show the purchase price and count formats, with no
            // icon, on both rows, overriding everything set earlier in this branch.
            if (mGroupBeen.get(position).isPurchased()) {
                cardViewHolder.mTvTopicalPrice.setText(mContext.getString(R.string.purchase_price, mGroupBeen.get(position).getEvents().get(0).getLast_trade()));
                cardViewHolder.mTvTopicalUpDown.setText(mContext.getString(R.string.purchase_count, mGroupBeen.get(position).getEvents().get(0).getChanges()));
                cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(null, null, null, null);
                cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(null, null, null, null);
                if (mGroupBeen.get(position).getEvents().size() == 2) {
                    cardViewHolder.mTvTopicalPrice1.setText(mContext.getString(R.string.purchase_price, mGroupBeen.get(position).getEvents().get(1).getLast_trade()));
                    cardViewHolder.mTvTopicalUpDown1.setText(mContext.getString(R.string.purchase_count, mGroupBeen.get(position).getEvents().get(1).getChanges()));
                }
            }
            if (mOnItemLongClickLitener != null) {
                cardViewHolder.itemView.setOnLongClickListener(v -> {
                    mOnItemLongClickLitener.onLongClick(v, position, "group");
                    return true;
                });
            }
            if (mOnItemClickLitener != null) {
                // Unlike the other handlers, this reads getAdapterPosition() at tap time, so it
                // reports the row's current position after items shift. It can be
                // RecyclerView.NO_POSITION while the row is being removed.
                cardViewHolder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition()));
            }
        } else {
            // Events-only branch, reached when there are no actives and no groups, so position
            // indexes mTopicalBeen.
            FollowViewHolder followViewHolder = (FollowViewHolder) holder;
            GlideImageLoader.load(mContext, mTopicalBeen.get(position).getImg(), followViewHolder.mIvTopicalImg);
            if (mTopicalBeen.get(position).getStatus().equals("已清算")) {
                followViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                followViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_clear);
            } else if (mTopicalBeen.get(position).getStatus().equals("已暂停")) {
                followViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                followViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_pause);
            } else if (mTopicalBeen.get(position).getStatus().equals("待清算")) {
                followViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                followViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_pending_liquidation);
            } else {
                followViewHolder.mIvTopicalType.setVisibility(View.GONE);
            }
            followViewHolder.mTvTopicalName.setText(mTopicalBeen.get(position).getEvent_name());
            followViewHolder.mTvTopicalPrice.setText(mContext.getString(R.string.success_price, mTopicalBeen.get(position).getLast_trade()));
            followViewHolder.mTvTopicalUpDown.setText(mTopicalBeen.get(position).getChanges());
            Drawable drawable = mContext.getResources().getDrawable(
                    mTopicalBeen.get(position).getPrice_type() > 0 ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            followViewHolder.mTvTopicalUpDown.setTextColor(mTopicalBeen.get(position).getPrice_type() > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));
            followViewHolder.mTvTopicalUpDown.setCompoundDrawables(drawable, null, null, null);
            // Same icon steps as the group card, except that purchase does not clear the icon
            // here. The purchase block further down removes it instead.
            if (mTopicalBeen.get(position).getPrice_type() == 0) {
                followViewHolder.mTvTopicalUpDown.setCompoundDrawables(null, null, null, null);
                followViewHolder.mTvTopicalUpDown.setTextColor(Color.parseColor("#7B7883"));
            }

            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.flat);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            if (mTopicalBeen.get(position).getPrice_type() == 0) {
                followViewHolder.mTvTopicalUpDown.setCompoundDrawables(drawable2, null, null, null);
            }
            followViewHolder.mTvTopicalUpDown.setText(mTopicalBeen.get(position).getPrice_type() == 0 ? "" : mTopicalBeen.get(position).getChanges());
            if (mTopicalBeen.get(position).isPurchased()) {
                followViewHolder.mTvTopicalPrice.setText(mContext.getString(R.string.purchase_price, mTopicalBeen.get(position).getLast_trade()));
                followViewHolder.mTvTopicalUpDown.setCompoundDrawables(null, null, null, null);
                followViewHolder.mTvTopicalUpDown.setText(mContext.getString(R.string.purchase_count, mTopicalBeen.get(position).getChanges()));
            }
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(holder.itemView, position));
            }
            if (mOnItemLongClickLitener != null) {
                followViewHolder.itemView.setOnLongClickListener(v -> {
                    mOnItemLongClickLitener.onLongClick(v, position, "event");
                    return true;
                });
            }
            // Set after the handler above on the same itemView, so this one is kept, and it passes
            // the current adapter position.
            if (mOnItemClickLitener != null) {
                followViewHolder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 actives, 3 groups and 10 topicals give 3. Topicals count only when both other
        // lists are empty.
        return !mActiveBeen.isEmpty() && mActiveBeen.size() > 0 ? mActiveBeen.size() :
                !mGroupBeen.isEmpty() && mGroupBeen.size() > 0 ? mGroupBeen.size() : mTopicalBeen.size();
    }

    /**
     * Holder for a single event row. Its fields are package-private so the binding class in this
     * package can assign them.
     */
    public class FollowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topical_img)
        ImageView mIvTopicalImg;
        @BindView(R.id.iv_topical_type)
        ImageView mIvTopicalType;
        @BindView(R.id.tv_topical_name)
        TextView mTvTopicalName;
        @BindView(R.id.tv_topical_price)
        TextView mTvTopicalPrice;
        @BindView(R.id.tv_topical_up_down)
        TextView mTvTopicalUpDown;

        public FollowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Holder for a group card with up to two event rows, mLlHomeTopical1 and mLlHomeTopical2.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_theme_item)
        RelativeLayout mLayout;
        @BindView(R.id.iv_topical_img)
        ImageView mIvTopicalImg;
        @BindView(R.id.iv_topical_type)
        ImageView mIvTopicalType;
        @BindView(R.id.tv_topical_time)
        TextView mTvTopicalTime;
        @BindView(R.id.tv_topical_group_name)
        TextView mTvTopicalGroupName;
        @BindView(R.id.tv_topical_type)
        TextView mTvTopicalType;
        @BindView(R.id.tv_topical_price)
        TextView mTvTopicalPrice;
        @BindView(R.id.tv_topical_up_down)
        TextView mTvTopicalUpDown;
        @BindView(R.id.tv_topical_title)
        TextView mTvTopicalTitle;
        @BindView(R.id.tv_topical_title1)
        TextView mTvTopicalTitle1;
        @BindView(R.id.tv_topical_price1)
        TextView mTvTopicalPrice1;
        @BindView(R.id.tv_topical_up_down1)
        TextView mTvTopicalUpDown1;
        @BindView(R.id.tv_group_all)
        TextView mTextView;
        @BindView(R.id.ll_home_topical_1)
        LinearLayout mLlHomeTopical1;
        @BindView(R.id.ll_home_topical_2)
        LinearLayout mLlHomeTopical2;


        CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Holder for an activity row with an image, a name and a time.
     */
    public class FollowActiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topical_img)
        ImageView mIvTopicalImg;
        @BindView(R.id.tv_topical_name)
        TextView mTvTopicalName;
        @BindView(R.id.tv_topical_time)
        TextView mTvTopicalTime;

        public FollowActiveViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * position is the index in whichever list is currently displayed, so the caller must look it
     * up in that same list.
     */
    public interface OnItemClickLitener {
        public void onItemClick(View view, int position);

    }

    /**
     * type is active, group or event, naming the list that position belongs to.
     */
    public interface OnItemLongClickLitener {
        public void onLongClick(View view, int position, String type);
    }


}
