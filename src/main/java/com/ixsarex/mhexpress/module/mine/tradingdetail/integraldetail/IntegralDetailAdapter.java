/*
 * RecyclerView adapter that renders one row per entry of a
 * CashDetailBean.EventGroupEntityParamBean list. Each bind fills three text fields from
 * getEventName, getChangeAccount and getChangeResonData. It shows or hides the detail link based
 * on isStatementMemo and formats createTime as yyyy/MM/dd. The date and divider line show only on
 * the first row of each run of equal dates, found by comparing with the previous entry. Tapping
 * the link opens WlbByidTwoActivity for that entry.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.integraldetail;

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
import com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail.WlbByidTwoActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 积分明细Adapter
 */
public class IntegralDetailAdapter extends RecyclerView.Adapter<IntegralDetailAdapter.IntegralDetailViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<CashDetailBean.EventGroupEntityParamBean> mWlbListBeen;


    public IntegralDetailAdapter(Context context, ArrayList<CashDetailBean.EventGroupEntityParamBean> dataList) {
        mContext = context;
        // The list is kept, not copied, so whoever changes it must notify the adapter.
        mWlbListBeen = dataList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public IntegralDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.integral_detail_item, parent, false);
        return new IntegralDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(IntegralDetailViewHolder holder, final int position) {

        holder.mTvDetailChanges.setText(mWlbListBeen.get(position).getEventName());
        holder.mTvDetailChangesNum.setText(mWlbListBeen.get(position).getChangeAccount());
        holder.mTvDetailNext.setVisibility(!mWlbListBeen.get(position).isStatementMemo() ? View.GONE : View.VISIBLE);
        holder.mTvPayType.setText(mWlbListBeen.get(position).getChangeResonData());

        // SimpleDateFormat built from a pattern alone uses the device's default time zone, so the
        // day boundary follows local time.
        String timeDateResult = TimeUtils.milliseconds2String(mWlbListBeen.get(position).getCreateTime(), new SimpleDateFormat("yyyy/MM/dd"));
        holder.mTvDetailDate.setText(timeDateResult);

        // Each entry is compared only with its neighbour, so grouping relies on the list being in
        // date order. For days A, A, B, rows 0 and 2 show the date and line, and row 1 hides both.
        if (position != 0) {
            String dateStr1 = holder.mTvDetailDate.getText().toString();
            String dateStr2 = TimeUtils.milliseconds2String(mWlbListBeen.get(position - 1).getCreateTime(), new SimpleDateFormat("yyyy/MM/dd"));
            if (dateStr1.equals(dateStr2)) {
                holder.mTvDetailDate.setVisibility(View.GONE);
                holder.title_view_line.setVisibility(View.GONE);
            } else {
                holder.mTvDetailDate.setVisibility(View.VISIBLE);
                holder.title_view_line.setVisibility(View.VISIBLE);
            }
        } else {
            // Visibility is set on every branch because a recycled holder keeps the visibility
            // from the row it showed before.
            holder.mTvDetailDate.setVisibility(View.VISIBLE);
            holder.title_view_line.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind and opens the entry at the position captured when
        // the row was bound.
        holder.mTvDetailNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WlbByidTwoActivity.start(mContext, mWlbListBeen.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWlbListBeen.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The fields are
     * package-visible so the binding class can assign them.
     */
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

        public IntegralDetailViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
