/*
 * Binds the red-package guide screen's pager, close control, retry bar and next control on top of
 * the toolbar bindings, and sends taps on three of them to the activity's single OnClick with the
 * tapped view. unbind clears the five fields and detaches the three listeners.
 */
package com.ixsarex.mhexpress.module.find.play;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link RedPackageGuideActivity}.
 */
public class RedPackageGuideActivity_ViewBinding<T extends RedPackageGuideActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Stored apart from the activity fields so the listeners can be detached in unbind after those
   * fields are nulled.
   */
  private View tvCloseView;

  private View tvReyTryView;

  private View ivNextView;

  @UiThread
  public RedPackageGuideActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'OnClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same OnClick, which must branch on the view passed in.
        target.OnClick(p0);
      }
    });
    // llReyTry gets a field but no tap handler; only tv_close, tv_rey_try and iv_next react to
    // taps here.
    target.llReyTry = Utils.findRequiredViewAsType(source, R.id.ll_rey_try, "field 'llReyTry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rey_try, "field 'tvReyTry' and method 'OnClick'");
    target.tvReyTry = Utils.castView(view, R.id.tv_rey_try, "field 'tvReyTry'", TextView.class);
    tvReyTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'OnClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can still be cleared whatever the parent does
    // with this.target.
    T target = this.target;
    super.unbind();

    target.viewPager = null;
    target.tvClose = null;
    target.llReyTry = null;
    target.tvReyTry = null;
    target.ivNext = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvReyTryView.setOnClickListener(null);
    tvReyTryView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
