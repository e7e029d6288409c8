/*
 * Second step of the reset: the user types the new password twice and submits it for the mobile
 * number handed over by ForgotPwdActivity. onClick checks the input locally before calling
 * updatePassword on the presenter, and updateSuccess passes control to AppManager. It implements
 * the same View as the first step, leaves codesSuccess and checkSuccess empty, and uses the same
 * button color rule.
 */
package com.ixsarex.mhexpress.module.mine.login.forgotpwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.ClearEditText;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;

public class ForgotPwdTwoActivity extends ToolbarActivity<ForgotPwdPresenter, ForgotPwdModel> implements ForgotPwdContract.View, TextWatcher {
    @BindView(R.id.et_forgotpwd_pwd_rey)
    ClearEditText mEditRey;
    @BindView(R.id.et_forgotpwd_pwd)
    ClearEditText mEtForgotpwdPwd;
    @BindView(R.id.btn_login)
    Button mButton;
    /**
     * The same key is used to write the extra in start and to read it in onClick, so the two stay
     * in step.
     */
    private static final String MOBILE = "mobile";

    /**
     * Writes three extras, but this class reads back only MOBILE, when the update is submitted.
     */
    public static void start(Context context, String pwd, String code, String mobile) {
        Intent intent = new Intent(context, ForgotPwdTwoActivity.class);
        intent.putExtra("data", pwd);
        intent.putExtra("BUNDLE_KEY_TITLE", code);
        intent.putExtra(MOBILE, mobile);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgot_pwd_two;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.title_login_forgot_password);
        mEditRey.addTextChangedListener(this);
        mEtForgotpwdPwd.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_tel_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Checks run in order: empty, mismatch, then length from 6 to 20 inclusive. For
                // example "abc12" twice fails on length with 5, and "abcdef" twice sends the
                // request.
                if (mEtForgotpwdPwd.getText().toString().equals("") || mEditRey.getText().toString().equals("")) {
                    ToastUtils.showShort("密码不能为空");
                } else if (!mEtForgotpwdPwd.getText().toString().equals(mEditRey.getText().toString())) {
                    ToastUtils.showShort(R.string.two_time_psd_not_equal);
                } else if (mEtForgotpwdPwd.getText().toString().length() >= 6 && mEtForgotpwdPwd.getText().toString().length() <= 20) {
                    UpDatePWDModel upDatePWDModel = new UpDatePWDModel();
                    upDatePWDModel.setNewPassWord(mEtForgotpwdPwd.getText().toString());
                    upDatePWDModel.setRepeatPassWord(mEditRey.getText().toString());
                    // The mobile number comes from the launching intent; if the screen was opened
                    // without it, getStringExtra returns null and null is sent.
                    upDatePWDModel.setMobile(getIntent().getStringExtra(MOBILE));
                    mPresenter.updatePassword(upDatePWDModel);
                } else {
                    ToastUtils.showShort("密码位数必须在6-20位之间");
                }
                break;
            case R.id.tv_tel_send:
                // Opens the dialer with the fixed number filled in, the same as on the first
                // screen.
                Uri uri = Uri.parse("tel:" + "4000000000");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
        }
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
    public void codesSuccess() {

    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Same rule as the first screen: the text stays dimmed at 0x66 alpha until both password
        // fields hold text, and the button stays clickable either way.
        if (mEditRey.getText().toString().equals("") || mEtForgotpwdPwd.getText().toString().equals("")) {
            mButton.setTextColor(Color.parseColor("#66FFFFFF"));
        } else {
            mButton.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void updateSuccess() {
        // The only reaction to success: no toast, just a call to AppManager.finishOthersActivity
        // with MainActivity and LoginActivity.
        AppManager.getAppManager().finishOthersActivity(MainActivity.class, LoginActivity.class);
    }

    @Override
    public void checkSuccess() {

    }
}
