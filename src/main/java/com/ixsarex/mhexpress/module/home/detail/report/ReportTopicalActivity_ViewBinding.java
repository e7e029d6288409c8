/*
 * Binds ReportTopicalActivity's four view fields to views found by id in the inflated layout,
 * after the parent binding has run, and clears them again in unbind.
 */
package com.ixsarex.mhexpress.module.home.detail.report;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ReportTopicalActivity_ViewBinding<T extends ReportTopicalActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public ReportTopicalActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has the wrong type, so the layout must contain all four ids.
        target.radioButton0 = Utils.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", AppCompatRadioButton.class);
        target.rgReportType = Utils.findRequiredViewAsType(source, R.id.rg_report_type, "field 'rgReportType'", RadioGroup.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), which may clear this.target; the local copy
        // still reaches the activity afterwards.
        T target = this.target;

        super.unbind();

        target.radioButton0 = null;
        target.rgReportType = null;
        target.etContent = null;
        target.btSend = null;
    }
}
