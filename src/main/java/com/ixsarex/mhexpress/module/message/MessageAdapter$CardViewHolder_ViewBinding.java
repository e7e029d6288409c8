package com.ixsarex.mhexpress.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class MessageAdapter$CardViewHolder_ViewBinding<T extends MessageAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivMessageHend = Utils.findRequiredViewAsType(source, R.id.iv_message_hend, "field 'ivMessageHend'", ImageView.class);
    target.tvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", TextView.class);
    target.tvMessageData = Utils.findRequiredViewAsType(source, R.id.tv_message_data, "field 'tvMessageData'", TextView.class);
    target.tvMessageDetails = Utils.findRequiredViewAsType(source, R.id.tv_message_details, "field 'tvMessageDetails'", TextView.class);
    target.tvUnreadNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_unread_number_tip, "field 'tvUnreadNumberTip'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMessageHend = null;
    target.tvMessageName = null;
    target.tvMessageData = null;
    target.tvMessageDetails = null;
    target.tvUnreadNumberTip = null;
    target.cardView = null;

    this.target = null;
  }
}
