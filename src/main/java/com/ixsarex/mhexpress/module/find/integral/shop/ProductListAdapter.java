/*
 * Fills a grid cell per goods item with its image, name, price in 金豆 and a sold-out overlay, and
 * passes taps on a cell to an optional listener with the tapped view and the cell's current index.
 * Items come from a list held as passed, read by position on every bind.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.IntegralShopBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * 积分商城商品格子：图片、名称、所需金豆。goodsStatus 不为 0 的商品盖上“已兑完”。
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.GoodsHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<IntegralShopBean.GoodsListBean> mGoodsList;
    private OnItemClickListener mOnItemClickListener;

    public ProductListAdapter(Context context, ArrayList<IntegralShopBean.GoodsListBean> goodsList) {
        mContext = context;
        mGoodsList = goodsList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(mInflater.inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsHolder holder, int position) {
        IntegralShopBean.GoodsListBean bean = mGoodsList.get(position);
        GlideImageLoader.load(mContext, bean.getUrl(), holder.ivGoods);
        holder.tvName.setText(bean.getGoodsName());
        // The price is concatenated with the unit, so a goodsPrice of 500 shows as "500 金豆".
        holder.tvPrice.setText(bean.getGoodsPrice() + " 金豆");
        // Both branches are set because cells are recycled: a cell that last showed a sold-out
        // item must hide the overlay again. Status 0 hides it; any other value, such as 1, shows
        // it.
        holder.tvSoldOut.setVisibility(bean.getGoodsStatus() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Taps on a cell already removed but not yet laid out report NO_POSITION and are
            // ignored.
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoodsList.size();
    }

    /**
     * Looks up the four child views once when the cell is created, not on each bind.
     */
    class GoodsHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName;
        TextView tvPrice;
        TextView tvSoldOut;

        GoodsHolder(View itemView) {
            super(itemView);
            ivGoods = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tvSoldOut = (TextView) itemView.findViewById(R.id.tv_goods_sold_out);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
