/*
 * Binds HomeFragmentNew's view fields to the views in its inflated layout and routes three
 * title-bar clicks to the fragment's onClick. The constructor looks up every view and installs the
 * listeners. unbind reverses that by clearing the fields and the listeners, and it may run only
 * once per binding.
 */
package com.ixsarex.mhexpress.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.banner.BannerView;
import com.ixsarex.mhexpress.common.widgets.recyclerview.custom.CustomNestedScrollView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class HomeFragmentNew_ViewBinding<T extends HomeFragmentNew> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the fragment's
   * field is cleared. There is one such field for each clickable view.
   */
  private View view2131689992;

  private View view2131689647;

  private View view2131689991;

  /**
   * Must run on the UI thread, and source is the root view that the ids are searched under. Each
   * required lookup throws if the id is absent or the view has another type, and the quoted field
   * name goes into the message. A layout change that drops or retypes a view therefore fails here
   * rather than later.
   */
  @UiThread
  public HomeFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    target.recyclerClassfly = Utils.findRequiredViewAsType(source, R.id.recycler_classfly, "field 'recyclerClassfly'", RecyclerView.class);
    target.radiogroupHome = Utils.findRequiredViewAsType(source, R.id.radiogroup_home, "field 'radiogroupHome'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_, "field 'rl'", RelativeLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomNestedScrollView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    // Clickable views are first found untyped, so the same View can be cast into the field, stored
    // for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_titleLeft, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_titleLeft, "field 'tvTitleLeft'", ImageView.class);
    view2131689647 = view;
    // The library's debouncing listener forwards to doClick. All three views share target.onClick,
    // so that method must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131689991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131689992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only looked up and assigned; no listener is attached to them.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.cdlView = Utils.findRequiredViewAsType(source, R.id.cdl_view, "field 'cdlView'", RelativeLayout.class);
    target.activeAction = Utils.findRequiredViewAsType(source, R.id.active_action, "field 'activeAction'", RelativeLayout.class);
    target.btnPoint1 = Utils.findRequiredViewAsType(source, R.id.btn_point1, "field 'btnPoint1'", Button.class);
    target.btnPoint2 = Utils.findRequiredViewAsType(source, R.id.btn_point2, "field 'btnPoint2'", Button.class);
  }

  /**
   * Subclasses that override this must call super. Every bound field is cleared so the fragment
   * holds no views after its layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerView = null;
    target.recyclerClassfly = null;
    target.radiogroupHome = null;
    target.rl = null;
    target.recyclerList = null;
    target.cardView = null;
    target.scrollView = null;
    target.superRefresh = null;
    target.tvTitleLeft = null;
    target.tvSelect = null;
    target.ivSearch = null;
    target.rlTitle = null;
    target.cdlView = null;
    target.activeAction = null;
    target.btnPoint1 = null;
    target.btnPoint2 = null;

    // Listeners are removed through the saved views because the fragment's fields are already null
    // at this point.
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
    view2131689991.setOnClickListener(null);
    view2131689991 = null;
    view2131689992.setOnClickListener(null);
    view2131689992 = null;

    this.target = null;
  }
}
