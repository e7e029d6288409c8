/*
 * On construction, sets LanguageActivity's toolbar and lv_Language fields from the source view
 * through Utils.findRequiredViewAsType, which throws if a view is missing or of the wrong type.
 * unbind runs the parent unbind first and then sets both fields back to null.
 */
package com.ixsarex.mhexpress.module.mine.setting.language;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views of {@link LanguageActivity}.
 */
public class LanguageActivity_ViewBinding<T extends LanguageActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public LanguageActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_Language = Utils.findRequiredViewAsType(source, R.id.lv_language, "field 'lv_Language'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so both fields can still be cleared through it afterwards.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.lv_Language = null;
  }
}
