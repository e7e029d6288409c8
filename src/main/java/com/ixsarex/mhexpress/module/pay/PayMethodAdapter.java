/*
 * Lists recharge packages as checkboxes, followed by one extra row whose text field takes a custom
 * amount. Each package row shows its currency value and its checked flag from the bean, and the
 * extra row shows the text field instead of the checkbox. When a listener is set, a tap on a
 * package checkbox or focus gained by the custom field reports the holder's text field and current
 * position to it. Position equal to the list size marks the custom entry.
 */
package com.ixsarex.mhexpress.module.pay;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.RechargeInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.PayMethodHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    /**
     * The constructor replaces this with the caller's list itself, not a copy, so changes to that
     * list appear after a notify call.
     */
    private List<RechargeInfoBean.ResponsesBean> mPackagesBeen = new ArrayList<>();

    private OnItemClickListener mOnItemClickLitener;

    public PayMethodAdapter(Context context, List<RechargeInfoBean.ResponsesBean> list) {

        mContext = context;

        mPackagesBeen = list;

        inflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener {
        /**
         * The EditText is passed for every row, including package rows, where it is hidden.
         */
        void onItemClicked(EditText view, int position);
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public PayMethodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayMethodHolder(inflater.inflate(R.layout.item_gold, parent, false));
    }

    @Override
    public void onBindViewHolder(final PayMethodHolder holder, int position) {

        // Position equal to the list size is the custom row, which has no bean to read a checked
        // flag from.
        if (mPackagesBeen.size() > 0 && position != mPackagesBeen.size()) {
            holder.mCheckBox.setChecked(mPackagesBeen.get(position).isChecked());
        }
        if (position != mPackagesBeen.size()) {

            // A currency of 100 is shown as the text "100".
            holder.mCheckBox.setText("" + mPackagesBeen.get(position).getCurrency());
            holder.mEditText.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.VISIBLE);

        } else {
            holder.mEditText.setHint(mContext.getString(R.string.custom));
            holder.mCheckBox.setText(mContext.getString(R.string.custom));
            holder.mEditText.setVisibility(View.VISIBLE);
            holder.mCheckBox.setVisibility(View.GONE);
        }

        // Listeners are attached only if one was registered before binding; a listener set later
        // reaches only rows bound afterwards.
        if (mOnItemClickLitener != null) {

            if(position == mPackagesBeen.size()){

                holder.mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Gaining focus highlights the field and reports it, while losing focus
                        // restores the normal background without a callback.
                        if(hasFocus){
                            holder.mEditText.setBackgroundResource(R.drawable.select);
                            // The position is read when the event fires rather than taken from
                            // bind time. NO_POSITION, which occurs while the row is being removed
                            // or a data change is still pending layout, is skipped.
                            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onItemClicked(holder.mEditText,holder.getAdapterPosition());
                        }else {
                            holder.mEditText.setBackgroundResource(R.drawable.pay_item_bg);
                        }
                    }
                });
            }else {
                holder.mCheckBox.setOnClickListener(v -> {
                    // This uses the same position check as the custom field, so a tap on a row
                    // being removed is not reported.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.onItemClicked(holder.mEditText,holder.getAdapterPosition());
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // One more than the package count for the custom row, so an empty list still shows one
        // row, at position 0.
        return mPackagesBeen.size() + 1;
    }

    class PayMethodHolder extends RecyclerView.ViewHolder {

        CheckBox mCheckBox;

        EditText mEditText;

        public PayMethodHolder(View itemView) {
            super(itemView);

            mCheckBox = (CheckBox) itemView.findViewById(R.id.cb_price);

            mEditText = (EditText) itemView.findViewById(R.id.et_price);

        }
    }
}
