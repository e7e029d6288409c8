/*
 * Renders each exchange row as a card showing exchange time, goods name, image, order id, price, a
 * status badge and an action button. The adapter keeps a reference to the list the activity passes
 * in, so it shows the activity's changes once notified. Clicks on the action button go through
 * OnItemClickLitener, together with the holder's current adapter position.
 */
package com.ixsarex.mhexpress.module.mine.myexchange;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MyExchangeAdapter extends RecyclerView.Adapter<MyExchangeAdapter.ExchangeHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * The same list object the activity owns; getItemCount and every bind read from it directly.
     */
    private ArrayList<ExchangeBean.MyExchangesBean> mExchangeListBeen;
    private OnItemClickLitener mOnItemClickLitener;

    public MyExchangeAdapter(Context context, ArrayList<ExchangeBean.MyExchangesBean> exchangeListBeen) {
        mContext = context;
        mExchangeListBeen = exchangeListBeen;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ExchangeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExchangeHolder(layoutInflater.inflate(R.layout.mine_my_exchange, parent, false));
    }

    @Override
    public void onBindViewHolder(final ExchangeHolder holder, final int position) {
        // The exchange time is treated as epoch milliseconds and formatted as yyyy-MM-dd HH:mm:ss.
        // A new SimpleDateFormat is built on every bind.
        holder.tvExchangeTime.setText("兑换时间：" + TimeUtils.milliseconds2String(mExchangeListBeen.get(position).getExchangeTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        holder.tvShopName.setText(mExchangeListBeen.get(position).getGoodsName());
        GlideImageLoader.load(mContext, mExchangeListBeen.get(position).getUrl(), holder.ivShopImg);
        holder.tvOrderNumber.setText("订单编号：" + mExchangeListBeen.get(position).getOrderId());
        holder.tvGoldDou.setText(mExchangeListBeen.get(position).getPrice() + "");

        // An orderStatus of 0 selects btn_wuliu, the green badge and the pending-shipment label.
        // Any other value selects btn_wuliu2, the red badge and the shipped label. Both outcomes
        // set every one of these properties, so a recycled holder never keeps the previous row's
        // look.
        holder.btnQueryLogistics.setBackground(mExchangeListBeen.get(position).getOrderStatus() == 0 ?
                mContext.getResources().getDrawable(R.drawable.btn_wuliu) : mContext.getResources().getDrawable(R.drawable.btn_wuliu2));
        holder.tvFahuo.setText(mExchangeListBeen.get(position).getOrderStatus() == 0 ? "待发货" : "已发货");
        // The button label depends only on goodsType (0 versus any other value), independently of
        // orderStatus.
        holder.btnQueryLogistics.setText(mExchangeListBeen.get(position).getGoodsType() == 0 ? "查看卡密" : "物流信息");
        holder.tvFahuo.setBackgroundResource(mExchangeListBeen.get(position).getOrderStatus() == 0 ?
                R.mipmap.exchange_green : R.mipmap.exchange_red);

        // The click handler is attached only if a listener was set before binding. The activity
        // sets it in initView, before setAdapter.
        if (mOnItemClickLitener != null) {
            holder.btnQueryLogistics.setOnClickListener((view) -> {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after items move. NO_POSITION means the holder is no longer
                // attached to a row, and in that case the click is ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) mOnItemClickLitener.OnItemClick(view, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return mExchangeListBeen.size();
    }

    public class ExchangeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_img)
        ImageView ivShopImg;
        @BindView(R.id.tv_fahuo)
        TextView tvFahuo;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_exchange_time)
        TextView tvExchangeTime;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_gold_dou)
        TextView tvGoldDou;
        @BindView(R.id.btn_query_logistics)
        Button btnQueryLogistics;

        public ExchangeHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching holder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLitener {
        void OnItemClick(View view, int position);
    }
}
