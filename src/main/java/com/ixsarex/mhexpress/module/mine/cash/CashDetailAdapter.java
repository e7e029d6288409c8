/*
 * Renders cash statement entries as rows grouped under date headings. The adapter keeps the very
 * list the activity passes in, so the activity's addAll or clear followed by notifyDataSetChanged
 * is what changes the rows, and getItemCount reads that list's size. Each row shows the event
 * name, amount, reason text and time of day. A row shows its date heading only when its day
 * differs from the row above.
 */
package com.ixsarex.mhexpress.module.mine.cash;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CashDetailAdapter extends RecyclerView.Adapter<CashDetailAdapter.IntegralDetailViewHolder> {

    private Context mContext;
    /**
     * Same instance as the activity's mLogsBean; it is never copied here.
     */
    private ArrayList<CashDetailBean.EventGroupEntityParamBean> logsBeen;
    private LayoutInflater mLayoutInflater;

    public CashDetailAdapter(Context context, ArrayList<CashDetailBean.EventGroupEntityParamBean> listBeen) {
        this.mContext = context;
        this.logsBeen = listBeen;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public IntegralDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntegralDetailViewHolder(mLayoutInflater.inflate(R.layout.integral_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(IntegralDetailViewHolder holder, int position) {

        // Every visibility is set on each bind because holders are recycled and would otherwise
        // keep the state of an earlier row.
        holder.mTvDetailNext.setVisibility(View.GONE);

        holder.mTvDetailChanges.setText(logsBeen.get(position).getEventName());


        holder.tvDate.setVisibility(View.VISIBLE);
        // createTime is in milliseconds; this line shows the time of day, and mTvDetailDate below
        // gets the day.
        holder.tvDate.setText(TimeUtils.milliseconds2String(logsBeen.get(position).getCreateTime(), new SimpleDateFormat("HH:mm")));


        holder.mTvDetailChangesNum.setText(logsBeen.get(position).getChangeAccount());
        holder.mTvPayType.setText(logsBeen.get(position).getChangeResonData());
        holder.mTvDetailDate.setText(TimeUtils.milliseconds2String(logsBeen.get(position).getCreateTime(), new SimpleDateFormat("yyyy/MM/dd")));

        // The heading and line are hidden when this row's yyyy/MM/dd text equals the previous
        // row's. Example: with three entries, the first two on one day and the third on the next,
        // headings appear on rows 0 and 2 only. Only neighbouring rows are compared, so days group
        // together only when the list is in date order.
        if (position != 0) {
            if (holder.mTvDetailDate.getText().toString().equals(TimeUtils.milliseconds2String(logsBeen.get(position - 1).getCreateTime(), new SimpleDateFormat("yyyy/MM/dd")))) {
                holder.mTvDetailDate.setVisibility(View.GONE);
                holder.title_view_line.setVisibility(View.GONE);
            } else {
                holder.mTvDetailDate.setVisibility(View.VISIBLE);
                holder.title_view_line.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvDetailDate.setVisibility(View.VISIBLE);
            holder.title_view_line.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return logsBeen.size();
    }

    public class IntegralDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_date)
        TextView mTvDetailDate;
        @BindView(R.id.tv_detail_changes_num)
        TextView mTvDetailChangesNum;
        @BindView(R.id.tv_detail_changes)
        TextView mTvDetailChanges;
        @BindView(R.id.tv_detail_next)
        TextView mTvDetailNext;
        @BindView(R.id.tv_pay_type)
        TextView mTvPayType;
        @BindView(R.id.title_view_line)
        View title_view_line;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public IntegralDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
