/*
 * Shows a product's detail pictures one per row, loading each row's URL into its image view
 * through GlideImageLoader.loadIntoUseFitWidth. Rows have no tap handling.
 */
package com.ixsarex.mhexpress.module.find.integral.productdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.GoodsDetailBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * 商品详情图，每行一张，按屏宽显示。
 */
public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ImgHolder> {

    /**
     * Kept for the image loader, which needs a context on every bind.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<GoodsDetailBean.MainPicturesBean> mPictures;

    public ProductDetailAdapter(Context context, ArrayList<GoodsDetailBean.MainPicturesBean> pictures) {
        mContext = context;
        mPictures = pictures;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgHolder(mInflater.inflate(R.layout.item_product_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ImgHolder holder, int position) {
        // The list is indexed directly and getItemCount reads the same list, so it must not shrink
        // without notifying the adapter.
        GlideImageLoader.loadIntoUseFitWidth(mContext, mPictures.get(position).getPicturesUrl(), holder.ivDetail);
    }

    @Override
    public int getItemCount() {
        return mPictures.size();
    }

    /**
     * Holds the single image view of item_product_detail so it is found once per row, not on every
     * bind.
     */
    class ImgHolder extends RecyclerView.ViewHolder {
        ImageView ivDetail;

        ImgHolder(View itemView) {
            super(itemView);
            ivDetail = (ImageView) itemView.findViewById(R.id.iv_product_detail);
        }
    }
}
