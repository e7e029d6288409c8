/*
 * Renders a caller-owned list of MessagesBean rows with the item_message layout. The list is read
 * by reference, so the caller must notify the adapter after changing it. Each row shows a category
 * icon chosen once from the constructor's type, the title, the content and the creation time, and
 * always hides the unread badge. Taps on the card and on the delete view go to a single listener
 * along with the row position. Only rows bound while a listener is set get click handlers.
 */
package com.ixsarex.mhexpress.module.message.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.MessagesBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.MessageDetailHolder> {

    private Context mContext;
    /**
     * Index 0 to 2 into the icon array used in onBindViewHolder.
     */
    private int mType;
    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Kept by reference, not copied, so additions and removals made by the owner show up on the
     * next notify.
     */
    private ArrayList<MessagesBean> mList;


    public MessageDetailAdapter(Context context, int type, ArrayList<MessagesBean> list) {
        mContext = context;
        mType = type;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MessageDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageDetailHolder(mLayoutInflater.inflate(R.layout.item_message, parent, false));
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(MessageDetailHolder holder, int position) {

        // Icon per message category: announcement, trade, system
        String mMessageName[] = mContext.getResources().getStringArray(R.array.message_all_arrays);//分类
        holder.tvMessageName.setText(mList.get(position).getTitle());
        // The type picks the icon, so type 1 shows message_trade; any value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        holder.ivMessageHend.setImageResource(new int[]{R.mipmap.message_pub, R.mipmap.message_trade, R.mipmap.message_sys}[mType]);

        holder.tvUnreadNumberTip.setVisibility(View.GONE);// hide unread badge
        holder.tvMessageDetails.setText(mList.get(position).getContent());
        // createTime is treated as milliseconds and formatted to the second.
        holder.tvMessageData.setText(TimeUtils.milliseconds2String(mList.get(position).getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//日期时间

        // The lambda captures the position at bind time. The activity rebinds every row with
        // notifyDataSetChanged after each list change, which keeps the captured positions matching
        // the list.
        if (mOnItemClickLitener != null) {
            holder.cardView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(view, position));
        }

        if (mOnItemClickLitener != null) {
            holder.itemDelete.setOnClickListener(view -> mOnItemClickLitener.onDeleteClick(view, position));
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void removeItem(int position) {
        // Removing here also shrinks the owner's list, because both refer to the same instance.
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Callback for row taps; MessageDetailActivity implements it to delete by position.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int positon);
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, through
     * MessageDetailAdapter$MessageDetailHolder_ViewBinding.
     */
    public class MessageDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_hend)
        ImageView ivMessageHend;
        @BindView(R.id.tv_message_name)
        TextView tvMessageName;
        @BindView(R.id.tv_message_data)
        TextView tvMessageData;
        @BindView(R.id.tv_message_details)
        TextView tvMessageDetails;
        @BindView(R.id.tv_unread_number_tip)
        TextView tvUnreadNumberTip;
        @BindView(R.id.card_view)
        RelativeLayout cardView;
        @BindView(R.id.item_delete)
        TextView itemDelete;

        public MessageDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
