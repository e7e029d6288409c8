/*
 * After the base class binds the toolbar views, looks up seven required views of the activity and
 * stores them in its fields: the refresh container, the name and count texts, an image, a tip
 * text, the list and the comment input. unbind runs the base unbind and clears the same seven
 * fields.
 */
package com.ixsarex.mhexpress.module.home.detail.comment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views of {@link CommentActivity}.
 */
public class CommentActivity_ViewBinding<T extends CommentActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public CommentActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The field refreshView is filled from R.id.super_refresh and must be a RefreshView there, or
    // the lookup throws IllegalStateException.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps target usable for the clearing below after super.unbind().
    T target = this.target;
    super.unbind();

    target.refreshView = null;
    target.tvName = null;
    target.ivImg = null;
    target.tvCommentCount = null;
    target.tvTip = null;
    target.recyclerView = null;
    target.edComment = null;
  }
}
