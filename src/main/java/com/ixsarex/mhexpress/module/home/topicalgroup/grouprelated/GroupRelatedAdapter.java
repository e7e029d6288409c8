/*
 * Feeds a list of related items to a RecyclerView, where each row shows the item's name and its
 * creation time formatted with the pattern "yyyy-MM-dd HH:mm". The list is stored by reference, so
 * the caller owns it and must call a notify method after changing it. Row taps are reported
 * through an optional listener that receives the tapped view and the row's position.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprelated;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.GroupRelatedBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GroupRelatedAdapter extends RecyclerView.Adapter<GroupRelatedAdapter.GroupRelatedViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The same list object the caller passed in; getItemCount reads it directly, so it must not be
     * null.
     */
    private ArrayList<GroupRelatedBean.RelatedBean> mRelatedBeen;

    public GroupRelatedAdapter(Context context, ArrayList<GroupRelatedBean.RelatedBean> mRelatedBeen) {
        mContext = context;
        this.mRelatedBeen = mRelatedBeen;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Set this before rows are bound: rows bound while it is null get no click listener, and
     * already bound rows keep their old one until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public GroupRelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupRelatedViewHolder(mLayoutInflater.inflate(R.layout.item_related, parent, false));
    }

    @Override
    public void onBindViewHolder(final GroupRelatedViewHolder holder, final int position) {
        holder.titleView.setText(mRelatedBeen.get(position).getInfo_name());
        // A new SimpleDateFormat is built for every bound row and handed to TimeUtils together
        // with the item's create date.
        holder.dateView.setText(TimeUtils.milliseconds2String(mRelatedBeen.get(position).getCreate_date(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        if (mOnItemClickLitener != null) {
            // The click listener captures the position at bind time, so it reports the row's index
            // as it was when the row was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mRelatedBeen.size();
    }

    public class GroupRelatedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_related_title)
        TextView titleView;
        @BindView(R.id.tv_related_date)
        TextView dateView;

        public GroupRelatedViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills titleView and dateView through the holder's binding class, so both
            // ids must exist in item_related.
            ButterKnife.bind(this, itemView);
        }


    }
}
