/*
 * Shows a report form with a radio group, a text field and a send button bound by ButterKnife,
 * under a toolbar titled with the report string. The base ToolbarActivity asks for the layout, the
 * back-button choice and the view setup through the overridden hooks, and the static start method
 * opens the screen from any Context.
 */
package com.ixsarex.mhexpress.module.home.detail.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;

/**
 * ===============Description===================
 * 举报热点页面
 * =============================================
 **/
public class ReportTopicalActivity extends ToolbarActivity {

    @BindView(R.id.radioButton0)
    AppCompatRadioButton radioButton0;
    @BindView(R.id.rg_report_type)
    RadioGroup rgReportType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_send)
    AppCompatButton btSend;

    /**
     * Opens this screen with a plain explicit Intent that carries no extras, so the form always
     * starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReportTopicalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_report_topical;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.report);
        //代码控制按钮背景颜色
        btSend.setSupportBackgroundTintList(getResources().getColorStateList(R.color.accent));
        // SRC_IN keeps the shape of the button's background and replaces its colour with the
        // accent tint.
        btSend.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
    }
}
