/*
 * Turns each entry of the given list into a ranking row. Holders get their four views through
 * ButterKnife when created, and every bind reads the entry at the row's index for the avatar URL,
 * nickname and count.
 */
package com.ixsarex.mhexpress.module.find.invitation;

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
import com.ixsarex.mhexpress.common.bean.InvitationBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * Invitation ranking: the rank is the row's place in the list, then avatar, nickname and the
 * number of invited friends.
 */
public class InvitationAdapter extends RecyclerView.Adapter<InvitationAdapter.InvitationViewHolder> {

    /**
     * Held as passed; rank numbers shift if the caller reorders it, so notify the adapter after
     * any change.
     */
    private ArrayList<InvitationBean.ResponseBean> mListBeen;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public InvitationAdapter(Context mContext, ArrayList<InvitationBean.ResponseBean> list) {
        this.mContext = mContext;
        this.mListBeen = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public InvitationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvitationViewHolder(mLayoutInflater.inflate(R.layout.item_invitation, parent, false));
    }

    @Override
    public void onBindViewHolder(InvitationViewHolder holder, int position) {
        // The rank is the zero-based position plus one, so the first row shows "1"; it follows
        // list order, so the list must already be sorted by rank.
        holder.tvRank.setText(String.valueOf(position + 1));
        GlideImageLoader.loadAdapterCircle(mContext, mListBeen.get(position).getImg(), holder.imageView);
        holder.tvNickName.setText(mListBeen.get(position).getNickname());
        // A count of 3 shows as "邀请 3 人".
        holder.tvNum.setText("邀请 " + mListBeen.get(position).getNum() + " 人");
    }

    @Override
    public int getItemCount() {
        return mListBeen.size();
    }

    public class InvitationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_invitation_rank)
        TextView tvRank;
        @BindView(R.id.iv_invitation_icon)
        ImageView imageView;
        @BindView(R.id.tv_invitation_nickname)
        TextView tvNickName;
        @BindView(R.id.tv_invitation_num)
        TextView tvNum;

        public InvitationViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per holder, fills the annotated fields before any
            // onBindViewHolder call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
