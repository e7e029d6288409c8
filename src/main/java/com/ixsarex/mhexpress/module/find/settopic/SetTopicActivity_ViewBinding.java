/*
 * Finds the title and content inputs, a text view, a submit button and three image views inside
 * source and stores them in the target activity's fields. It sends taps on the button to
 * onItemClick and taps on each image to OnClick. The base constructor binds the toolbar views
 * before any of this. unbind clears the fields and detaches each listener, so the views stop
 * holding listeners that keep a reference to the target.
 */
package com.ixsarex.mhexpress.module.find.settopic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link SetTopicActivity}.
 */
public class SetTopicActivity_ViewBinding<T extends SetTopicActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * The submit button and the three images are kept here only so unbind can remove their
   * listeners.
   */
  private View btnSubmitView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  @UiThread
  public SetTopicActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_text_1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text_1'", TextView.class);
    // findRequiredView throws IllegalStateException, quoting the description string, when the
    // layout lacks the id, so a missing view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onItemClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // All three images send taps to the same OnClick, which receives the tapped view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_1, "method 'OnClick'");
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "method 'OnClick'");
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "method 'OnClick'");
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The same three ids are looked up again as ImageView; the array order is iv_1, iv_2, iv_3, so
    // mIvs[0] is the first image.
    target.mIvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mIvs'", ImageView.class));
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so that the fields below can still be cleared through
    // the local copy.
    T target = this.target;
    super.unbind();

    target.et_title = null;
    target.et_content = null;
    target.tv_text_1 = null;
    target.btnSubmit = null;
    target.mIvs = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
  }
}
