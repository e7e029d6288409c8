/*
 * Wires VipLevelActivity's views through ButterKnife's Unbinder. The constructor looks up each
 * required view in source and stores it in the activity's fields. It also gives six views a
 * debouncing click listener, and all six forward to target.OnClick. unbind nulls those fields,
 * detaches the listeners and drops the target. Every listed id must be present in source when the
 * constructor runs, and unbind works once; a second call throws.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views and click handlers of {@link VipLevelActivity}.
 */
public class VipLevelActivity_ViewBinding<T extends VipLevelActivity> implements Unbinder {
  /**
   * This becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of the six View fields holds one clickable view, so unbind can later clear its listener.
   */
  private View tvVipPerfectView;

  private View tvVipPayView;

  private View tvVipParticipateView;

  private View tvVipActivityParticipateView;

  private View tvVipActivityPingshenView;

  private View tvVipInviteView;

  @UiThread
  public VipLevelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, stored in its field and then given its
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error message.
    target.mTvempirical = Utils.findRequiredViewAsType(source, R.id.tv_vip_empirical, "field 'mTvempirical'", TextView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_vip_upgrade, "field 'mTvUpgrade'", TextView.class);
    // This view is both an activity field and a click target. It is found as a plain View first
    // and then cast, unlike the click-only views below.
    view = Utils.findRequiredView(source, R.id.tv_vip_perfect, "field 'mTvPrefect' and method 'OnClick'");
    target.mTvPrefect = Utils.castView(view, R.id.tv_vip_perfect, "field 'mTvPrefect'", TextView.class);
    tvVipPerfectView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // finished with the current one, so a double tap runs OnClick once. All six listeners share
    // OnClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvBarStatus = Utils.findRequiredViewAsType(source, R.id.tv_bar_status, "field 'mTvBarStatus'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_vip, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlBarWidth = Utils.findRequiredViewAsType(source, R.id.ll_bar_width, "field 'mLlBarWidth'", LinearLayout.class);
    // Click-only views get no activity field; only the listener and the local reference are kept.
    view = Utils.findRequiredView(source, R.id.tv_vip_pay, "method 'OnClick'");
    tvVipPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_participate, "method 'OnClick'");
    tvVipParticipateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_activity_participate, "method 'OnClick'");
    tvVipActivityParticipateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_activity_pingshen, "method 'OnClick'");
    tvVipActivityPingshenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_invite, "method 'OnClick'");
    tvVipInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvempirical = null;
    target.mTvUpgrade = null;
    target.mTvPrefect = null;
    target.mTvBarStatus = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLlBarWidth = null;

    // Detaching the listeners stops a late click from calling OnClick on an activity whose fields
    // are already null.
    tvVipPerfectView.setOnClickListener(null);
    tvVipPerfectView = null;
    tvVipPayView.setOnClickListener(null);
    tvVipPayView = null;
    tvVipParticipateView.setOnClickListener(null);
    tvVipParticipateView = null;
    tvVipActivityParticipateView.setOnClickListener(null);
    tvVipActivityParticipateView = null;
    tvVipActivityPingshenView.setOnClickListener(null);
    tvVipActivityPingshenView = null;
    tvVipInviteView.setOnClickListener(null);
    tvVipInviteView = null;

    // Clearing target last marks the binding as spent, so the next unbind hits the check above.
    this.target = null;
  }
}
