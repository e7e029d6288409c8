/*
 * Adapter that shows one row per trace record of an order, in list order. Each row takes the
 * station text and time as they come from the record. The list is held by reference, so the caller
 * updates it and then notifies the adapter.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.OrderDetailBean;

import java.util.ArrayList;

/**
 * 物流轨迹列表，每行一条：站点描述和时间。
 */
public class ExchangeDetailAdapter extends RecyclerView.Adapter<ExchangeDetailAdapter.TraceHolder> {

    private LayoutInflater mInflater;
    private ArrayList<OrderDetailBean.OrderTracesBean.TracesBean> mTraces;

    public ExchangeDetailAdapter(Context context, ArrayList<OrderDetailBean.OrderTracesBean.TracesBean> traces) {
        mTraces = traces;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public TraceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TraceHolder(mInflater.inflate(R.layout.item_exchange_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceHolder holder, int position) {
        // Both values go to setText with no formatting. Both views are set on every bind, so
        // recycled rows are always overwritten.
        holder.tvStation.setText(mTraces.get(position).getAcceptStation());
        holder.tvTime.setText(mTraces.get(position).getAcceptTime());
    }

    @Override
    public int getItemCount() {
        return mTraces.size();
    }

    /**
     * Finds the two text views once per inflated row.
     */
    class TraceHolder extends RecyclerView.ViewHolder {
        TextView tvStation;
        TextView tvTime;

        TraceHolder(View itemView) {
            super(itemView);
            tvStation = (TextView) itemView.findViewById(R.id.tv_trace_station);
            tvTime = (TextView) itemView.findViewById(R.id.tv_trace_time);
        }
    }
}
