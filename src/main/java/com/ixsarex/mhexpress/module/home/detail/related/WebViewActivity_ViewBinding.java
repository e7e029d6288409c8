/*
 * Looks up the web view, close icon, title and toolbar of a WebViewActivity by id and stores them
 * in its fields; unbind nulls them again and can be called only once.
 */
package com.ixsarex.mhexpress.module.home.detail.related;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views of {@link WebViewActivity}.
 */
public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field wv_Show takes id wv_show; any missing id or wrong view class makes the lookup throw
    // and aborts the binding.
    target.wv_Show = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wv_Show'", WebView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Thrown on a repeat call, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_Show = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.toolbar = null;

    this.target = null;
  }
}
