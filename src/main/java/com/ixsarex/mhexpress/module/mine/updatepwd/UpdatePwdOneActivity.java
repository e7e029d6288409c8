/*
 * First step of changing the password: the user enters the current password, and it is sent for
 * checking. Edits to the field toggle the confirm button's text colour. A click checks the length
 * and then calls the presenter's checkPassword. When the presenter delivers a response through
 * checkPassword, this screen opens UpdatePwdActivity. Errors come back through showMessage as
 * toasts.
 */
package com.ixsarex.mhexpress.module.mine.updatepwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

/**
 * 密码修改
 */
public class UpdatePwdOneActivity extends ToolbarActivity<UpdatePwdPresenter, UpdatePwdModel> implements UpdatePwdContract.View, TextWatcher {

    @BindView(R.id.btn_update_pwd_enter)
    Button btn_pwd_enter;

    @BindView(R.id.et_update_pwd)
    EditText et_update_pwd;

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePwdOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_pwd_one;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.mine_setting_update_pwd);
        et_update_pwd.addTextChangedListener(this);
    }

    @Override
    protected boolean isBack() {
        return true;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Opaque white when the field has any text, and partly transparent white when it is empty.
        // The button itself stays enabled.
        if (!et_update_pwd.getText().toString().equals("")) {
            btn_pwd_enter.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            btn_pwd_enter.setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }


    @OnClick(R.id.btn_update_pwd_enter)
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_pwd_enter:
                // Same inclusive 6 to 20 range as the second step. A 7-character entry is sent,
                // and a 5-character entry only shows the toast.
                if (!(et_update_pwd.getText().toString().length() < 6 || et_update_pwd.getText().length() > 20)) {
                    VertifyPWDModel vertifyPWDModel = new VertifyPWDModel();
                    vertifyPWDModel.setPassWord(et_update_pwd.getText().toString());
                    // No result is read here; the reply goes to checkPassword on success or to
                    // showMessage on error.
                    mPresenter.checkPassword(vertifyPWDModel);
                } else {
                    ToastUtils.showShort("密码必须在6-20位之间");
                }


                break;
        }
    }

    /**
     * Left empty, because this screen never calls updatePassword.
     */
    @Override
    public void updateSuccess() {

    }

    /**
     * Opens the second step whenever onNext delivers a bean, without reading its contents. This
     * activity is not finished, so it remains beneath the new screen.
     */
    @Override
    public void checkPassword(CheckPasswordBean checkPasswordBean) {
        UpdatePwdActivity.start(this);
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
}
