/*
 * Binds BindingActivity's annotated view fields to views found under the given source view and
 * clears them on unbind. Each step first lets ToolbarActivity_ViewBinding handle its own fields.
 */
package com.ixsarex.mhexpress.module.mine.binding;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class BindingActivity_ViewBinding<T extends BindingActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public BindingActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or has another
    // widget type, so the layout needs all nine ids with these types.
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivWebo = Utils.findRequiredViewAsType(source, R.id.iv_webo, "field 'ivWebo'", ImageView.class);
    target.activityActive = Utils.findRequiredViewAsType(source, R.id.activity_active, "field 'activityActive'", CoordinatorLayout.class);
    target.tvQqBinding = Utils.findRequiredViewAsType(source, R.id.tv_qq_binding, "field 'tvQqBinding'", TextView.class);
    target.tvWechatBinding = Utils.findRequiredViewAsType(source, R.id.tv_wechat_binding, "field 'tvWechatBinding'", TextView.class);
    target.tvWeboBinding = Utils.findRequiredViewAsType(source, R.id.tv_webo_binding, "field 'tvWeboBinding'", TextView.class);
    target.rlQqBinding = Utils.findRequiredViewAsType(source, R.id.rl_qq_binding, "field 'rlQqBinding'", RelativeLayout.class);
    target.rlWechatBinding = Utils.findRequiredViewAsType(source, R.id.rl_wechat_binding, "field 'rlWechatBinding'", RelativeLayout.class);
    target.rlWeboBinding = Utils.findRequiredViewAsType(source, R.id.rl_webo_binding, "field 'rlWeboBinding'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured in a local before super.unbind() so its fields can still be nulled
    // after the base class has run; afterwards the activity holds no view references.
    T target = (T) this.target;
    super.unbind();

    target.ivWechat = null;
    target.ivWebo = null;
    target.activityActive = null;
    target.tvQqBinding = null;
    target.tvWechatBinding = null;
    target.tvWeboBinding = null;
    target.rlQqBinding = null;
    target.rlWechatBinding = null;
    target.rlWeboBinding = null;
  }
}
