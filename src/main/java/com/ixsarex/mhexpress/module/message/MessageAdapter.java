package com.ixsarex.mhexpress.module.message;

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
import com.ixsarex.mhexpress.common.bean.MessagesNumBean;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;

import java.text.SimpleDateFormat;

import static com.ixsarex.mhexpress.module.message.MessageActivity.isClick;

class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.CardViewHolder> {

    private MessagesNumBean mMessagesNumBean;
    private OnItemClickLitener mOnItemClickLitener;
    private Context mContext;
    interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    MessageAdapter(Context mContext,MessagesNumBean mMessagesNumBean) {
        this.mMessagesNumBean = mMessagesNumBean;
        this.mContext=mContext;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }


    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        String[] title = mContext.getResources().getStringArray(R.array.message_all_arrays);
        holder.tvMessageName.setText(title[position]);
        int[] icon = {R.mipmap.message_pub,R.mipmap.message_trade,R.mipmap.message_sys};
        holder.ivMessageHend.setImageResource(icon[position]);
       // Without data for this row no click listener is attached
       switch (position){
           case 0:
               if(mMessagesNumBean.getNotice()!=null){
                   if(!ToolsUtils.isEmpty(mMessagesNumBean.getNotice().getNum())){
                       holder.tvUnreadNumberTip.setVisibility(Integer.valueOf(mMessagesNumBean.getNotice().getNum())==0?View.GONE:View.VISIBLE);
                       isClick=Integer.valueOf(mMessagesNumBean.getNotice().getNum())==0?false:true;
                       holder.tvUnreadNumberTip.setText(""+mMessagesNumBean.getNotice().getNum());
                   }
                   if(!ToolsUtils.isEmpty(mMessagesNumBean.getNotice().getTime())){
                       SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                       holder.tvMessageData.setText(""+ TimeUtils.milliseconds2String(Long.valueOf(mMessagesNumBean.getNotice().getTime()),format));
                   }
                   holder.tvMessageDetails.setText(""+mMessagesNumBean.getNotice().getContent());
                   break;
               }
               return;
           case 1:
               if(mMessagesNumBean.getTrade()!=null){
                   if(!ToolsUtils.isEmpty(mMessagesNumBean.getTrade().getNum())){
                       holder.tvUnreadNumberTip.setVisibility(Integer.valueOf(mMessagesNumBean.getTrade().getNum())==0?View.GONE:View.VISIBLE);
                       isClick=Integer.valueOf(mMessagesNumBean.getTrade().getNum())==0?false:true;
                       holder.tvUnreadNumberTip.setText(""+mMessagesNumBean.getTrade().getNum());
                   }
                   if(!ToolsUtils.isEmpty(mMessagesNumBean.getTrade().getTime())){
                       SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                       holder.tvMessageData.setText(""+ TimeUtils.milliseconds2String(Long.valueOf(mMessagesNumBean.getTrade().getTime()),format));
                   }
                   holder.tvMessageDetails.setText(""+mMessagesNumBean.getTrade().getContent());
                   break;
               }
               return;
           case 2:
               if(mMessagesNumBean.getMessage()!=null){
                   if(!ToolsUtils.isEmpty(mMessagesNumBean.getMessage().getNum())){
                       holder.tvUnreadNumberTip.setVisibility(Integer.valueOf(mMessagesNumBean.getMessage().getNum())==0?View.GONE:View.VISIBLE);
                       isClick=Integer.valueOf(mMessagesNumBean.getMessage().getNum())==0?false:true;
                       holder.tvUnreadNumberTip.setText(""+mMessagesNumBean.getMessage().getNum());
                   }
                   if(!ToolsUtils.isEmpty(mMessagesNumBean.getMessage().getTime())){
                       SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                       holder.tvMessageData.setText(""+ TimeUtils.milliseconds2String(Long.valueOf(mMessagesNumBean.getMessage().getTime()),format));
                   }
                   holder.tvMessageDetails.setText(""+mMessagesNumBean.getMessage().getContent());
                   break;
               }
               return;
       }
        if (mOnItemClickLitener != null) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tvUnreadNumberTip.setVisibility(View.GONE);
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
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


        CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
