/*
 * RecyclerView adapter that shows each string of hotWords in the tv_hot TextView of item_hot. Taps
 * report the word's current adapter position. The constructor keeps the caller's list reference,
 * not a copy of it, so later changes to that list show up once the adapter is notified. The
 * listener is checked at bind time, so rows bound before setOnItemClickLitener stay without a
 * click handler until they are bound again.
 */
package com.ixsarex.mhexpress.module.home.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

import java.util.ArrayList;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.HotHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The empty list created here is replaced by the constructor argument.
     */
    private ArrayList<String> hotWords = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public HotAdapter(Context mContext, ArrayList<String> hotWords) {
        this.mContext = mContext;
        this.hotWords = hotWords;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public HotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotHolder(inflater.inflate(R.layout.item_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(HotHolder holder, int position) {

        holder.mTextView.setText(hotWords.get(position));

        // With no listener at bind time, no click handler is attached to this row.
        if (mOnItemClickLitener != null) {
            // The position is read when the click happens, so moves since binding are taken into
            // account. During removal it can be NO_POSITION (-1), and such a tap is ignored.
            holder.mTextView.setOnClickListener((view) -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onItemClicked(view, holder.getAdapterPosition()); });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it must match what the adapter was last
        // notified about.
        return hotWords.size();
    }

    class HotHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public HotHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_hot);
        }

    }

    /// -------------------接口--------------------------------------

    public interface OnItemClickLitener {
        void onItemClicked(View view, int position);
    }
}
