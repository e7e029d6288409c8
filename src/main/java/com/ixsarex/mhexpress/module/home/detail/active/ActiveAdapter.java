/*
 * RecyclerView adapter for the activity image list. Its holder binds an image and two text views
 * from item_active_img through ButterKnife when each row is created.
 */
package com.ixsarex.mhexpress.module.home.detail.active;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;

public class ActiveAdapter extends RecyclerView.Adapter<ActiveAdapter.ActiveViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Builds the inflater once from the given context, so that each new row reuses it.
     */
    public ActiveAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ActiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot set to false gives the row its layout params from
        // the RecyclerView while leaving the RecyclerView to add the row itself.
        return new ActiveViewHolder(mLayoutInflater.inflate(R.layout.item_active_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ActiveViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }


    public class ActiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_active_img)
        ImageView iv_active_img;
        @BindView(R.id.tv_active_img_rank)
        TextView tvActiveImgRank;
        @BindView(R.id.tv_active_img_content)
        TextView tvActiveImgContent;

        /**
         * Fields are bound as soon as the holder is built, so they can be used from any later bind
         * call.
         */
        public ActiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
