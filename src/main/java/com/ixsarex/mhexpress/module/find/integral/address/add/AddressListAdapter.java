/*
 * Shows one region name per row from the given list and reports taps as the tapped view plus its
 * current index, for the caller to map back to the same list.
 */
package com.ixsarex.mhexpress.module.find.integral.address.add;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

import java.util.ArrayList;

/**
 * 地区选择弹窗里的列表，每行一个省、市、区或街道的名称。
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressHolder> {

    private LayoutInflater mInflater;
    /**
     * Held as passed, so any change by the caller needs a notify call before the rows reflect it.
     */
    private ArrayList<String> mNames;
    private OnItemClickLitener mOnItemClickLitener;

    public AddressListAdapter(Context context, ArrayList<String> names) {
        mNames = names;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressHolder(mInflater.inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final AddressHolder holder, int position) {
        holder.tvName.setText(mNames.get(position));
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition returns NO_POSITION (-1) when the row has been removed but not
            // yet laid out again; such taps are dropped rather than passed on as index -1.
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        AddressHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_address_name);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
