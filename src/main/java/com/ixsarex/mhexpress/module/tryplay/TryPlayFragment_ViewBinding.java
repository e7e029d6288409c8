/*
 * Wires the fragment's annotated fields and its single onClick handler to views found in the
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each id under the
 * source view and stores the typed view in the fragment's field. For the five clickable ids it
 * also attaches a debouncing listener that forwards to target.onClick. References to those
 * clickable views are kept here so unbind can detach their listeners. Unbind works once after
 * construction; a second call throws.
 */
package com.ixsarex.mhexpress.module.tryplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class TryPlayFragment_ViewBinding<T extends TryPlayFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these five fields keeps a clickable view only so unbind can remove its listener.
   */
  private View ivTryPlayBackView;

  private View btnTryPlayBackView;

  private View btnTryPlayOkView;

  private View btnTryPlayRegView;

  private View tvTryPlayLoginView;

  @UiThread
  public TryPlayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup: a missing id or a wrong type fails here with a message naming the field,
    // rather than leaving the field null.
    target.hicvp = Utils.findRequiredViewAsType(source, R.id.hicvp, "field 'hicvp'", HorizontalInfiniteCycleViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_try_play_back, "field 'ivTryPlayBack' and method 'onClick'");
    target.ivTryPlayBack = Utils.castView(view, R.id.iv_try_play_back, "field 'ivTryPlayBack'", AppCompatImageButton.class);
    ivTryPlayBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run the fragment's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try_play_back, "field 'btnTryPlayBack' and method 'onClick'");
    target.btnTryPlayBack = Utils.castView(view, R.id.btn_try_play_back, "field 'btnTryPlayBack'", AppCompatButton.class);
    btnTryPlayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try_play_ok, "field 'btnTryPlayOk' and method 'onClick'");
    target.btnTryPlayOk = Utils.castView(view, R.id.btn_try_play_ok, "field 'btnTryPlayOk'", AppCompatButton.class);
    btnTryPlayOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The card views only need their fields filled; they take no clicks.
    target.cardViewTwo = Utils.findRequiredViewAsType(source, R.id.card_view_two, "field 'cardViewTwo'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_try_play_reg, "field 'btnTryPlayReg' and method 'onClick'");
    target.btnTryPlayReg = Utils.castView(view, R.id.btn_try_play_reg, "field 'btnTryPlayReg'", AppCompatButton.class);
    btnTryPlayRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cardViewThree = Utils.findRequiredViewAsType(source, R.id.card_view_three, "field 'cardViewThree'", CardView.class);
    // This id has a click handler but no field, so only its listener and the saved view are set.
    view = Utils.findRequiredView(source, R.id.tv_try_play_login, "method 'onClick'");
    tvTryPlayLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment drop its references to the layout's views.
    target.hicvp = null;
    target.ivTryPlayBack = null;
    target.btnTryPlayBack = null;
    target.btnTryPlayOk = null;
    target.cardViewTwo = null;
    target.btnTryPlayReg = null;
    target.cardViewThree = null;

    // Each anonymous listener captures target, so the listeners are removed before the saved views
    // are cleared.
    ivTryPlayBackView.setOnClickListener(null);
    ivTryPlayBackView = null;
    btnTryPlayBackView.setOnClickListener(null);
    btnTryPlayBackView = null;
    btnTryPlayOkView.setOnClickListener(null);
    btnTryPlayOkView = null;
    btnTryPlayRegView.setOnClickListener(null);
    btnTryPlayRegView = null;
    tvTryPlayLoginView.setOnClickListener(null);
    tvTryPlayLoginView = null;

    this.target = null;
  }
}
