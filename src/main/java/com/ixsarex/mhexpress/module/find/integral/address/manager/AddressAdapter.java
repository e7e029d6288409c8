/*
 * Shows the user's addresses in a RecyclerView list and tracks which row is checked. The checked
 * state lives in isSelected, keyed by list position and filled by initDate from each address's
 * isDefault flag. The map therefore matches the list only as it was at the last initDate call.
 * Each bound row reads its checked state from that map and passes clicks on the row, its radio
 * button, and its edit and delete texts to the listener set by setOnItemClickLitener.
 */
package com.ixsarex.mhexpress.module.find.integral.address.manager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.AddressListBean;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * The caller's list is stored as given, so later changes the caller makes to it show up in
     * getItemCount and onBindViewHolder.
     */
    private ArrayList<AddressListBean.ResponsesBean> mAddressBeen;
    private LayoutInflater inflater;
    private OnItemClickLitener mOnItemClickLitener;

    private Context context;

    // 用来存放所有item的选中状态
    private SparseBooleanArray isSelected = new SparseBooleanArray();

    public AddressAdapter(Context context, ArrayList<AddressListBean.ResponsesBean> addressBeen) {
        this.context = context;
        mAddressBeen = addressBeen;
        inflater = LayoutInflater.from(context);
    }

    public void initDate() {
        // After clear the map is empty, so the loop below runs on every call and rebuilds the
        // whole map.
        isSelected.clear();
        // 默认地址置为选中状态，其余为未选中
        if (isSelected.size() == 0) {
            for (int i = 0; i < mAddressBeen.size(); i++) {
                // Example: isDefault values 0, 1, 0 give entries 0→false, 1→true, 2→false; only
                // the value 1 counts as checked.
                isSelected.put(i, mAddressBeen.get(i).getIsDefault() == 1);
            }
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }


    public interface OnItemClickLitener {

        void onItemClick(View view, int position, boolean ischeck);

        void onDefaultClick(View view, int position, boolean ischeck);

        void onUpdateAddress(View view, int position);

        void onClearAddress(View view, int position);
    }


    /**
     * Returns the map itself, so a caller can change the checked state directly. Rows show the
     * change only when they are bound again.
     */
    public SparseBooleanArray getIsSelected() {
        return isSelected;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new AddressViewHolder(
                inflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {

        // SparseBooleanArray.get returns false for a missing key, so positions that initDate never
        // filled show as unchecked.
        holder.ck_ischose.setChecked(isSelected.get(position));

        holder.mTvAddress.setText(mAddressBeen.get(position).getAddressDetail());
        holder.mTvUserName.setText(mAddressBeen.get(position).getConsignee());
        holder.mTvUserTel.setText(mAddressBeen.get(position).getMobile());

        // With no listener set, this method attaches no click handlers to the row.
        if (mOnItemClickLitener != null) {
            // These two lambdas use the position from bind time but read the checked state from
            // isSelected at click time.
            holder.ck_ischose.setOnClickListener(view ->
                    mOnItemClickLitener.onDefaultClick(holder.itemView, position, isSelected.get(position)));

            holder.itemView.setOnClickListener(view ->
                    mOnItemClickLitener.onItemClick(holder.itemView, position, isSelected.get(position)));

            // The edit and delete handlers read the holder's current adapter position at click
            // time. They skip the call when it is NO_POSITION, which RecyclerView reports when the
            // row has no current position, for example just after it is removed.
            holder.tv_update_address.setOnClickListener(v -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onUpdateAddress(v, holder.getAdapterPosition()); });
            holder.tv_delete_address.setOnClickListener(v -> { if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onClearAddress(v, holder.getAdapterPosition()); });
        }
    }

    @Override
    public int getItemCount() {
        return mAddressBeen.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_user_tel)
        TextView mTvUserTel;
        @BindView(R.id.tv_update_address)
        TextView tv_update_address;
        @BindView(R.id.tv_delete_address)
        TextView tv_delete_address;
        @BindView(R.id.ck_ischose)
        RadioButton ck_ischose;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
