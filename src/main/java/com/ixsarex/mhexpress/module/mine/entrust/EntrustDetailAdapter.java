/*
 * RecyclerView adapter that shows one row per entrust order. Each row shows the order's type,
 * expiry time, price, amount, remaining amount, pay money and tips, plus an icon chosen from the
 * static Entrust1ViewPageFragment.active_id. The row's cancel button reports its row position to
 * an optional OnItemClickListener. The repeat-purchase button only gets a background that depends
 * on the order's trade flag.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.EntrustDetailBean;

import java.util.ArrayList;

public class EntrustDetailAdapter extends RecyclerView.Adapter<EntrustDetailAdapter.EntrustViewHolder> {

    private Context mContext;
    /**
     * The caller's list object itself, not a copy, so later changes to it show up in getItemCount
     * and in binding once the adapter is notified. A null list makes getItemCount throw
     * NullPointerException.
     */
    private ArrayList<EntrustDetailBean.OrdersBean> mDetailBeen;
    private LayoutInflater mLayoutInflater;
    private String mEvent_Id;
    /**
     * Optional. It is checked on every bind, so rows bound before it is set get no cancel click
     * handler until they are bound again.
     */
    private EntrustDetailAdapter.OnItemClickListener mItemClickListener;

    public EntrustDetailAdapter(Context context, ArrayList<EntrustDetailBean.OrdersBean> detailBeen, String event_id) {
        mContext = context;
        mDetailBeen = detailBeen;
        mEvent_Id = event_id;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Receives the bound row position and the clicked view.
     */
    public interface OnItemClickListener {
        void itemClick(int position, View view);
    }

    public void setItemClickListener(EntrustDetailAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public EntrustViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is
        // passed only so the row's layout params are resolved against it.
        View view = mLayoutInflater.inflate(R.layout.item_entrust_wcj_detail, parent, false);
        return new EntrustViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EntrustViewHolder holder, final int position) {
        // The labels are joined with the values by string concatenation, so a null price, amount
        // or remaining amount shows as the text "null" rather than failing.
        holder.mTvEntrustPrice.setText("价格：" + mDetailBeen.get(position).getPrice());
        holder.mTvEntrustBuyType.setText(mDetailBeen.get(position).getType());
        holder.mTvEntrustTime.setText("有效期：" + mDetailBeen.get(position).getExpire_time());
        holder.mTvEntrustCount.setText("数量：" + mDetailBeen.get(position).getAmount());
        holder.mTvEntrustSurplusCount.setText("剩余：" + mDetailBeen.get(position).getRemain_amount());
        holder.mTvEntrustPricePay.setText(mDetailBeen.get(position).getPay_money());
        holder.mTvTypeMoney.setText(mDetailBeen.get(position).getTips());

        // active_id "0" selects entrust_wlb and any other value selects active_money; the default
        // empty id gives active_money.
        Drawable drawable = mContext.getResources().getDrawable(Entrust1ViewPageFragment.active_id.equals("0") ? R.mipmap.entrust_wlb : R.mipmap.active_money);
        // setCompoundDrawables draws using the drawable's existing bounds, so the bounds are set
        // to its minimum size first; without this the icon has zero size and does not appear.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.mTvEntrustPricePay.setCompoundDrawables(drawable, null, null, null);

        // A true trade flag gives mine_reward_btn_bg; otherwise the button's click listener is
        // removed and it gets btn_sell__yes_bg.
        if (mDetailBeen.get(position).isTrade_flag()) {
            holder.mBtnEntrustAgainBuy.setBackgroundResource(R.drawable.mine_reward_btn_bg);
        } else {
            holder.mBtnEntrustAgainBuy.setOnClickListener(null);
            holder.mBtnEntrustAgainBuy.setBackgroundResource(R.drawable.btn_sell__yes_bg);
        }

        /*取消按钮点击事件*/
        if (mItemClickListener != null) {
            // The anonymous listener captures the position this row had when it was bound and
            // passes that value to the listener.
            holder.mBtnButCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.itemClick(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDetailBeen.size();
    }

    /**
     * The fields are package-private so the generated binding class in the same package can assign
     * them.
     */
    public class EntrustViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_entrust_buy_type)
        TextView mTvEntrustBuyType;
        @BindView(R.id.tv_entrust_time)
        TextView mTvEntrustTime;
        @BindView(R.id.tv_entrust_price)
        TextView mTvEntrustPrice;
        @BindView(R.id.tv_entrust_count)
        TextView mTvEntrustCount;
        @BindView(R.id.tv_entrust_surplus_count)
        TextView mTvEntrustSurplusCount;
        @BindView(R.id.tv_entrust_price_pay)
        TextView mTvEntrustPricePay;
        @BindView(R.id.tv_type_money)
        TextView mTvTypeMoney;
        @BindView(R.id.btn_but_cancle)
        AppCompatButton mBtnButCancle;
        @BindView(R.id.btn_entrust_again_buy)
        AppCompatButton mBtnEntrustAgainBuy;

        public EntrustViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
