/*
 * Adapter that fills one row per trade record of a position-detail popup, from a list given at
 * construction. The type string and event status are fixed per adapter and apply to every row,
 * while time, trade type, quantity, currency and gold come from each record. Rows are recycled, so
 * every bind writes all five text views and the currency icon.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.PopOrderDetailBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 持仓明细弹窗的成交记录：时间、买卖方向、数量、金额和金豆。type 是持仓币种（"0" 用 bean_w_x 图标，
 * 其余用 bean_l_x），eventStatus 为 1（申购）时方向一律显示“申购”，否则按 tradeType 1 到 4 显示。
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.DetailHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference and never null-checked, since getItemCount and onBindViewHolder read it
     * directly. Callers must pass a non-null list and notify the adapter after changing it.
     */
    private List<PopOrderDetailBean.ResponsesBean> mResponses;
    private String mType;
    private int mEventStatus;

    public OrderDetailAdapter(Context context, List<PopOrderDetailBean.ResponsesBean> responses, String type, int eventStatus) {
        mContext = context;
        mResponses = responses;
        mType = type;
        mEventStatus = eventStatus;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailHolder(mInflater.inflate(R.layout.item_order_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        PopOrderDetailBean.ResponsesBean bean = mResponses.get(position);
        // A new formatter is created per bind, using the device's default time zone and locale.
        // The output has minute precision and no seconds.
        holder.tvTime.setText(TimeUtils.milliseconds2String(bean.getCreateTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm")));
        if (mEventStatus == 1) {
            holder.tvType.setText("申购");
        } else {
            switch (bean.getTradeType()) {
                case 1:
                    holder.tvType.setText("买入【Yes】");
                    break;
                case 2:
                    holder.tvType.setText("卖出【Yes】");
                    break;
                case 3:
                    holder.tvType.setText("买入【No】");
                    break;
                case 4:
                    holder.tvType.setText("卖出【No】");
                    break;
                // Any trade type outside 1 to 4 clears the text, which also wipes a label left
                // over from a recycled row.
                default:
                    holder.tvType.setText("");
                    break;
            }
        }
        holder.tvCount.setText("数量：" + bean.getTradeQuantity());
        // %.2f uses the default locale and rounds to two places: 3.456 gives "3.46" and 5 gives
        // "5.00". Some locales print a comma as the decimal separator.
        holder.tvCurrency.setText(String.format("%.2f", bean.getCurrency()));
        Drawable drawable = mContext.getResources().getDrawable("0".equals(mType) ? R.mipmap.bean_w_x : R.mipmap.bean_l_x);
        // setCompoundDrawables draws with the drawable's own bounds, so without this setBounds
        // call the icon would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvCurrency.setCompoundDrawables(null, null, drawable, null);
        holder.tvGold.setText("金豆：" + String.format("%.2f", bean.getGold()));
    }

    @Override
    public int getItemCount() {
        return mResponses.size();
    }

    /**
     * Looks up the five text views once per holder, so each bind only sets their contents.
     */
    class DetailHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvTime;
        TextView tvCount;
        TextView tvCurrency;
        TextView tvGold;

        DetailHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_order_detail_type);
            tvTime = (TextView) itemView.findViewById(R.id.tv_order_detail_time);
            tvCount = (TextView) itemView.findViewById(R.id.tv_order_detail_count);
            tvCurrency = (TextView) itemView.findViewById(R.id.tv_order_detail_currency);
            tvGold = (TextView) itemView.findViewById(R.id.tv_order_detail_gold);
        }
    }
}
