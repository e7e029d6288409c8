/*
 * Extends the shared toolbar binding for ReplyActivity: after the base constructor runs, this one
 * fills twelve more fields of the activity and hooks the like icon's clicks to the activity's
 * OnClick. unbind first runs the base unbind, then nulls these fields and detaches the like
 * listener.
 */
package com.ixsarex.mhexpress.module.home.detail.reply;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views and click handlers of {@link ReplyActivity}.
 */
public class ReplyActivity_ViewBinding<T extends ReplyActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Held so unbind can remove the like listener after target.ivFabulous has been nulled.
   */
  private View ivFabulousView;

  @UiThread
  public ReplyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup throws if its id is missing or the view has another class.
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fabulous, "field 'ivFabulous' and method 'OnClick'");
    target.ivFabulous = Utils.castView(view, R.id.iv_fabulous, "field 'ivFabulous'", ImageView.class);
    ivFabulousView = view;
    // Debounced, so a fast double tap on the like icon reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvLoadCount = Utils.findRequiredViewAsType(source, R.id.tv_load_count, "field 'tvLoadCount'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Field refreshView takes id super_refresh and must be the app's RefreshView class.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind() so the fields below can still be cleared whatever the
    // base does to this.target.
    T target = this.target;
    super.unbind();

    target.tvTopicName = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.ivFabulous = null;
    target.ivThumb = null;
    target.tvLoadCount = null;
    target.tvTip = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.edComment = null;

    // The listener is removed through the kept view, since the field ivFabulous was nulled above;
    // ivFabulousView is then dropped too.
    ivFabulousView.setOnClickListener(null);
    ivFabulousView = null;
  }
}
