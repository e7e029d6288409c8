/*
 * Binds the play screen's retry bar, pager, close and next controls on top of the toolbar
 * bindings, and sends taps on four views to the activity's single OnClick with the tapped view.
 * unbind clears every field, then detaches each listener and drops its stored view.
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
 * Binds the views and click handlers of {@link PlayActivity}.
 */
public class PlayActivity_ViewBinding<T extends PlayActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * These four fields keep the clickable views so unbind can detach their listeners even though
   * the activity's own fields are cleared first.
   */
  private View tvReyTryView;

  private View tvCloseView;

  private View ivNextView;

  private View ivClose1View;

  @UiThread
  public PlayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.llReyTry = Utils.findRequiredViewAsType(source, R.id.ll_rey_try, "field 'llReyTry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rey_try, "field 'tvReyTry' and method 'OnClick'");
    target.tvReyTry = Utils.castView(view, R.id.tv_rey_try, "field 'tvReyTry'", TextView.class);
    tvReyTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers call the same OnClick, so the activity has to tell them apart by the
        // view it receives, for example by its id.
        target.OnClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'OnClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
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
    // iv_close1 has no field in the activity; it is found only to attach its tap handler.
    view = Utils.findRequiredView(source, R.id.iv_close1, "method 'OnClick'");
    ivClose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the fields below can still be cleared whatever the parent
    // does with this.target.
    T target = this.target;
    super.unbind();

    target.llReyTry = null;
    target.tvReyTry = null;
    target.viewPager = null;
    target.tvClose = null;
    target.ivNext = null;

    tvReyTryView.setOnClickListener(null);
    tvReyTryView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivClose1View.setOnClickListener(null);
    ivClose1View = null;
  }
}
