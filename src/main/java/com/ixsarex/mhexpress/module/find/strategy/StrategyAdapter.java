/*
 * Supplies a fixed ten rows inflated from item_strategy, with no data bound to them. Each tap
 * reports the row's position to a single ItemClickListener. A tap calls clickListener directly, so
 * the listener must be set with setItemClickListener before rows can be tapped.
 */
package com.ixsarex.mhexpress.module.find.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;

public class StrategyAdapter extends RecyclerView.Adapter<StrategyAdapter.StrategyViewHolder> {

    private ItemClickListener clickListener;

    private Context context;
    private LayoutInflater inflater;

    public StrategyAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public StrategyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StrategyViewHolder(inflater.inflate(R.layout.item_strategy, parent, false));
    }

    @Override
    public void onBindViewHolder(StrategyViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound.
                clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data; it is always ten.
        return 10;
    }

    class StrategyViewHolder extends RecyclerView.ViewHolder {

        public StrategyViewHolder(View itemView) {
            super(itemView);
            // This binds any @BindView fields, but the holder declares none.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
