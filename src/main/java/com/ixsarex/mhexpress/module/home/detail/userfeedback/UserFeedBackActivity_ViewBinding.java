/*
 * Adds the feedback text field of UserFeedBackActivity on top of the shared toolbar binding and
 * clears it again on unbind.
 */
package com.ixsarex.mhexpress.module.home.detail.userfeedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views of {@link UserFeedBackActivity}.
 */
public class UserFeedBackActivity_ViewBinding<T extends UserFeedBackActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public UserFeedBackActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied before the base unbind runs so the field below can still be nulled.
    T target = this.target;
    super.unbind();

    target.etFeedbackContent = null;
  }
}
