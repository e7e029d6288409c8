/*
 * Feeds one RecyclerView with a single kind of order row, chosen by which list is non-empty:
 * undealt orders first, then traded orders, then cleared orders, each kind with its own holder and
 * layout. Every row can be expanded or collapsed. The open state is kept per kind in a
 * SparseBooleanArray keyed by position, and opening a row reports the click through
 * OnAgainClickListener. Undealt rows each host a nested EntrustDetailAdapter over the detail list,
 * while traded and cleared rows fill their detail blocks from static fields of EntrustFragment and
 * Entrust1ViewPageFragment rather than from the row's own item.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.EntrustCleanBean;
import com.ixsarex.mhexpress.common.bean.EntrustDetailBean;
import com.ixsarex.mhexpress.common.bean.EntrustTradedBean;
import com.ixsarex.mhexpress.common.bean.OrdersUndealBean;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.CalculatorActivity;
import com.ixsarex.mhexpress.module.home.detail.purchase.PurchaseDetailActivity;
import com.ixsarex.mhexpress.module.mine.entrust.liquidation.LiquidationActivity;

import java.util.ArrayList;

/**
 * Uses the generic ViewHolder type because three unrelated holder classes share this adapter;
 * onBindViewHolder casts back to the concrete one.
 */
public class EntrustAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

/**
 * The four lists are kept by reference, so changes the caller makes to them are seen on the next
 * count or bind. mDetailBeen is not counted and only feeds the nested adapters of undealt rows.
 */
private ArrayList<OrdersUndealBean.OrdersBean> mList;
private ArrayList<EntrustTradedBean.OrdersBean> mTradedBeen;
private ArrayList<EntrustDetailBean.OrdersBean> mDetailBeen;
private ArrayList<EntrustCleanBean.OrdersBean> mClearBeen;
/**
 * Null until setOnAgainClickListener is called. While it is null, rows bind without toggle
 * handlers and cannot be opened by a tap.
 */
private OnAgainClickListener mAgainClickListener;
private LayoutInflater mLayoutInflater;
/**
 * Used for resources, strings and starting activities for as long as the adapter lives.
 */
private Context mContext;
/**
 * These values are returned by getItemViewType and tested in onCreateViewHolder.
 */
public static final int VIEW_TYPE_ENTRUST = 0x01;
public static final int VIEW_TYPE_SUCCESS = 0x02;
public static final int VIEW_TYPE_CLEAR = 0x03;

/**
 * The inflater is created once here from the context so onCreateViewHolder can reuse it for every
 * row.
 */
public EntrustAdapter(Context context, ArrayList<OrdersUndealBean.OrdersBean> list, ArrayList<EntrustTradedBean.OrdersBean> tradedBeen, ArrayList<EntrustDetailBean.OrdersBean> detailBeen, ArrayList<EntrustCleanBean.OrdersBean> clearBeen) {
        mContext = context;
        mList = list;
        mTradedBeen = tradedBeen;
        mDetailBeen = detailBeen;
        mClearBeen = clearBeen;
        mLayoutInflater = LayoutInflater.from(mContext);
}

/**
 * Open state per position, one map per row kind. SparseBooleanArray.get returns false for a
 * missing key, so positions never seeded read as collapsed. The adapter writes these maps only in
 * the init methods and the toggle handlers; the getters hand the same instances to callers.
 */
private SparseBooleanArray isSuccsssSelected = new SparseBooleanArray();
private SparseBooleanArray isClearSelected = new SparseBooleanArray();
private SparseBooleanArray isWCJSelected = new SparseBooleanArray();

/**
 * Seeds positions 0 to size-1 with false, but only while the map is still empty. After
 * initSuccsssDate(5), a later initSuccsssDate(8) adds nothing, and positions 5 to 7 still read
 * false through the default.
 */
public void initSuccsssDate(int size) {
    if (isSuccsssSelected.size() == 0) {
        for (int i = 0; i < size; i++) {
            isSuccsssSelected.put(i, false);
        }
    }
}

/**
 * Same seeding rule as initSuccsssDate, for cleared rows.
 */
public void initClearDate(int size) {
    if (isClearSelected.size() == 0) {
        for (int i = 0; i < size; i++) {
            isClearSelected.put(i, false);
        }
    }
}

/**
 * Same seeding rule, for undealt rows.
 */
public void initWCJDate(int size) {
    if (isWCJSelected.size() == 0) {
        for (int i = 0; i < size; i++) {
            isWCJSelected.put(i, false);
        }
    }
}

/**
 * Returns the live map, so a caller that changes it alters which traded rows bind as open.
 */
public SparseBooleanArray getSuccsssIsSelected() {
    return isSuccsssSelected;
}

public SparseBooleanArray getWCJIsSelected() {
    return isWCJSelected;
}

