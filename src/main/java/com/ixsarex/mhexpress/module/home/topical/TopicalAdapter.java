/*
 * Supplies the rows of a RecyclerView on the home topic screens from two lists, groups and
 * activities, and picks one of three row layouts for the whole list depending on which lists are
 * non-empty. getItemViewType, getItemCount and onBindViewHolder each repeat the same emptiness
 * test. Groups alone give one card per group, activities alone give one activity row each, and
 * both together give one combined row per activity, each embedding a second TopicalAdapter that
 * lists every group. Binding reads static state from ForecastActivity and HomeFragment. Click
 * handlers log analytics events, unless the adapter was built with isFirst, before opening other
 * activities.
 */
package com.ixsarex.mhexpress.module.home.topical;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixsarex.mhexpress.common.bean.HomeActiveBean;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ChineseToFirstCharUtil;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.module.home.HomeFragment;
import com.ixsarex.mhexpress.module.home.allactive.AllActiveActivity;
import com.ixsarex.mhexpress.module.home.allgroups.GroupsAllActivity;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.purchase.PurchaseDetailActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Both lists are kept by reference, not copied, so changes the caller makes show up on the next
 * bind; RecyclerView only learns of them through the usual notify calls.
 */
public class TopicalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<HomeByIdBean.GroupsBean> mList;
    /**
     * When true, the position-0 header logic in onBindViewHolder is skipped; the nested adapter
     * built for combined rows passes true.
     */
    private boolean mIsDetail;
    private String mDetailId;
    /**
     * Layout choices: one card per group, one row per activity, or the combined row; any other
     * value falls back to the card layout in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_RECOM = 0;
    public static final int VIEW_TYPE_ACTIVE = 1;
    public static final int VIEW_TYPE_SLOGAN = 2;
    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private ArrayList<HomeActiveBean.ActivesBean> mActives;
    /**
     * When true, every click handler in this adapter skips its analytics event and only navigates;
     * the nested adapter is built with false.
     */
    private boolean isFirst;


    /**
     * Receives row clicks with the bound position and a type code: 0 for group cards and 1 for
     * activity rows.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, int type);
    }

    /**
     * Must be set before rows bind, because onBindViewHolder attaches the row click listener only
     * when this field is non-null at bind time.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }


    /**
     * Neither list may be null, since every count and type check calls isEmpty on both; the
     * inflater is obtained once, from the given context.
     */
    public TopicalAdapter(Context context, ArrayList<HomeByIdBean.GroupsBean> list, ArrayList<HomeActiveBean.ActivesBean> actives, boolean isDetail,
                          String detailId, boolean isFirst) {
        mContext = context;
        mList = list;
        mActives = actives;
        mIsDetail = isDetail;
        mDetailId = detailId;
        this.isFirst = isFirst;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Maps the type to its layout and inflates it without attaching it to parent, as RecyclerView
     * expects; an unknown type gets a card holder, matching getItemViewType's fallback.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_TYPE_RECOM ?
                new CardViewHolder(mLayoutInflater.inflate(R.layout.item_topical, parent, false)) :
                viewType == VIEW_TYPE_ACTIVE ?
                        new ActiveViewHolder(mLayoutInflater.inflate(R.layout.home_active_item, parent, false)) :
                        viewType == VIEW_TYPE_SLOGAN ?
                                new SloganViewHolder(mLayoutInflater.inflate(R.layout.thematic_details_item, parent, false)) :
                                new CardViewHolder(mLayoutInflater.inflate(R.layout.item_topical, parent, false));
    }

    /**
     * Ignores position. With 3 groups and no activities every row is VIEW_TYPE_RECOM, with no
     * groups and 2 activities VIEW_TYPE_ACTIVE, and with both non-empty VIEW_TYPE_SLOGAN. With
     * both lists empty it falls through to VIEW_TYPE_RECOM, but getItemCount then returns 0, so no
     * row is created.
     */
    @Override
    public int getItemViewType(int position) {
        return !mList.isEmpty() && mList.size() > 0 && mActives.isEmpty() ? VIEW_TYPE_RECOM :
                !mActives.isEmpty() && mActives.size() > 0 && mList.isEmpty() ? VIEW_TYPE_ACTIVE :
                        !mActives.isEmpty() && mActives.size() > 0 && !mList.isEmpty() && mList.size() > 0 ? VIEW_TYPE_SLOGAN : VIEW_TYPE_RECOM;
    }

    /**
     * Repeats getItemViewType's test to choose a branch, so the cast to the matching holder class
     * holds as long as the lists do not change between creating and binding a row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!mList.isEmpty() && mList.size() > 0 && mActives.isEmpty()) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;

            // The divider shows only under the last card, e.g. position 2 of 3 groups; the
            // explicit GONE is needed because holders are reused.
            cardViewHolder.v_1.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
            // The header block applies only to the first row of a non-detail list, and only when
            // ForecastActivity.pos is positive; its see-all text appears when HomeFragment.mEvent
            // is set.
            if (position == 0 && ForecastActivity.pos > 0 && !mIsDetail) {
                cardViewHolder.mLayout.setVisibility(View.VISIBLE);
                if (HomeFragment.mEvent) {
                    cardViewHolder.mTextView.setVisibility(View.VISIBLE);
                    cardViewHolder.mTextView.setOnClickListener((View v) -> {
                        if (!isFirst) {
                            // The event is posted with zero delay through a Handler on the current
                            // thread's looper, so it runs after this click handler returns, and
                            // the activity start below is requested first.
                            new Handler().postDelayed(() -> {
                                if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                                    // The event name is AN_SY_FL_, then the result of getSpells on
                                    // slogan_Name, then _TCZ_CKQB; nothing is logged when
                                    // ToolsUtils.isEmpty reports the slogan name empty.
                                    MobclickAgent.onEvent(mContext, "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_TCZ_CKQB");
                                }
                            }, 0);
                        }
                        GroupsAllActivity.start(mContext, ForecastActivity.slogan_Id, true);
                    });
                } else {
                    cardViewHolder.mTextView.setVisibility(View.GONE);
                }
            } else {
                cardViewHolder.mLayout.setVisibility(View.GONE);
            }

            cardViewHolder.mLayout.setVisibility(View.GONE);
            GlideImageLoader.loadAdapterRadius(mContext, mList.get(position).getGroup_img(), cardViewHolder.mIvTopicalImg, 5);
            cardViewHolder.mTvTopicalGroupName.setText(mList.get(position).getGroup_name());
            cardViewHolder.mTvTopicalTime.setText(mList.get(position).getTime());
            cardViewHolder.mTvTopicalType.setText(mList.get(position).getGroup_type());
            // The type label's color is reset to the colors captured in the holder's constructor
            // before the per-type overrides, so a reused holder does not keep the color of a
            // previously bound type.
            cardViewHolder.mTvTopicalType.setTextColor(cardViewHolder.mTypeDefaultColors);
            // Three known type strings get fixed colors and any other type keeps the default;
            // getGroup_type must not return null, because equals is called on it.
            if (mList.get(position).getGroup_type().equals("预测")) {
                cardViewHolder.mTvTopicalType.setTextColor(Color.parseColor("#5E6EE3"));
            }
            if (mList.get(position).getGroup_type().equals("评鉴")) {
                cardViewHolder.mTvTopicalType.setTextColor(Color.parseColor("#0CA6AC"));
            }
            if (mList.get(position).getGroup_type().equals("申购")) {
                cardViewHolder.mTvTopicalType.setTextColor(Color.parseColor("#AD0771"));
            }
            // Five status strings each pick a badge image; otherwise a red-paper badge shows when
            // isWith_red_paper is true, so status takes precedence over that flag. The final
            // branch hides the badge, so a reused holder never keeps a stale one.
            if (mList.get(position).getStatus().equals("已清算")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_clear);
            } else if (mList.get(position).getStatus().equals("暂停中")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.pause);
            } else if (mList.get(position).getStatus().equals("待清算")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.home_page_pending_liquidation);
            } else if (mList.get(position).getStatus().equals("即将开始")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.jijianglaishi);
            } else if (mList.get(position).getStatus().equals("已结束")) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.yijieshu);
            } else if (mList.get(position).isWith_red_paper()) {
                cardViewHolder.mIvTopicalType.setVisibility(View.VISIBLE);
                cardViewHolder.mIvTopicalType.setImageResource(R.mipmap.background_red);
            } else {
                cardViewHolder.mIvTopicalType.setVisibility(View.GONE);
            }

            // The first event fills the main price, title and change label; getEvents() must hold
            // at least one element, or get(0) throws.
            cardViewHolder.mTvTopicalPrice.setText(mContext.getString(R.string.success_price, (mList.get(position).getEvents().get(0).getLast_trade())));
            cardViewHolder.mTvTopicalTitle.setText(mList.get(position).getEvents().get(0).getEvent_name());

            cardViewHolder.mTvTopicalUpDown.setText(mList.get(position).getEvents().get(0).getChanges());
            // The arrow and color depend only on the sign of price_type: a positive value picks
            // the up icon with #F57275, and zero or negative picks the down icon with #6DC594.
            // setBounds gives the drawable its intrinsic size, which setCompoundDrawables needs in
            // order to draw it.
            Drawable drawable = mContext.getResources().getDrawable(mList.get(position).getEvents().get(0).getPrice_type() > 0 ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cardViewHolder.mTvTopicalUpDown.setTextColor(mList.get(position).getEvents().get(0).getPrice_type() > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));
            cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(drawable, null, null, null);

            // Later steps override earlier ones. For price_type 0 the label goes down icon and
            // green, then no icon and gray #7B7883, then the flat icon with empty text. For
            // price_type 3 on an unpurchased group, the up arrow and change text from above stay.
            if (mList.get(position).getEvents().get(0).getPrice_type() == 0 || mList.get(position).isPurchased()) {
                cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(null, null, null, null);
                cardViewHolder.mTvTopicalUpDown.setTextColor(Color.parseColor("#7B7883"));
            }

            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.flat);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            if (mList.get(position).getEvents().get(0).getPrice_type() == 0) {
                cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(drawable2, null, null, null);
            }
            cardViewHolder.mTvTopicalUpDown.setText(mList.get(position).getEvents().get(0).getPrice_type() == 0 ? "" : mList.get(position).getEvents().get(0).getChanges());
            // Tapping the first event row opens the purchase detail for a purchased group, or the
            // topic detail otherwise, passing this group's id and event 0's id.
            cardViewHolder.mLlHomeTopical1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.size() != 0) {
                        if (!isFirst) {
                            new Handler().postDelayed(() -> {
                                if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                                    // For position 0 the counter formats as 01. That gives
                                    // AN_SY_FL_SY_01_02 when getSpells returns SY, and AN_SY_FL_
                                    // plus the spells plus _TC_01_02 for any other result. This
                                    // handler ends in _02, and the second event row's handler ends
                                    // in _03.
                                    if (ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name).equals("SY")) {
                                        MobclickAgent.onEvent(mContext, "AN_SY_FL_" +
                                                ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_" + new DecimalFormat("00").format(position + 1) + "_02");
                                    } else {
                                        MobclickAgent.onEvent(mContext, "AN_SY_FL_" +
                                                ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_TC_" + new DecimalFormat("00").format(position + 1) + "_02");
                                    }
                                }
                            }, 0);
                        }
                        if (mList.get(position).isPurchased()) {
                            PurchaseDetailActivity.start(mContext, mList.get(position).getEvents().get(0).getEvent_id(), mList.get(position).getGroup_id());
                        } else {
                            TopicalDetailActivity.start(mContext, mList.get(position).getGroup_id(),
                                    mList.get(position).getEvents().get(0).getEvent_id(), mList.get(position).getEvents().get(0).isPurchased());
                        }
                    }
                }
            });
            // The second event row is shown only when the group has exactly two events; one event,
            // or more than two, hides it, so a third event is never displayed.
            if (mList.get(position).getEvents().size() == 2) {
                cardViewHolder.mLlHomeTopical2.setVisibility(View.VISIBLE);
                cardViewHolder.mTvTopicalPrice1.setText(mContext.getString(R.string.success_price, (mList.get(position).getEvents().get(1).getLast_trade())));
                cardViewHolder.mTvTopicalUpDown1.setText(mList.get(position).getEvents().get(1).getChanges());
                cardViewHolder.mTvTopicalTitle1.setText(mList.get(position).getEvents().get(1).getEvent_name());
                Drawable drawable1 = mContext.getResources().getDrawable(mList.get(position).getEvents().get(1).getPrice_type() > 0 ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                cardViewHolder.mTvTopicalUpDown1.setTextColor(mList.get(position).getEvents().get(1).getPrice_type() > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));
                cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(drawable1, null, null, null);

                // Same override order as for the first event: gray text with no arrow for zero or
                // purchased, then the flat icon and empty text for zero.
                if (mList.get(position).getEvents().get(1).getPrice_type() == 0 || mList.get(position).isPurchased()) {
                    cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(null, null, null, null);
                    cardViewHolder.mTvTopicalUpDown1.setTextColor(Color.parseColor("#7B7883"));
                }

                Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.flat);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                if (mList.get(position).getEvents().get(1).getPrice_type() == 0) {
                    cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(drawable3, null, null, null);
                }
                cardViewHolder.mTvTopicalUpDown1.setText(mList.get(position).getEvents().get(1).getPrice_type() == 0 ? "" : mList.get(position).getEvents().get(1).getChanges());
                cardViewHolder.mLlHomeTopical2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mList.size() != 0) {
                            if (!isFirst) {
                                new Handler().postDelayed(() -> {
                                    if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                                        if (ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name).equals("SY")) {
                                            MobclickAgent.onEvent(mContext, "AN_SY_FL_" +
                                                    ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_" + new DecimalFormat("00").format(position + 1) + "_03");
                                        } else {
                                            MobclickAgent.onEvent(mContext, "AN_SY_FL_" +
                                                    ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_TC_" + new DecimalFormat("00").format(position + 1) + "_03");
                                        }
                                    }
                                }, 0);
                            }
                            if (mList.get(position).isPurchased()) {
                                PurchaseDetailActivity.start(mContext, mList.get(position).getEvents().get(1).getEvent_id(), mList.get(position).getGroup_id());
                            } else {
                                TopicalDetailActivity.start(mContext, mList.get(position).getGroup_id(),
                                        mList.get(position).getEvents().get(1).getEvent_id(), mList.get(position).getEvents().get(1).isPurchased());
                            }
                        }
                    }
                });
            } else {
                cardViewHolder.mLlHomeTopical2.setVisibility(View.GONE);
            }

            // For purchased groups, the price and change texts are replaced with the
            // purchase_price and purchase_count strings, and both change labels lose their icons;
            // this runs last, so it wins over the flat icon set above.
            if (mList.get(position).isPurchased()) {
                cardViewHolder.mTvTopicalPrice.setText(mContext.getString(R.string.purchase_price, (mList.get(position).getEvents().get(0).getLast_trade())));
                cardViewHolder.mTvTopicalUpDown.setText(mContext.getString(R.string.purchase_count, (mList.get(position).getEvents().get(0).getChanges())));
                cardViewHolder.mTvTopicalUpDown.setCompoundDrawables(null, null, null, null);
                cardViewHolder.mTvTopicalUpDown1.setCompoundDrawables(null, null, null, null);

                if (mList.get(position).getEvents().size() == 2) {
                    cardViewHolder.mTvTopicalPrice1.setText(mContext.getString(R.string.purchase_price, (mList.get(position).getEvents().get(1).getLast_trade())));
                    cardViewHolder.mTvTopicalUpDown1.setText(mContext.getString(R.string.purchase_count, (mList.get(position).getEvents().get(1).getChanges())));
                }
            }

            // The whole card reports clicks as type 0, with the position captured at bind time;
            // the nested adapter of combined rows relies on this to open a group.
            if (mOnItemClickLitener != null) {
                cardViewHolder.itemView.setOnClickListener(v -> {
                    mOnItemClickLitener.onItemClick(v, position, 0);
                });
            }
        } else if (!mActives.isEmpty() && mActives.size() > 0 && mList.isEmpty()) {
            ActiveViewHolder activeViewHolder = (ActiveViewHolder) holder;
            // Here the divider is measured against the activity list, so with 4 activities only
            // position 3 shows it.
            activeViewHolder.v_1.setVisibility(position == mActives.size() - 1 ? View.VISIBLE : View.GONE);
            // The header and see-all link apply only to position 0 of a non-detail list; the link
            // appears when HomeFragment.mActive is set and opens the activity list for
            // ForecastActivity.slogan_Id.
            if (position == 0 && !mIsDetail) {
                activeViewHolder.mLayout.setVisibility(View.VISIBLE);
                if (HomeFragment.mActive) {
                    activeViewHolder.mTextView.setVisibility(View.VISIBLE);
                    activeViewHolder.mTextView.setOnClickListener(v -> {
                        if (!isFirst) {
                            new Handler().postDelayed(() -> {
                                if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                                    MobclickAgent.onEvent(mContext, "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_HD_CKQB");
                                }
                            }, 0);
                        }
                        AllActiveActivity.start(mContext, ForecastActivity.slogan_Id, true, "");
                    });
                } else {
                    activeViewHolder.mTextView.setVisibility(View.GONE);
                }

            } else {
                activeViewHolder.mLayout.setVisibility(View.GONE);
            }
            activeViewHolder.mLayout.setVisibility(View.GONE);
            activeViewHolder.ivHeadType.setVisibility(View.GONE);

            GlideImageLoader.load(mContext, mActives.get(position).getImg(), activeViewHolder.ivTopicalImg);
            activeViewHolder.textActiveDate.setText(mActives.get(position).getActive_time());
            activeViewHolder.textActiveTitle.setText(mActives.get(position).getActive_name());

            // The prize label shows only when both isIsactive and the nested active's isIsprize
            // are true; getActive() is read only in the first case.
            if (mActives.get(position).isIsactive()) {
                activeViewHolder.tvPrice.setVisibility(mActives.get(position).getActive().isIsprize() ? View.VISIBLE : View.GONE);
            } else {
                activeViewHolder.tvPrice.setVisibility(View.GONE);
            }
            activeViewHolder.textrecomeed.setVisibility(View.GONE);

            // Status picks one of three state images; the three checks compare against distinct
            // strings, so at most one matches.
            if (mActives.get(position).getStatus().equals("进行中")) {
                activeViewHolder.ivTitleType.setImageResource(R.mipmap.state_c);
            }
            if (mActives.get(position).getStatus().equals("已结束")) {
                activeViewHolder.ivTitleType.setImageResource(R.mipmap.state_a);
            }
            if (mActives.get(position).getStatus().equals("即将开始")) {
                activeViewHolder.ivTitleType.setImageResource(R.mipmap.state_b);
            }

            // Activity rows report clicks as type 1.
            if (mOnItemClickLitener != null) {
                activeViewHolder.itemView.setOnClickListener(v -> {
                    mOnItemClickLitener.onItemClick(v, position, 1);
                });
            }

        } else if (!mActives.isEmpty() && mActives.size() > 0 && !mList.isEmpty() && mList.size() > 0) {
            // A combined row is bound per activity position, but each one embeds the full group
            // list.
            SloganViewHolder sloganViewHolder = (SloganViewHolder) holder;
            // The divider shows under the last combined row, counted against the activity list
            // because getItemCount uses that list's size here.
            sloganViewHolder.v_1.setVisibility(position == mActives.size() - 1 ? View.VISIBLE : View.GONE);
            // A fresh nested adapter is built on every bind. It gets no activities, so each nested
            // row is a group card; detail mode, so its header logic is skipped; and isFirst false,
            // so its own event-row clicks log events.
            TopicalAdapter mTopicalAdapter = new TopicalAdapter(mContext, mList, new ArrayList<>(), true, "", false);
            sloganViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            sloganViewHolder.recyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off, so the inner list does not scroll on its own and the
            // outer list handles the gesture.
            sloganViewHolder.recyclerView.setNestedScrollingEnabled(false);
            sloganViewHolder.recyclerView.setAdapter(mTopicalAdapter);
            // A tap on a whole nested card comes back here with the nested position, which selects
            // the group opened in TopicalGroupActivity.
            mTopicalAdapter.setOnItemClickLitener((View view, int position1, int type) -> {
                if (!isFirst) {
                    new Handler().postDelayed(() -> {
                        if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                            MobclickAgent.onEvent(mContext, "AN_SY_FL_" +
                                    ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_TC_" + new DecimalFormat("00").format(position + 1) + "_01");
                        }
                    }, 0);
                }
                TopicalGroupActivity.start(mContext, mList.get(position1).getGroup_id(), mList.get(position1).isPurchased(), mList.get(position1).isEvent(), false);
            });
            // Tapping the activity image opens TopicalActivity when the user has joined the
            // activity, and ActiveActivity otherwise; the event name ends in _HD_ plus the
            // two-digit row number, e.g. _HD_03 for position 2.
            sloganViewHolder.ivActiveImg.setOnClickListener(v -> {
                if (!isFirst) {
                    new Handler().postDelayed(() -> {
                        if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                            MobclickAgent.onEvent(mContext, "AN_SY_FL_" +
                                    ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_HD_" + new DecimalFormat("00").format(position + 1));
                        }
                    }, 0);
                }
                if (mActives.get(position).getActive().isJoined()) {
                    TopicalActivity.start(mContext, mActives.get(position).getActive_name(), mActives.get(position).getActive_id());
                } else {
                    ActiveActivity.start(mContext, mActives.get(position).getActive_id(), "");
                }
            });
            sloganViewHolder.tvPrice.setVisibility(mActives.get(position).getActive().isIsprize() ? View.VISIBLE : View.GONE);
            sloganViewHolder.tvActiveDate.setText(mActives.get(position).getActive_time());

            GlideImageLoader.load(mContext, mActives.get(position).getImg(), sloganViewHolder.ivActiveImg);
            sloganViewHolder.textActiveTitle.setText(mActives.get(position).getActive_name());

            sloganViewHolder.textrecomeed.setVisibility(View.GONE);
            // The two see-all links follow the static HomeFragment flags as they are at bind time,
            // while rl_active is always hidden in this layout.
            sloganViewHolder.tvGroupAll.setVisibility(HomeFragment.mEvent ? View.VISIBLE : View.GONE);
            sloganViewHolder.tvActiveAll.setVisibility(HomeFragment.mActive ? View.VISIBLE : View.GONE);
            sloganViewHolder.rl_active.setVisibility(View.GONE);
            sloganViewHolder.tvActiveAll.setOnClickListener(v -> {
                if (!isFirst) {
                    new Handler().postDelayed(() -> {
                        if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                            MobclickAgent.onEvent(mContext, "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_HD_CKQB");
                        }
                    }, 0);
                }
                AllActiveActivity.start(mContext, ForecastActivity.slogan_Id, true, "");
            });
            sloganViewHolder.tvGroupAll.setOnClickListener(v -> {
                if (!isFirst) {
                    new Handler().postDelayed(() -> {
                        if (!ToolsUtils.isEmpty(ForecastActivity.slogan_Name)) {
                            MobclickAgent.onEvent(mContext, "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name) + "_TC_CKQB");
                        }
                    }, 0);
                }
                GroupsAllActivity.start(mContext, ForecastActivity.slogan_Id, true);
            });
        }
    }

    /**
     * Returns the group count when there are only groups, the activity count whenever activities
     * exist, and otherwise mList.size(), which is 0 when both lists are empty. For example, 5
     * groups and 2 activities give 2 combined rows.
     */
    @Override
    public int getItemCount() {
        return !mList.isEmpty() && mList.size() > 0 && mActives.isEmpty() ? mList.size() :
                !mActives.isEmpty() && mActives.size() > 0 && mList.isEmpty() ? mActives.size() :
                        !mActives.isEmpty() && mActives.size() > 0 && !mList.isEmpty() ? mActives.size() : mList.size();
    }

    /**
     * Holds one group card: a header, the group's name, type and time, and up to two event rows,
     * each with a title, price and change label.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_topical_img)
        ImageView mIvTopicalImg;
        @BindView(R.id.iv_topical_type)
        ImageView mIvTopicalType;
        @BindView(R.id.tv_topical_group_name)
        TextView mTvTopicalGroupName;
        @BindView(R.id.tv_topical_type)
        TextView mTvTopicalType;

        @BindView(R.id.tv_topical_time)
        TextView mTvTopicalTime;
        @BindView(R.id.tv_topical_title)
        TextView mTvTopicalTitle;
        @BindView(R.id.tv_topical_price)
        TextView mTvTopicalPrice;
        @BindView(R.id.tv_topical_up_down)
        TextView mTvTopicalUpDown;

        @BindView(R.id.tv_topical_title1)
        TextView mTvTopicalTitle1;
        @BindView(R.id.tv_topical_price1)
        TextView mTvTopicalPrice1;
        @BindView(R.id.tv_topical_up_down1)
        TextView mTvTopicalUpDown1;
        @BindView(R.id.rl_theme_item)
        RelativeLayout mLayout;
        @BindView(R.id.tv_group_all)
        TextView mTextView;
        @BindView(R.id.ll_home_topical_2)
        LinearLayout mLlHomeTopical2;
        @BindView(R.id.ll_home_topical_1)
        LinearLayout mLlHomeTopical1;
        @BindView(R.id.v_1)
        View v_1;
        /**
         * Default text colors of the type label, captured once after binding so onBindViewHolder
         * can restore them before applying a type-specific color.
         */
        ColorStateList mTypeDefaultColors;


        CardViewHolder(View itemView) {
            super(itemView);
            // The fields are assigned here, and the color capture on the next line depends on
            // mTvTopicalType already being set.
            ButterKnife.bind(this, itemView);
            mTypeDefaultColors = mTvTopicalType.getTextColors();
        }
    }

    /**
     * Holds one activity row; its header layout and see-all link are used only at position 0.
     */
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
        @BindView(R.id.v_1)
        View v_1;
        @BindView(R.id.tv_group_all)
        TextView mTextView;

        public ActiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Holds one combined row: an activity's image, title, date and prize label, the two see-all
     * links, and a nested RecyclerView for the groups.
     */
    class SloganViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.iv_active_img_title)
        ImageView ivActiveImg;
        @BindView(R.id.tv_active_title)
        TextView textActiveTitle;
        @BindView(R.id.tv_active_all)
        TextView tvActiveAll;
        @BindView(R.id.tv_group_all)
        TextView tvGroupAll;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_active_bg)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.rl_active_home)
        RelativeLayout rl_active_home;
        @BindView(R.id.rl_active)
        RelativeLayout rl_active;
        @BindView(R.id.tv_active_date)
        TextView tvActiveDate;
        @BindView(R.id.tv_recomeed)
        TextView textrecomeed;
        @BindView(R.id.v_1)
        View v_1;
        @BindView(R.id.iv_head_type)
        ImageView ivHeadType;

        public SloganViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
