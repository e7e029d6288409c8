/*
 * Adapter for a list of markets in which each row shows name, sponsor and trading state, plus
 * either a code entry area or a joined label. One listener object receives all three row actions:
 * the code button, the enter button with the typed code, and a long press on the whole row.
 * Listeners are reattached on every bind and forward the position passed to that bind.
 */
package com.ixsarex.mhexpress.module.mine.exclusive;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;

import java.util.ArrayList;

/**
 * 专属市场列表：名称、发起人和状态。未加入的市场可获取验证码并凭验证码进入；长按一行移除该市场。
 * 回调里的位置是该行在市场列表里的下标。
 */
public class ExclusiveAdapter extends RecyclerView.Adapter<ExclusiveAdapter.MarketHolder> {

    private LayoutInflater mInflater;
    private ArrayList<CaptiveMarketBean.MarketBean> mMarkets;
    /**
     * Optional. While it is null every row action is ignored, but long presses are still consumed.
     */
    private OnItemLongClickListener mOnItemLongClickListener;

    public ExclusiveAdapter(Context context, ArrayList<CaptiveMarketBean.MarketBean> markets) {
        mMarkets = markets;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public MarketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketHolder(mInflater.inflate(R.layout.item_exclusive, parent, false));
    }

    @Override
    public void onBindViewHolder(final MarketHolder holder, final int position) {
        CaptiveMarketBean.MarketBean bean = mMarkets.get(position);
        holder.tvName.setText(bean.getMarketname());
        holder.tvSponsor.setText("发起人：" + bean.getSponsor());
        holder.tvStatus.setText(bean.isTrade_flag() ? "交易中" : "已停止");
        // Exactly one of the code area and the joined label is visible, chosen by isJoined; a
        // joined market shows only the label.
        holder.llCode.setVisibility(bean.isJoined() ? View.GONE : View.VISIBLE);
        holder.tvJoined.setVisibility(bean.isJoined() ? View.VISIBLE : View.GONE);
        // Clears text typed into a recycled holder, so a code entered for one market does not
        // appear on another. It also clears a half-typed code when a row scrolls out and is bound
        // again.
        holder.etCode.setText("");

        // These lambdas capture the bind-time position. After the list changes, the affected rows
        // must be bound again before their clicks report correct indices.
        holder.btnCode.setOnClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.OnItemCodeClick(v, position);
            }
        });
        holder.btnEnter.setOnClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                // The code is read when the button is pressed, not at bind time.
                mOnItemLongClickListener.OnItemClick(v, position, holder.etCode.getText().toString());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.OnItemLongClick(v, position);
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mMarkets.size();
    }

    class MarketHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSponsor;
        TextView tvStatus;
        TextView tvJoined;
        LinearLayout llCode;
        EditText etCode;
        Button btnCode;
        Button btnEnter;

        MarketHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_market_name);
            tvSponsor = (TextView) itemView.findViewById(R.id.tv_market_sponsor);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_market_status);
            tvJoined = (TextView) itemView.findViewById(R.id.tv_market_joined);
            llCode = (LinearLayout) itemView.findViewById(R.id.ll_market_code);
            etCode = (EditText) itemView.findViewById(R.id.et_market_code);
            btnCode = (Button) itemView.findViewById(R.id.btn_market_code);
            btnEnter = (Button) itemView.findViewById(R.id.btn_market_enter);
        }
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position);

        void OnItemClick(View view, int position, String code);

        /**
         * view 是“获取验证码”按钮（Button），供调用方倒计时
         */
        void OnItemCodeClick(View view, int position);
    }
}
