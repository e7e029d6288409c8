/*
 * Shows one of three order lists in a RecyclerView: pending orders, held positions or settled
 * results. The first non-empty list, checked in that order, decides both the row count and how
 * onBindViewHolder fills each row. The other lists are ignored while an earlier one has items.
 * Each bind sets the row's texts, icons and colours from the chosen list's item at that position
 * and wires the two buttons to an optional OnAgainClickListener. The view holder records the
 * layout's default colour for the price-change text so binds can restore it.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.OrdersUndealBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private Context mContext;
    /**
     * The adapter keeps these three references as given; getItemCount and onBindViewHolder read
     * them on each call.
     */
    private ArrayList<OrdersUndealBean.OrderInfoBean> mList;//初始状态
    private ArrayList<OrdersUndealBean.OrderInfoBean> mPositiondBeen;//持仓状态
    private ArrayList<OrdersUndealBean.OrderInfoBean> mSettleBeen;//结算状态
    private LayoutInflater mLayoutInflater;

    /**
     * Click handlers are attached only at bind time when a listener exists, so rows bound before
     * this call get none until they are bound again.
     */
    public void setOnAgainClickListener(OnAgainClickListener onAgainClickListener) {
        this.mAgainClickListener = onAgainClickListener;
    }

    private OnAgainClickListener mAgainClickListener;


    /**
     * Both callbacks receive the adapter position the row was bound with and the clicked view.
     */
    public interface OnAgainClickListener {
        public void continueOrder(int position, View view);


        public void lookDetail(int position, View view);

    }


    /**
     * isEmpty is always called on mList, and on each later list whenever the earlier ones are
     * empty, so a null list reached that way throws.
     */
    public OrderAdapter(Context context, ArrayList<OrdersUndealBean.OrderInfoBean> mList,
                        ArrayList<OrdersUndealBean.OrderInfoBean> mPositiondBeen,
                        ArrayList<OrdersUndealBean.OrderInfoBean> mSettleBeen) {
        this.mContext = context;
        this.mList = mList;
        this.mPositiondBeen = mPositiondBeen;
        this.mSettleBeen = mSettleBeen;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public OrderAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout parameters.
        return new OrderViewHolder(mLayoutInflater.inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Same priority order as getItemCount, so position is always within the list used here.
        if (!mList.isEmpty() && mList.size() > 0) {
            holder.tvContinueOrder.setVisibility(View.VISIBLE);
            // createTime is in milliseconds and shown as "yyyy/MM/dd HH:mm" after a fixed label.
            holder.tvOrderTime.setText("下单时间：" + TimeUtils.milliseconds2String(mList.get(position).getCreateTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm")));
            holder.tvOrderTitle.setText(mList.get(position).getEventName());
            // currency 0 gives bean_w_x and any other value bean_l_x; the settled branch instead
            // tests for 1, so a currency of 2 gets opposite icons in the two branches.
            holder.ivChangeType.setImageResource(mList.get(position).getCurrency() == 0 ? R.mipmap.bean_w_x : R.mipmap.bean_l_x);
            holder.tvNewPrice.setText("最新价：" + mList.get(position).getCurrentPrice());
            // tradeType 1 to 4 pick buy or sell on Yes or No; any other value leaves whatever text
            // the recycled row held.
            switch (mList.get(position).getTradeType()) {
                case 1:
                    holder.tvYN.setText("买入【Yes】");
                    break;
                case 2:
                    holder.tvYN.setText("卖出【Yes】");
                    break;
                case 3:
                    holder.tvYN.setText("买入【No】");
                    break;
                case 4:
                    holder.tvYN.setText("卖出【No】");
                    break;
                default:
                    break;
            }
            holder.tvCount.setText("数量：" + mList.get(position).getPlaceQuantity());
            holder.tvTotal.setText("未成交数量：" + mList.get(position).getRemainQuantity());
            // A place price of exactly "0.00" or "100.00" is shown as the market-price label, e.g.
            // "0.00" gives "价格：市价" while "45.50" gives "价格：45.50"; the comparison is on strings,
            // so "0" or "100" are shown as they are.
            holder.tvAvgPrice.setText("价格：" + ((mList.get(position).getPlacePrice().equals("0.00") || mList.get(position).getPlacePrice().equals("100.00")) ? "市价" : mList.get(position).getPlacePrice()));
            // In this branch the button reads as order cancellation, but clicks on it still go to
            // lookDetail.
            holder.tvLookDetail.setText("取消下单");
            holder.tvLookDetail.setBackgroundColor(Color.parseColor("#7b7883"));
            holder.tvUpPrice.setText(mList.get(position).getRange());
            // upOrDown 0 removes the icon and restores the layout's text colour. 1 shows the down
            // icon in green, and 2 shows the up icon in red. Other values leave the recycled icon
            // and colour.
            if (mList.get(position).getUpOrDown() == 0) {
                holder.tvUpPrice.setCompoundDrawables(null, null, null, null);
                holder.tvUpPrice.setTextColor(holder.defaultUpPriceColors);
            } else if (mList.get(position).getUpOrDown() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvUpPrice.setCompoundDrawables(drawable, null, null, null);
                holder.tvUpPrice.setTextColor(Color.parseColor("#07a168"));
            } else if (mList.get(position).getUpOrDown() == 2) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvUpPrice.setCompoundDrawables(drawable, null, null, null);
                holder.tvUpPrice.setTextColor(Color.parseColor("#c60c1b"));
            }
        } else if (!mPositiondBeen.isEmpty() && mPositiondBeen.size() > 0) {
            // Positions show the continue button, count and average price, which the settled
            // branch hides on the same holder.
            holder.tvContinueOrder.setVisibility(View.VISIBLE);
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvAvgPrice.setVisibility(View.VISIBLE);
            holder.tvOrderTime.setText("最新下单时间：" + TimeUtils.milliseconds2String(mPositiondBeen.get(position).getCreateTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm")));
            holder.tvOrderTitle.setText(mPositiondBeen.get(position).getEventName());
            holder.ivChangeType.setImageResource(mPositiondBeen.get(position).getCurrency() == 0 ? R.mipmap.bean_w_x : R.mipmap.bean_l_x);
            // eventStatus 1 shows middleRate as the subscription price and hides the change text;
            // 0 shows the latest price and range; other values keep the row's earlier texts and
            // visibility.
            if (mPositiondBeen.get(position).getEventStatus() == 1) {
                holder.tvNewPrice.setText("申购价：" + mPositiondBeen.get(position).getMiddleRate());
                holder.tvUpPrice.setVisibility(View.INVISIBLE);
                holder.tvYN.setText("申购");
            } else if (mPositiondBeen.get(position).getEventStatus() == 0) {
                holder.tvUpPrice.setVisibility(View.VISIBLE);
                holder.tvNewPrice.setText("最新价：" + mPositiondBeen.get(position).getCurrentPrice());
                holder.tvUpPrice.setText(mPositiondBeen.get(position).getRange());
                //0Yes，1No
                holder.tvYN.setText(mPositiondBeen.get(position).getPositionType() == 0 ? "【Yes】" : "【No】");
            }
            // Same upOrDown mapping as pending orders; it is applied even when the change text was
            // hidden above.
            if (mPositiondBeen.get(position).getUpOrDown() == 0) {
                holder.tvUpPrice.setCompoundDrawables(null, null, null, null);
                holder.tvUpPrice.setTextColor(holder.defaultUpPriceColors);
            } else if (mPositiondBeen.get(position).getUpOrDown() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvUpPrice.setCompoundDrawables(drawable, null, null, null);
                holder.tvUpPrice.setTextColor(Color.parseColor("#07a168"));
            } else if (mPositiondBeen.get(position).getUpOrDown() == 2) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvUpPrice.setCompoundDrawables(drawable, null, null, null);
                holder.tvUpPrice.setTextColor(Color.parseColor("#c60c1b"));
            }
            holder.tvCount.setText("数量：" + mPositiondBeen.get(position).getPositionQuantity());
            holder.tvTotal.setText("持仓总成本：" + mPositiondBeen.get(position).getPositionAmount());
            // Average price and the subscription price above both come from middleRate.
            holder.tvAvgPrice.setText("均价：" + mPositiondBeen.get(position).getMiddleRate());

            holder.tvLookDetail.setText("查看明细");
            holder.tvLookDetail.setBackgroundColor(Color.parseColor("#ffa200"));
        } else if (!mSettleBeen.isEmpty() && mSettleBeen.size() > 0) {
            // Settled rows have no continue button, count or average price.
            holder.tvContinueOrder.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
            holder.tvAvgPrice.setVisibility(View.GONE);
            holder.tvOrderTime.setText("最新下单时间：" + TimeUtils.milliseconds2String(mSettleBeen.get(position).getCreateTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm")));
            holder.tvOrderTitle.setText(mSettleBeen.get(position).getEventName());
            // Only currency 1 gives bean_l_x here; every other value gives bean_w_x.
            holder.ivChangeType.setImageResource(mSettleBeen.get(position).getCurrency() == 1 ? R.mipmap.bean_l_x : R.mipmap.bean_w_x);
            holder.tvNewPrice.setText("最新价：" + mSettleBeen.get(position).getCurrentPrice());
            holder.tvUpPrice.setText(mSettleBeen.get(position).getRange());
            // Same upOrDown mapping as the other two branches.
            if (mSettleBeen.get(position).getUpOrDown() == 0) {
                holder.tvUpPrice.setCompoundDrawables(null, null, null, null);
                holder.tvUpPrice.setTextColor(holder.defaultUpPriceColors);
            } else if (mSettleBeen.get(position).getUpOrDown() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvUpPrice.setCompoundDrawables(drawable, null, null, null);
                holder.tvUpPrice.setTextColor(Color.parseColor("#07a168"));
            } else if (mSettleBeen.get(position).getUpOrDown() == 2) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_topical_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvUpPrice.setCompoundDrawables(drawable, null, null, null);
                holder.tvUpPrice.setTextColor(Color.parseColor("#c60c1b"));
            }

            //0Yes，1No
            holder.tvYN.setText(mSettleBeen.get(position).getPositionType() == 0 ? "【Yes】" : "【No】");
            // Currency 1 shows two totals, primeCost with bean_l_x and gold with bean_j_x in
            // tvTotal1; any other currency hides tvTotal1 and shows primeCost with bean_w_x.
            if (mSettleBeen.get(position).getCurrency() == 1) {
                holder.tvTotal1.setVisibility(View.VISIBLE);
                holder.tvTotal.setText("收支总计：" + mSettleBeen.get(position).getPrimeCost());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bean_l_x);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvTotal.setCompoundDrawables(null, null, drawable, null);
                // The string is parsed as a double, so an unparsable value throws; zero or more
                // gets "#c60c1b" and a negative value such as "-3.5" gets "#098959".
                if (Double.valueOf(mSettleBeen.get(position).getPrimeCost()) >= 0) {
                    holder.tvTotal.setTextColor(Color.parseColor("#c60c1b"));
                } else {
                    holder.tvTotal.setTextColor(Color.parseColor("#098959"));
                }

                holder.tvTotal1.setText(mSettleBeen.get(position).getGold());
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.bean_j_x);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                holder.tvTotal1.setCompoundDrawables(null, null, drawable1, null);
                // Gold is parsed and coloured by the same sign rule as primeCost.
                if (Double.valueOf(mSettleBeen.get(position).getGold()) >= 0) {
                    holder.tvTotal1.setTextColor(Color.parseColor("#c60c1b"));
                } else {
                    holder.tvTotal1.setTextColor(Color.parseColor("#098959"));
                }
            } else {
                holder.tvTotal1.setVisibility(View.GONE);
                holder.tvTotal.setText("收支总计：" + mSettleBeen.get(position).getPrimeCost());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bean_w_x);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvTotal.setCompoundDrawables(null, null, drawable, null);
                if (Double.valueOf(mSettleBeen.get(position).getPrimeCost()) >= 0) {
                    holder.tvTotal.setTextColor(Color.parseColor("#c60c1b"));
                } else {
                    holder.tvTotal.setTextColor(Color.parseColor("#098959"));
                }
            }
            holder.tvLookDetail.setText("查看明细");
            holder.tvLookDetail.setBackgroundColor(Color.parseColor("#ffa200"));
        }
        // The lambdas keep the position passed to this bind, which stays unchanged until the row
        // is bound again even if items move.
        if (mAgainClickListener != null) {
            holder.tvLookDetail.setOnClickListener(v -> mAgainClickListener.lookDetail(position, v));
            holder.tvContinueOrder.setOnClickListener(v -> mAgainClickListener.continueOrder(position, v));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the first non-empty list, e.g. pending empty, 5 positions and 3 settled gives 5;
        // all three empty gives 0.
        return !mList.isEmpty() && mList.size() > 0 ? mList.size() : !mPositiondBeen.isEmpty() && mPositiondBeen.size() > 0 ? mPositiondBeen.size() : !mSettleBeen.isEmpty() && mSettleBeen.size() > 0 ? mSettleBeen.size() : 0;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_title)
        TextView tvOrderTitle;
        @BindView(R.id.tv_change_type)
        TextView tvChangeType;
        @BindView(R.id.iv_change_type)
        ImageView ivChangeType;
        @BindView(R.id.tv_new_price)
        TextView tvNewPrice;
        @BindView(R.id.tv_up_price)
        TextView tvUpPrice;
        @BindView(R.id.tv_y_n)
        TextView tvYN;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_total1)
        TextView tvTotal1;
        @BindView(R.id.tv_avg_price)
        TextView tvAvgPrice;
        @BindView(R.id.tv_look_detail)
        TextView tvLookDetail;
        @BindView(R.id.tv_continue_order)
        TextView tvContinueOrder;
        /**
         * Taken from the inflated layout before any bind recolours the text, so an upOrDown of 0
         * can restore it on a recycled row.
         */
        ColorStateList defaultUpPriceColors;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after binding, because tvUpPrice is null until ButterKnife.bind fills it.
            defaultUpPriceColors = tvUpPrice.getTextColors();
        }
    }
}