public SparseBooleanArray getClearIsSelected() {
    return isClearSelected;
}
    /**
     * Ignores position: every row gets the type of the first non-empty list, in the order undealt,
     * traded, cleared.
     */
    @Override
    public int getItemViewType(int position) {
        // When all three lists are empty the fallback is 2, equal to VIEW_TYPE_SUCCESS;
        // getItemCount is then 0, so no row asks for it.
        if(!mList.isEmpty()&&mList.size()>0)
            return VIEW_TYPE_ENTRUST;
        else if(!mTradedBeen.isEmpty()&&mTradedBeen.size()>0)
            return VIEW_TYPE_SUCCESS;
        else if(!mClearBeen.isEmpty()&&mClearBeen.size()>0)
            return VIEW_TYPE_CLEAR;
        else
            return 2;

    }

    /**
     * Must be called before rows are bound; rows bound earlier get no toggle handlers until they
     * are bound again.
     */
    public void setOnAgainClickListener(OnAgainClickListener onAgainClickListener) {
        mAgainClickListener = onAgainClickListener;
    }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_TYPE_ENTRUST gives an EntrustWCJViewHolder on entrust_item, VIEW_TYPE_SUCCESS gives
        // an EntrustViewHolder on entrust_item_success, and any other value gives an
        // EntrustClearViewHolder on entrust_item_clear. Passing parent with attach false lets the
        // row take the parent's layout params without being added to it.
        return (VIEW_TYPE_ENTRUST == viewType) ? new EntrustWCJViewHolder(mLayoutInflater.inflate(R.layout.entrust_item, parent, false)) : (VIEW_TYPE_SUCCESS == viewType) ? new EntrustViewHolder(mLayoutInflater.inflate(R.layout.entrust_item_success, parent, false)) : new EntrustClearViewHolder(mLayoutInflater.inflate(R.layout.entrust_item_clear, parent, false));
}

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The branch is picked by the same list precedence as getItemViewType. This keeps the cast
    // below matching the created holder, as long as no list changes between empty and non-empty
    // between creation and binding.
    if (!mList.isEmpty() && mList.size() > 0) {
        final EntrustWCJViewHolder entrustWCJViewHolder = (EntrustWCJViewHolder) holder;
        // Visibility and arrow rotation are rebuilt from the map on every bind, because a recycled
        // holder may still show the state of another position; a rotation of 180 degrees marks an
        // open row.
        entrustWCJViewHolder.mEntrustContent.setVisibility(isWCJSelected.get(position) ? View.VISIBLE : View.GONE);
        if (isWCJSelected.get(position)) {
            entrustWCJViewHolder.ivLookContent.setRotation(180);
        } else {
            entrustWCJViewHolder.ivLookContent.setRotation(0);
        }
        entrustWCJViewHolder.mTvEntrustContent.setText(mList.get(position).getEvent_name());
        // The price text is set here and replaced later if the order is a purchase.
        entrustWCJViewHolder.mTvEntrustNewPrice.setText(mContext.getString(R.string.entrust_item_success_price, mList.get(position).getLast_trade()));
        entrustWCJViewHolder.mTvEntrustTime.setText("最新下单时间：" + mList.get(position).getCreate_date());

        // price_type picks the icon and the color: a value above 0 gives the up icon and #F57275,
        // and anything else gives the down icon and #6DC594. Bounds are set to the minimum size
        // because setCompoundDrawables draws a drawable at its own bounds, which are empty until
        // set.
        Drawable optionsup = mContext.getResources().getDrawable((mList.get(position).getPrice_type() > 0) ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
        entrustWCJViewHolder.mTvTopicalUpDown1.setTextColor(mList.get(position).getPrice_type() > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));
        optionsup.setBounds(0, 0, optionsup.getMinimumWidth(), optionsup.getMinimumHeight());
        entrustWCJViewHolder.mTvTopicalUpDown1.setCompoundDrawables(optionsup, null, null, null);
        entrustWCJViewHolder.mTvTopicalUpDown1.setText(mList.get(position).getChanges());
        Drawable drawableFlat = mContext.getResources().getDrawable(R.mipmap.flat);
        drawableFlat.setBounds(0, 0, drawableFlat.getMinimumWidth(), drawableFlat.getMinimumHeight());
        // A price_type of 0 swaps in the flat icon but keeps the down color, since the color test
        // above is only for values above 0.
        if (mList.get(position).getPrice_type() == 0) {
            entrustWCJViewHolder.mTvTopicalUpDown1.setCompoundDrawables(drawableFlat, null, null, null);
        }
        // This is the text that stays for non-purchase rows, replacing the text set above. For
        // price_type 0 it is empty, and otherwise it is the changes value; for example, price_type
        // -1 shows the down icon, the color #6DC594 and the changes value.
        entrustWCJViewHolder.mTvTopicalUpDown1.setText(mList.get(position).getPrice_type() == 0 ? "" : mList.get(position).getChanges());
        // A purchase overrides the price line with purchase_price and the change line with a
        // quantity label, whatever price_type was. The next block also removes the icon and sets
        // the text color to #7B7883.
        if (mList.get(position).isPurchased()) {
            entrustWCJViewHolder.mTvEntrustNewPrice.setText(mContext.getString(R.string.purchase_price, mList.get(position).getLast_trade()));
            entrustWCJViewHolder.mTvTopicalUpDown1.setText("申购量：" + mList.get(position).getChanges());
        }
        if (mList.get(position).isPurchased()) {
            entrustWCJViewHolder.mTvTopicalUpDown1.setCompoundDrawables(null, null, null, null);
            entrustWCJViewHolder.mTvTopicalUpDown1.setTextColor(Color.parseColor("#7B7883"));
        }

        // A new nested adapter is made on every bind and given the whole detail list together with
        // this row's event id.
        EntrustDetailAdapter mTopicalAdapter = new EntrustDetailAdapter(mContext, mDetailBeen, mList.get(position).getEvent_id());
        entrustWCJViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        entrustWCJViewHolder.recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        entrustWCJViewHolder.recyclerView.setNestedScrollingEnabled(false);
        entrustWCJViewHolder.recyclerView.setAdapter(mTopicalAdapter);
        entrustWCJViewHolder.ivCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at the bind-time position when tapped. The boolean is whether the
                // event type equals the literal shown, and a null event type would throw here.
                CalculatorActivity.start(mContext, mList.get(position).getEvent_id(), mList.get(position).getEvent_type().equals("评鉴"));
            }
        });
        // Toggle handlers exist only when a listener is set. The arrow and the whole row run the
        // same toggle, so either one opens or closes the row.
        if (mAgainClickListener != null) {
            entrustWCJViewHolder.ivLookContent.setOnClickListener(v -> {
                if (!isWCJSelected.get(position)) {
                    entrustWCJViewHolder.mEntrustContent.setVisibility(View.VISIBLE);
                    isWCJSelected.put(position, true);
                    // Opening shows the content at once, marks the bind-time position open and
                    // passes the holder's current adapter position, which can differ from that map
                    // key. The arrow rotation is not changed here; it follows the map only on the
                    // next bind.
                    mAgainClickListener.againClick(holder.getAdapterPosition(), v);
                } else {
                    entrustWCJViewHolder.mEntrustContent.setVisibility(View.GONE);
                    isWCJSelected.put(position, false);
                    // Closing rebinds every row, so the arrow and content of all rows follow the
                    // map again.
                    notifyDataSetChanged();
                }
            });

            entrustWCJViewHolder.itemView.setOnClickListener(v -> {
                if (!isWCJSelected.get(position)) {
                    entrustWCJViewHolder.mEntrustContent.setVisibility(View.VISIBLE);
                    isWCJSelected.put(position, true);
                    mAgainClickListener.againClick(holder.getAdapterPosition(), v);
                } else {
                    entrustWCJViewHolder.mEntrustContent.setVisibility(View.GONE);
                    isWCJSelected.put(position, false);
                    notifyDataSetChanged();
                }

            });
            // Taps in the nested list are forwarded as cancleClick with the index the nested
            // adapter reports.
            mTopicalAdapter.setItemClickListener((i, view) -> {
                mAgainClickListener.cancleClick(i, view);
            });
        }

    } else if (!mTradedBeen.isEmpty() && mTradedBeen.size() > 0) {
        // Traded rows follow the same open and closed rules as undealt rows, with
        // isSuccsssSelected as the map and successClick as the callback.
        final EntrustViewHolder entrustViewHolder = (EntrustViewHolder) holder;
        entrustViewHolder.mEntrustContent.setVisibility(isSuccsssSelected.get(position) ? View.VISIBLE : View.GONE);
        if (isSuccsssSelected.get(position)) {
            entrustViewHolder.ivLookContent.setRotation(180);
        } else {
            entrustViewHolder.ivLookContent.setRotation(0);
        }
        entrustViewHolder.mTvEntrustContent.setText(mTradedBeen.get(position).getEvent_name());
        entrustViewHolder.mTvEntrustTime.setText("最新成交时间：" + mTradedBeen.get(position).getCreate_date());
        entrustViewHolder.mTvEntrustNewPrice.setText(mContext.getString(R.string.entrust_item_success_price, mTradedBeen.get(position).getLast_trade()));
        Drawable optionsup = mContext.getResources().getDrawable((mTradedBeen.get(position).getPrice_type() > 0) ? R.mipmap.icon_topical_up : R.mipmap.icon_topical_down);
        entrustViewHolder.mTvTopicalUpDown1.setTextColor(mTradedBeen.get(position).getPrice_type() > 0 ? Color.parseColor("#F57275") : Color.parseColor("#6DC594"));
        optionsup.setBounds(0, 0, optionsup.getMinimumWidth(), optionsup.getMinimumHeight());
        entrustViewHolder.mTvTopicalUpDown1.setCompoundDrawables(optionsup, null, null, null);
        entrustViewHolder.mTvTopicalUpDown1.setText(mTradedBeen.get(position).getChanges());
        // Both detail blocks start hidden and are shown again below only when the matching static
        // data is present.
        entrustViewHolder.mDetail1.setVisibility(View.GONE);
        entrustViewHolder.mDetail2.setVisibility(View.GONE);
        if (mTradedBeen.get(position).getPrice_type() == 0) {
            Drawable drawableFlat = mContext.getResources().getDrawable(R.mipmap.flat);
            drawableFlat.setBounds(0, 0, drawableFlat.getMinimumWidth(), drawableFlat.getMinimumHeight());
            entrustViewHolder.mTvTopicalUpDown1.setCompoundDrawables(drawableFlat, null, null, null);
        }
        // Same price_type handling as undealt rows. The icon and color reset for purchases is done
        // at the end of this branch, after the detail blocks.
        entrustViewHolder.mTvTopicalUpDown1.setText(mTradedBeen.get(position).getPrice_type() == 0 ? "" : mTradedBeen.get(position).getChanges());
        if (mTradedBeen.get(position).isPurchased()) {
            entrustViewHolder.mTvEntrustNewPrice.setText(mContext.getString(R.string.purchase_price, mTradedBeen.get(position).getLast_trade()));
            entrustViewHolder.mTvTopicalUpDown1.setText("申购量：" + mTradedBeen.get(position).getChanges());
        }
        if (mAgainClickListener != null) {

            // Tapping hides both detail blocks before toggling. On open they stay hidden until the
            // row is bound again; on close, notifyDataSetChanged rebinds and the static data
            // decides again.
            entrustViewHolder.ivLookContent.setOnClickListener(v -> {
                entrustViewHolder.mDetail1.setVisibility(View.GONE);
                entrustViewHolder.mDetail2.setVisibility(View.GONE);
                if (!isSuccsssSelected.get(position)) {
                    entrustViewHolder.mEntrustContent.setVisibility(View.VISIBLE);
                    isSuccsssSelected.put(position, true);
                    mAgainClickListener.successClick(holder.getAdapterPosition(), v);
                } else {
                    entrustViewHolder.mEntrustContent.setVisibility(View.GONE);
                    isSuccsssSelected.put(position, false);
                    notifyDataSetChanged();
                }
            });
            entrustViewHolder.itemView.setOnClickListener(v -> {
                entrustViewHolder.mDetail1.setVisibility(View.GONE);
                entrustViewHolder.mDetail2.setVisibility(View.GONE);
                if (!isSuccsssSelected.get(position)) {
                    entrustViewHolder.mEntrustContent.setVisibility(View.VISIBLE);
                    isSuccsssSelected.put(position, true);
                    mAgainClickListener.successClick(holder.getAdapterPosition(), v);
                } else {
                    entrustViewHolder.mEntrustContent.setVisibility(View.GONE);
                    isSuccsssSelected.put(position, false);
                    notifyDataSetChanged();
                }

            });
        }

        // The first block is filled from EntrustFragment.sAgreeOrdersBean, a static field shared
        // by all rows, so every traded row bound while its average buy price is non-null shows the
        // same figures.
        if (EntrustFragment.sAgreeOrdersBean.getAvg_buy() != null) {
            entrustViewHolder.mDetail1.setVisibility(View.VISIBLE);
            entrustViewHolder.mTvSuccessBuyPrice1.setText("平均买价：" + EntrustFragment.sAgreeOrdersBean.getAvg_buy());
            entrustViewHolder.mTvSuccessSellPrice1.setText("平均卖价：" + EntrustFragment.sAgreeOrdersBean.getAvg_sell());
            entrustViewHolder.mTvSuccessBuyCount1.setText("数量：" + EntrustFragment.sAgreeOrdersBean.getBuy_count());
            entrustViewHolder.mTvSuccessSellCount1.setText("数量：" + EntrustFragment.sAgreeOrdersBean.getSell_count());
            entrustViewHolder.mTvSuccessOut1.setText(EntrustFragment.sAgreeOrdersBean.getPay());
            entrustViewHolder.mTvSuccessPut1.setText(EntrustFragment.sAgreeOrdersBean.getCurrency());
            entrustViewHolder.mTvSuccessChicang1.setText("持仓：" + EntrustFragment.sAgreeOrdersBean.getPosition());
            entrustViewHolder.mTvSuccessChicangPrice1.setText(EntrustFragment.sAgreeOrdersBean.getGold());
            // Purchases hide the position button with INVISIBLE, which keeps its space, and hide
            // the calculator with GONE.
            entrustViewHolder.mBtnButCancle.setVisibility(mTradedBeen.get(position).isPurchased() ? View.INVISIBLE : View.VISIBLE);
            entrustViewHolder.ivCalculator1.setVisibility(mTradedBeen.get(position).isPurchased() ? View.GONE : View.VISIBLE);
            // An active_id equal to "0" picks the entrust_wlb icon and shows the position price;
            // any other value picks active_money and hides the position price. One drawable
            // instance is set on both the pay view and the currency view.
            Drawable drawablesuccess = mContext.getResources().getDrawable(Entrust1ViewPageFragment.active_id.equals("0") ? R.mipmap.entrust_wlb : R.mipmap.active_money);
            drawablesuccess.setBounds(0, 0, drawablesuccess.getMinimumWidth(), drawablesuccess.getMinimumHeight());
            entrustViewHolder.mTvSuccessOut1.setCompoundDrawables(drawablesuccess, null, null, null);
            entrustViewHolder.mTvSuccessPut1.setCompoundDrawables(drawablesuccess, null, null, null);

            entrustViewHolder.ivCalculator1.setOnClickListener(v -> {
                CalculatorActivity.start(mContext, mTradedBeen.get(position).getEvent_id(), mTradedBeen.get(position).getEvent_type().equals("评鉴"));
            });
            if (Entrust1ViewPageFragment.active_id.equals("0"))
                entrustViewHolder.mTvSuccessChicangPrice1.setVisibility(View.VISIBLE);
            else
                entrustViewHolder.mTvSuccessChicangPrice1.setVisibility(View.GONE);
            // With trade_flag set, the buy-again button opens the purchase detail for purchases or
            // the topical detail otherwise. Without it, the button gets the other background and
            // its handler is removed, so a recycled holder keeps no handler from an earlier bind.
            if (EntrustFragment.sAgreeOrdersBean.isTrade_flag()) {
                entrustViewHolder.mBtnEntrustAgainBuy.setBackgroundResource(R.drawable.mine_reward_btn_bg);
                entrustViewHolder.mBtnEntrustAgainBuy.setOnClickListener(v -> {
                    if (mTradedBeen.get(position).isPurchased()) {
                        PurchaseDetailActivity.start(mContext, mTradedBeen.get(position).getEvent_id(), "");
                    } else
                        TopicalDetailActivity.start(mContext, "", mTradedBeen.get(position).getEvent_id(), false);
                });
            } else {
                entrustViewHolder.mBtnEntrustAgainBuy.setBackgroundResource(R.drawable.btn_sell__yes_bg);
                entrustViewHolder.mBtnEntrustAgainBuy.setOnClickListener(null);
            }

            // do_position enables the position button, whose handler calls pingcangClick with the
            // bind-time position rather than the adapter position.
            if (EntrustFragment.sAgreeOrdersBean.isDo_position()) {
                entrustViewHolder.mBtnButCancle.setBackgroundResource(R.drawable.entrust_btn_bg_shape);
                entrustViewHolder.mBtnButCancle.setOnClickListener(v -> {
                    mAgainClickListener.pingcangClick(position, v);
                    // After the callback the button disables itself, so a second tap does nothing
                    // until the row is bound again and do_position is read anew.
                    entrustViewHolder.mBtnButCancle.setBackgroundResource(R.drawable.btn_sell__yes_bg);
                    entrustViewHolder.mBtnButCancle.setOnClickListener(null);
                });
            } else {
                entrustViewHolder.mBtnButCancle.setBackgroundResource(R.drawable.btn_sell__yes_bg);
                entrustViewHolder.mBtnButCancle.setOnClickListener(null);
            }


        } else
            entrustViewHolder.mDetail1.setVisibility(View.GONE);

        // The second block repeats the first using EntrustFragment.sDisagreeOrdersBean and the
        // fields ending in 2.
        if (EntrustFragment.sDisagreeOrdersBean.getAvg_buy() != null) {
            entrustViewHolder.mDetail2.setVisibility(View.VISIBLE);
            entrustViewHolder.mTvSuccessBuyPrice2.setText("平均买价：" + EntrustFragment.sDisagreeOrdersBean.getAvg_buy());
            entrustViewHolder.mTvSuccessSellPrice2.setText("平均卖价：" + EntrustFragment.sDisagreeOrdersBean.getAvg_sell());
            entrustViewHolder.mTvSuccessBuyCount2.setText("数量：" + EntrustFragment.sDisagreeOrdersBean.getBuy_count());
            entrustViewHolder.mTvSuccessSellCount2.setText("数量：" + EntrustFragment.sDisagreeOrdersBean.getSell_count());
            entrustViewHolder.mTvSuccessOut2.setText(EntrustFragment.sDisagreeOrdersBean.getPay());
            entrustViewHolder.mTvSuccessPut2.setText(EntrustFragment.sDisagreeOrdersBean.getCurrency());
            entrustViewHolder.mTvSuccessChicang2.setText("持仓：" + EntrustFragment.sDisagreeOrdersBean.getPosition());
            entrustViewHolder.mTvSuccessChicangPrice2.setText(EntrustFragment.sDisagreeOrdersBean.getGold());
            entrustViewHolder.mBtnButCancle2.setVisibility(mTradedBeen.get(position).isPurchased() ? View.INVISIBLE : View.VISIBLE);
            entrustViewHolder.ivCalculator2.setVisibility(mTradedBeen.get(position).isPurchased() ? View.GONE : View.VISIBLE);
            Drawable drawablesuccess = mContext.getResources().getDrawable(Entrust1ViewPageFragment.active_id.equals("0") ? R.mipmap.entrust_wlb : R.mipmap.active_money);
            drawablesuccess.setBounds(0, 0, drawablesuccess.getMinimumWidth(), drawablesuccess.getMinimumHeight());
            entrustViewHolder.mTvSuccessOut2.setCompoundDrawables(drawablesuccess, null, null, null);
            entrustViewHolder.mTvSuccessPut2.setCompoundDrawables(drawablesuccess, null, null, null);
            entrustViewHolder.ivCalculator2.setOnClickListener(v -> {
                CalculatorActivity.start(mContext, mTradedBeen.get(position).getEvent_id(), mTradedBeen.get(position).getEvent_type().equals("评鉴"));
            });
            if (Entrust1ViewPageFragment.active_id.equals("0"))
                entrustViewHolder.mTvSuccessChicangPrice2.setVisibility(View.VISIBLE);
            else
                entrustViewHolder.mTvSuccessChicangPrice2.setVisibility(View.GONE);
            if (EntrustFragment.sDisagreeOrdersBean.isTrade_flag()) {
                entrustViewHolder.mBtnEntrustAgainBuy2.setBackgroundResource(R.drawable.mine_reward_btn_bg);
                entrustViewHolder.mBtnEntrustAgainBuy2.setOnClickListener(v -> {
                    if (mTradedBeen.get(position).isPurchased()) {
                        PurchaseDetailActivity.start(mContext, mTradedBeen.get(position).getEvent_id(), "");
                    } else
                        TopicalDetailActivity.start(mContext, "", mTradedBeen.get(position).getEvent_id(), false);
                });
            } else {
                entrustViewHolder.mBtnEntrustAgainBuy2.setBackgroundResource(R.drawable.btn_sell__yes_bg);
                entrustViewHolder.mBtnEntrustAgainBuy2.setOnClickListener(null);
            }
            if (EntrustFragment.sDisagreeOrdersBean.isDo_position()) {
                entrustViewHolder.mBtnButCancle2.setBackgroundResource(R.drawable.entrust_btn_bg_shape);
                // Same single-use behavior as the first position button; the background set before
                // the callback is replaced right after it.
                entrustViewHolder.mBtnButCancle2.setOnClickListener(v -> {
                    entrustViewHolder.mBtnButCancle2.setBackgroundResource(R.drawable.entrust_btn_bg_shape);
                    mAgainClickListener.pingcangClick(position, v);
                    entrustViewHolder.mBtnButCancle2.setBackgroundResource(R.drawable.btn_sell__yes_bg);
                    entrustViewHolder.mBtnButCancle2.setOnClickListener(null);
                });
            } else {
                entrustViewHolder.mBtnButCancle2.setBackgroundResource(R.drawable.btn_sell__yes_bg);
                entrustViewHolder.mBtnButCancle2.setOnClickListener(null);
            }

        } else
            entrustViewHolder.mDetail2.setVisibility(View.GONE);
        // Done last in this branch so the purchase look wins over the icon and color set by
        // price_type above.
        if (mTradedBeen.get(position).isPurchased()) {
            entrustViewHolder.mTvTopicalUpDown1.setCompoundDrawables(null, null, null, null);
            entrustViewHolder.mTvTopicalUpDown1.setTextColor(Color.parseColor("#7B7883"));
        }
    } else if (!mClearBeen.isEmpty() && mClearBeen.size() > 0) {
        // Cleared rows use isClearSelected and report opening through clearClick. They show no
        // price or change line.
        final EntrustClearViewHolder entrustClearViewHolder = (EntrustClearViewHolder) holder;
        entrustClearViewHolder.mEntrustContent.setVisibility(isClearSelected.get(position) ? View.VISIBLE : View.GONE);
        if (isClearSelected.get(position)) {
            entrustClearViewHolder.ivLookContent.setRotation(180);
        } else {
            entrustClearViewHolder.ivLookContent.setRotation(0);
        }
        entrustClearViewHolder.mTvEntrustContent.setText(mClearBeen.get(position).getEvent_name());
        entrustClearViewHolder.mTvEntrustTime.setText("清算时间：" + mClearBeen.get(position).getCreate_date());
        if (mAgainClickListener != null) {
            entrustClearViewHolder.ivLookContent.setOnClickListener(v -> {
                if (!isClearSelected.get(position)) {
                    entrustClearViewHolder.mEntrustContent.setVisibility(View.VISIBLE);
                    isClearSelected.put(position, true);
                    mAgainClickListener.clearClick(holder.getAdapterPosition(), v);
                } else {
                    entrustClearViewHolder.mEntrustContent.setVisibility(View.GONE);
                    isClearSelected.put(position, false);
                    notifyDataSetChanged();
                }
            });
            entrustClearViewHolder.itemView.setOnClickListener(v -> {
                if (!isClearSelected.get(position)) {
                    entrustClearViewHolder.mEntrustContent.setVisibility(View.VISIBLE);
                    isClearSelected.put(position, true);
                    mAgainClickListener.clearClick(holder.getAdapterPosition(), v);
                } else {
                    entrustClearViewHolder.mEntrustContent.setVisibility(View.GONE);
                    isClearSelected.put(position, false);
                    notifyDataSetChanged();
                }
            });
        }

        // The detail blocks come from the static fields EntrustFragment.sAgreeBean and
        // sDisagreeBean, so all cleared rows show the same two blocks. Each block is hidden when
        // its bean is null.
        if (EntrustFragment.sAgreeBean != null) {
            entrustClearViewHolder.mLlDetail1.setVisibility(View.VISIBLE);
            entrustClearViewHolder.mTvQsPrice1.setText("清算价：" + EntrustFragment.sAgreeBean.getQs_price());
            // mTvPay shows the gold value and mTvEarn the currency value; their icons are chosen
            // separately below.
            entrustClearViewHolder.mTvPay.setText(EntrustFragment.sAgreeBean.getGold());
            entrustClearViewHolder.mTvEarn.setText(EntrustFragment.sAgreeBean.getCurrency());
            // With active_id "0" the currency view gets entrust_wlb and the gold view gets
            // entrust_jinbi; otherwise both get active_money.
            Drawable drawableclear = mContext.getResources().getDrawable(Entrust1ViewPageFragment.active_id.equals("0") ? R.mipmap.entrust_wlb : R.mipmap.active_money);
            drawableclear.setBounds(0, 0, drawableclear.getMinimumWidth(), drawableclear.getMinimumHeight());
            entrustClearViewHolder.mTvEarn.setCompoundDrawables(drawableclear, null, null, null);
            Drawable drawableclear1 = mContext.getResources().getDrawable(Entrust1ViewPageFragment.active_id.equals("0") ? R.mipmap.entrust_jinbi : R.mipmap.active_money);
            drawableclear1.setBounds(0, 0, drawableclear1.getMinimumWidth(), drawableclear1.getMinimumHeight());
            entrustClearViewHolder.mTvPay.setCompoundDrawables(drawableclear1, null, null, null);
            // Starts LiquidationActivity with this row's event id, date and name, the bean's type
            // flag, a fixed side label, and the bean's clearing price, gold and currency, all read
            // at the moment of the tap.
            entrustClearViewHolder.mBtnEntrustClearDetail.setOnClickListener(v -> {
                LiquidationActivity.start(mContext, mClearBeen.get(position).getEvent_id(), EntrustFragment.sAgreeBean.isType(), mClearBeen.get(position).getCreate_date(), mClearBeen.get(position).getEvent_name(), "买入【支持】", EntrustFragment.sAgreeBean.getQs_price(), EntrustFragment.sAgreeBean.getGold(), EntrustFragment.sAgreeBean.getCurrency());
            });

        } else
            entrustClearViewHolder.mLlDetail1.setVisibility(View.GONE);
        if (EntrustFragment.sDisagreeBean != null) {
            entrustClearViewHolder.mLlDetail2.setVisibility(View.VISIBLE);
            entrustClearViewHolder.mTvQsPrice2.setText("清算价：" + EntrustFragment.sDisagreeBean.getQs_price());
            entrustClearViewHolder.mTvPay1.setText(EntrustFragment.sDisagreeBean.getGold());
            entrustClearViewHolder.mTvEarn1.setText(EntrustFragment.sDisagreeBean.getCurrency());
            Drawable drawableclear2 = mContext.getResources().getDrawable(Entrust1ViewPageFragment.active_id.equals("0") ? R.mipmap.entrust_wlb : R.mipmap.active_money);
            drawableclear2.setBounds(0, 0, drawableclear2.getMinimumWidth(), drawableclear2.getMinimumHeight());
            entrustClearViewHolder.mTvEarn1.setCompoundDrawables(drawableclear2, null, null, null);
            Drawable drawableclear3 = mContext.getResources().getDrawable(Entrust1ViewPageFragment.active_id.equals("0") ? R.mipmap.entrust_jinbi : R.mipmap.active_money);
            drawableclear3.setBounds(0, 0, drawableclear3.getMinimumWidth(), drawableclear3.getMinimumHeight());
            entrustClearViewHolder.mTvPay1.setCompoundDrawables(drawableclear3, null, null, null);
            // Same as the first detail button, using sDisagreeBean and the other side label.
            entrustClearViewHolder.mBtnEntrustClearDetails.setOnClickListener(v -> {
                LiquidationActivity.start(mContext, mClearBeen.get(position).getEvent_id(), EntrustFragment.sDisagreeBean.isType(), mClearBeen.get(position).getCreate_date(), mClearBeen.get(position).getEvent_name(), "买入【反对】", EntrustFragment.sDisagreeBean.getQs_price(), EntrustFragment.sDisagreeBean.getGold(), EntrustFragment.sDisagreeBean.getCurrency());
            });

        } else
            entrustClearViewHolder.mLlDetail2.setVisibility(View.GONE);
    }
}

    @Override
    public int getItemCount() {
        // Counts only the list that getItemViewType picked. For example, with no undealt orders, 4
        // traded and 2 cleared, it returns 4 and all rows are traded rows; when all lists are
        // empty it returns 0.
        return (!mList.isEmpty() && mList.size() > 0) ? mList.size() : (!mTradedBeen.isEmpty() && mTradedBeen.size() > 0) ? mTradedBeen.size() : (!mClearBeen.isEmpty() && mClearBeen.size() > 0) ? mClearBeen.size() : 0;
    }

    /**
     * Holder for traded rows, whose fields are filled by the matching binding class on
     * construction.
     */
    public class EntrustViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cj_look_content)
        ImageView ivLookContent;
        @BindView(R.id.iv_calculator1)
        ImageView ivCalculator1;
        @BindView(R.id.iv_calculator2)
        ImageView ivCalculator2;
        @BindView(R.id.ll_cj_entrust_content)
        LinearLayout mEntrustContent;
        @BindView(R.id.ll_detail_1)
        LinearLayout mDetail1;
        @BindView(R.id.ll_detail_2)
        LinearLayout mDetail2;
        @BindView(R.id.tv_entrust_content)
        TextView mTvEntrustContent;
        @BindView(R.id.tv_entrust_new_price)
        TextView mTvEntrustNewPrice;
        @BindView(R.id.tv_topical_up_down1)
        TextView mTvTopicalUpDown1;
        @BindView(R.id.tv_entrust_time)
        TextView mTvEntrustTime;
        @BindView(R.id.tv_success_type_1)
        TextView mTvSuccessType1;
        @BindView(R.id.tv_success_buy_price_1)
        TextView mTvSuccessBuyPrice1;
        @BindView(R.id.tv_success_sell_price_1)
        TextView mTvSuccessSellPrice1;
        @BindView(R.id.tv_success_buy_count_1)
        TextView mTvSuccessBuyCount1;
        @BindView(R.id.tv_success_sell_count_1)
        TextView mTvSuccessSellCount1;
        @BindView(R.id.tv_success_out_1)
        TextView mTvSuccessOut1;
        @BindView(R.id.tv_success_put_1)
        TextView mTvSuccessPut1;
        @BindView(R.id.tv_success_chicang_1)
        TextView mTvSuccessChicang1;
        @BindView(R.id.tv_success_chicang_price_1)
        TextView mTvSuccessChicangPrice1;
        @BindView(R.id.btn_but_cancle)
        AppCompatButton mBtnButCancle;
        @BindView(R.id.btn_entrust_again_buy)
        AppCompatButton mBtnEntrustAgainBuy;
        @BindView(R.id.tv_success_type_2)
        TextView mTvSuccessType2;
        @BindView(R.id.tv_success_buy_price_2)
        TextView mTvSuccessBuyPrice2;
        @BindView(R.id.tv_success_sell_price_2)
        TextView mTvSuccessSellPrice2;
        @BindView(R.id.tv_success_buy_count_2)
        TextView mTvSuccessBuyCount2;
        @BindView(R.id.tv_success_sell_count_2)
        TextView mTvSuccessSellCount2;
        @BindView(R.id.tv_success_out_2)
        TextView mTvSuccessOut2;
        @BindView(R.id.tv_success_put_2)
        TextView mTvSuccessPut2;
        @BindView(R.id.tv_success_chicang_2)
        TextView mTvSuccessChicang2;
        @BindView(R.id.tv_success_chicang_price_2)
        TextView mTvSuccessChicangPrice2;
        @BindView(R.id.btn_but_cancle_2)
        AppCompatButton mBtnButCancle2;
        @BindView(R.id.btn_entrust_again_buy_2)
        AppCompatButton mBtnEntrustAgainBuy2;


        public EntrustViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. The returned unbinder is not kept here, so
            // this holder does not clear them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for undealt rows, including the nested list of details.
     */
    public class EntrustWCJViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_look_content)
        ImageView ivLookContent;

        @BindView(R.id.iv_calculator)
        ImageView ivCalculator;

        @BindView(R.id.ll_entrust_content)
        LinearLayout mEntrustContent;

        @BindView(R.id.tv_entrust_content)
        TextView mTvEntrustContent;
        @BindView(R.id.tv_entrust_new_price)
        TextView mTvEntrustNewPrice;
        @BindView(R.id.tv_topical_up_down1)
        TextView mTvTopicalUpDown1;
        @BindView(R.id.tv_entrust_time)
        TextView mTvEntrustTime;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public EntrustWCJViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for cleared rows. It shares the iv_look_content and ll_entrust_content ids with the
     * undealt holder but is built on its own layout.
     */
    public class EntrustClearViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_look_content)
        ImageView ivLookContent;

        @BindView(R.id.ll_entrust_content)
        LinearLayout mEntrustContent;
        @BindView(R.id.ll_detail_1)
        LinearLayout mLlDetail1;
        @BindView(R.id.ll_detail_2)
        LinearLayout mLlDetail2;

        @BindView(R.id.tv_entrust_content)
        TextView mTvEntrustContent;
        @BindView(R.id.tv_entrust_time)
        TextView mTvEntrustTime;
        @BindView(R.id.tv_qs_price_1)
        TextView mTvQsPrice1;
        @BindView(R.id.tv_qs_price_2)
        TextView mTvQsPrice2;
        @BindView(R.id.tv_pay)
        TextView mTvPay;
        @BindView(R.id.tv_earn)
        TextView mTvEarn;
        @BindView(R.id.tv_pay1)
        TextView mTvPay1;
        @BindView(R.id.tv_earn1)
        TextView mTvEarn1;

        @BindView(R.id.btn_entrust_clear_detail)
        Button mBtnEntrustClearDetail;
        @BindView(R.id.btn_entrust_clear_details)
        Button mBtnEntrustClearDetails;

        public EntrustClearViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row taps, called on the UI thread from view click handlers.
     */
    public interface OnAgainClickListener {
        /**
         * Sent when an undealt row is opened, with the holder's adapter position.
         */
        void againClick(int i, View view);

        /**
         * Sent for a tap in an undealt row's nested list.
         */
        void cancleClick(int i, View view);

        /**
         * Sent when a traded row is opened, with the holder's adapter position.
         */
        void successClick(int i, View view);

        /**
         * Sent when a cleared row is opened, with the holder's adapter position.
         */
        void clearClick(int i, View view);

        /**
         * Sent by a position button of a traded row with the bind-time position; the button
         * disables itself right after.
         */
        void pingcangClick(int i, View view);

    }
}
