/*
 * Second step of changing the password: the user types a new password twice and the screen submits
 * it through UpdatePwdPresenter. Both fields feed afterTextChanged, which brightens the confirm
 * button's text only while both are non-empty. A click checks the length and then equality before
 * it builds an UpDatePWDModel1. The presenter reports back through updateSuccess, which opens a
 * confirmation dialog, or through showMessage, which shows a toast.
 */
package com.ixsarex.mhexpress.module.mine.updatepwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel1;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;

/**
 * 密码修改
 */
public class UpdatePwdActivity extends ToolbarActivity<UpdatePwdPresenter, UpdatePwdModel> implements UpdatePwdContract.View, TextWatcher {


    @BindView(R.id.btn_update_pwd_enter)
    Button btn_update_pwd_enter;
    @BindView(R.id.et_update_rey_pwd)
    EditText et_update_rey_pwd;
    @BindView(R.id.et_update_pwd)
    EditText et_update_pwd;
    @BindView(R.id.activity_update_pwd)
    CoordinatorLayout activityUpdatePwd;

    /**
     * Opens this screen with no extras; UpdatePwdOneActivity calls it once the current password
     * has been accepted.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_pwd;
    }

    /**
     * This activity is registered as the watcher on both fields, so an edit in either one runs
     * afterTextChanged.
     */
    @Override
    protected void initView() {
        getTvTitle().setText(R.string.mine_setting_update_pwd);
        et_update_pwd.addTextChangedListener(this);
        et_update_rey_pwd.addTextChangedListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads both fields rather than s, so the colour always reflects the pair. With "abc" and an
     * empty repeat field, the text is partly transparent white; once both hold text it turns
     * opaque white. Only the colour changes: the button stays clickable, and OnClick does its own
     * checks.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!et_update_pwd.getText().toString().equals("") && !et_update_rey_pwd.getText().toString().equals("")) {
            btn_update_pwd_enter.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            btn_update_pwd_enter.setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }


    @OnClick(R.id.btn_update_pwd_enter)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_pwd_enter:
                // Accepts lengths from 6 to 20 characters inclusive. With 5 or 21 characters the
                // range toast is shown and nothing is sent; with 6 it goes on to the equality
                // check.
                if (!(et_update_pwd.getText().toString().length()<6 || et_update_pwd.getText().toString().length()>20)){
                    // Exact, case-sensitive match. On a mismatch the R.string.psdrey toast is
                    // shown and no request is made.
                    if (et_update_pwd.getText().toString().equals(et_update_rey_pwd.getText().toString())) {
                        UpDatePWDModel1 mode = new UpDatePWDModel1();
                        mode.setNewPassWord(et_update_pwd.getText().toString());
                        mode.setRepeatPassWord(et_update_rey_pwd.getText().toString());
                        // Asynchronous. The result arrives later in updateSuccess, or in
                        // showMessage with the error text.
                        mPresenter.updatePassword(mode);
                    } else {
                        ToastUtils.showShort(R.string.psdrey);
                    }
                }else {
                    ToastUtils.showShort("密码位数必须在6-20位之间");
                }
                break;
        }
    }

    /**
     * Called from the presenter's onNext. The cancel view is hidden, which leaves the confirm view
     * as the dialog's only visible button.
     */
    @Override
    public void updateSuccess() {
        DialogItem dialog = new DialogItem(this);
        TextView tv_dialog_content = (TextView) dialog.findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText("密码修改成功!");
        TextView tv_dialog_cancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
        tv_dialog_cancel.setText(R.string.cancel);
        tv_dialog_cancel.setVisibility(View.GONE);
        tv_dialog_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView tv_dialog_enter = (TextView) dialog.findViewById(R.id.tv_dialog_enter);
        tv_dialog_enter.setText(R.string.mine_update_pwd_enter);
        tv_dialog_enter.setOnClickListener(v -> {
            // Passes MainActivity.class to AppManager.finishOthersActivity before it dismisses the
            // dialog.
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Left empty, because this screen only calls updatePassword and never checkPassword.
     */
    @Override
    public void checkPassword(CheckPasswordBean checkPasswordBean) {

    }
}
