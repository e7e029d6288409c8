/*
 * Shows invited users in a RecyclerView, one inflated invite_item row per list element. The
 * adapter holds the caller's list by reference, so the row count and contents follow whatever the
 * caller puts in it. Each bind reads the element at the row's position and fills in the icon, the
 * nickname with a sex marker, the registration date and the level.
 */
package com.ixsarex.mhexpress.module.mine.invite;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.MyInviteBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.InviteViewHolder> {

    /**
     * The list is held by reference, not copied; after changing it the caller must notify the
     * adapter so that getItemCount and binding agree.
     */
    private ArrayList<MyInviteBean.UserInfoEntitiesPageBean> mListBeen;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public InviteAdapter(Context mContext, ArrayList<MyInviteBean.UserInfoEntitiesPageBean> list) {
        this.mContext = mContext;
        this.mListBeen = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public InviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new InviteViewHolder(mLayoutInflater.inflate(R.layout.invite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(InviteViewHolder holder, int position) {

        GlideImageLoader.loadAdapterCircle(mContext, mListBeen.get(position).getImg(), holder.imageView);

        holder.tvNickName.setText(mListBeen.get(position).getNickname());

        // Sex 0 picks the male icon and any other value picks the female one.
        Drawable sex = mContext.getResources().getDrawable(mListBeen.get(position).getSex() == 0 ? R.mipmap.user_info_sex_m : R.mipmap.user_info_sex_f);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here to its minimum size.
        sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight());
        holder.tvNickName.setCompoundDrawables(null, null, sex, null);

        // createTime is treated as epoch milliseconds and printed as year, month and day joined by
        // hyphens, after the register_times label text.
        holder.tvTime.setText(mContext.getString(R.string.register_times) + TimeUtils.milliseconds2String(mListBeen.get(position).getCreateTime(), new SimpleDateFormat("yyyy-MM-dd")));

        // The grade is converted to a String and passed as the format argument of the level string
        // resource.
        holder.tvLevel.setText(mContext.getString(R.string.mine_invite_item_VIPlevel, mListBeen.get(position).getGrade() + ""));

    }

    @Override
    public int getItemCount() {
        return mListBeen.size();
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_invite_item_icon)
        ImageView imageView;
        @BindView(R.id.tv_invite_item_nickname)
        TextView tvNickName;
        @BindView(R.id.tv_invite_item_level)
        TextView tvLevel;
        @BindView(R.id.tv_invite_item_time)
        TextView tvTime;

        public InviteViewHolder(View itemView) {
            super(itemView);
            // Binding happens once, when the row is created, so onBindViewHolder can use the
            // fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
