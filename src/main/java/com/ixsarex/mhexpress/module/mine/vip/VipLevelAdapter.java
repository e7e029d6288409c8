/*
 * Shows a fixed five-row list of VIP levels. Row 0 is the user's current level with their avatar,
 * and rows 1 to 4 are the following levels with a grey background and a placeholder icon. The
 * constructor takes the avatar source, the current level and the remaining-experience text, and
 * onBindViewHolder derives every row from them. Each holder records its layout's original content
 * text and color, so row 0 can restore them on a recycled view.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

public class VipLevelAdapter extends RecyclerView.Adapter<VipLevelAdapter.VipLevelViewHolder> {

    private Context mContext;
    private String mUserIcon;
    private String mLevel;
    private String mText;

    private LayoutInflater mLayoutInflater;

    public VipLevelAdapter(Context context, String icon, String level, String text) {

        mContext = context;
        mUserIcon = icon;
        mLevel = level;
        mText = text;

        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public VipLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipLevelViewHolder(mLayoutInflater.inflate(R.layout.vip_level_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VipLevelViewHolder holder, final int position) {

        holder.mTextView.setBackgroundResource(position != 0 ? R.mipmap.background_gray : R.mipmap
                .background_yellow_vip);
        if (position == 0) {
            GlideImageLoader.loadAdapterCircle(mContext, mUserIcon, holder.mImageView);
        } else {
            GlideImageLoader.loadAdapterCircle(mContext, R.mipmap.no_promotion, holder.mImageView);
            holder.mImageView.setBackgroundResource(0);
        }
        // Later rows show the current level plus the position: level "3" at position 2 shows "5".
        // mLevel must parse as an integer, or binding any row past 0 throws NumberFormatException.
        holder.mTextView.setText(position == 0 ? mLevel : "" + (Integer.parseInt(mLevel) + position));
        if (position > 0) {
            // Only position 1, the next level, shows how much experience is still missing, built
            // from mText. Positions 2 to 4 show the not-yet-promoted label.
            if (position == 1) {
                holder.mTextVipContent.setText("还差" + mText + "经验值");
            } else {
                holder.mTextVipContent.setText("未晋级");
            }
            holder.mTextVipContent.setTextColor(Color.parseColor("#5C5E6A"));
        } else {
            // Views are recycled, so row 0 must put back the text and color captured in the
            // holder's constructor instead of keeping what a later row set.
            holder.mTextVipContent.setText(holder.mDefaultContent);
            holder.mTextVipContent.setTextColor(holder.mDefaultContentColor);
        }
    }


    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on the constructor's arguments.
        return 5;
    }

    public class VipLevelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_vip_lv)
        TextView mTextView;

        @BindView(R.id.tv_vip_content)
        TextView mTextVipContent;

        @BindView(R.id.iv_vip_icon)
        ImageView mImageView;

        CharSequence mDefaultContent;
        ColorStateList mDefaultContentColor;

        public VipLevelViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // These values are read right after binding and before any onBindViewHolder call, so
            // they are the item layout's own text and color.
            mDefaultContent = mTextVipContent.getText();
            mDefaultContentColor = mTextVipContent.getTextColors();
        }
    }
}
