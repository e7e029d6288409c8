/*
 * Connects ten views of a MineFragment's layout to the fragment's fields and later releases them.
 * The constructor looks up each id under source and stores the view on the target. unbind clears
 * the same fields and the stored target, so the two must run in that order and unbind only once.
 */
package com.ixsarex.mhexpress.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views of {@link MineFragment}.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call and
   * throws IllegalStateException instead of clearing again.
   */
  protected T target;

  @UiThread
  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent under source or the view is not of the given class. A layout missing any of these ten
    // ids therefore fails at bind time rather than later with a null field, and the lookups after
    // the failing one are not run.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_mine_user_icon, "field 'imageView'", ImageView.class);
    target.imageExpert = Utils.findRequiredViewAsType(source, R.id.iv_expert_usericon, "field 'imageExpert'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'textView'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'textLevel'", TextView.class);
    target.ll_level_integral = Utils.findRequiredViewAsType(source, R.id.rl_level_integral, "field 'll_level_integral'", RelativeLayout.class);
    target.textIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'textIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.appbar_layout = null;
    target.recyclerView = null;
    target.imageView = null;
    target.imageExpert = null;
    target.textView = null;
    target.btnLogin = null;
    target.textLevel = null;
    target.ll_level_integral = null;
    target.textIntegral = null;

    // Cleared last so that the check above can tell the binding is spent.
    this.target = null;
  }
}
