/*
 * Binds the search screen's toolbar, back icon, history list, search box and title into
 * SearchActivity after the shared toolbar binding, with no click handlers, and nulls them on
 * unbind.
 */
package com.ixsarex.mhexpress.module.home.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views of {@link SearchActivity}.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public SearchActivity_ViewBinding(T target, View source) {
    super(target, source);

    // This binding fills mToolbar from R.id.toolbar itself, whatever the base binding does with
    // that id.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    // Field names differ from ids here: et_search fills mEditText and tv_title fills mTitle.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEditText'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept before the base unbind so the fields below can be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mToolbar = null;
    target.ivBack = null;
    target.recyclerViewSearch = null;
    target.mEditText = null;
    target.mTitle = null;
  }
}
