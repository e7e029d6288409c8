/*
 * Fills the four view fields of an invitation row holder from the row's root view when
 * ButterKnife.bind is called with that holder, and clears them on unbind.
 */
package com.ixsarex.mhexpress.module.find.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * The class name joins the outer adapter and the nested holder with $ so that ButterKnife.bind can
 * find it for InvitationViewHolder.
 */
public class InvitationAdapter$InvitationViewHolder_ViewBinding<T extends InvitationAdapter.InvitationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InvitationAdapter$InvitationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_invitation_rank, "field 'tvRank'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_invitation_icon, "field 'imageView'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_invitation_nickname, "field 'tvNickName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_invitation_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRank = null;
    target.imageView = null;
    target.tvNickName = null;
    target.tvNum = null;

    this.target = null;
  }
}
