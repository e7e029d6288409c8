/*
 * First step of a password reset: the user enters a phone number, asks for a verification code,
 * then submits the number and code to be checked. Clicks build request models and pass them to
 * ForgotPwdPresenter. Results come back through the View callbacks: codesSuccess starts a
 * countdown on the send button, and checkSuccess opens ForgotPwdTwoActivity. The country name and
 * code live in static fields of RegisterActivity; initView resets them and onRestart reads them
 * again. A TextWatcher on both inputs dims the submit button text while either one is empty.
 */
package com.ixsarex.mhexpress.module.mine.login.forgotpwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.AppCompatButton;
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
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.mine.register.CountryActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;

public class ForgotPwdActivity extends ToolbarActivity<ForgotPwdPresenter, ForgotPwdModel> implements ForgotPwdContract.View, TextWatcher {
    @BindView(R.id.et_forgotpwd_tel)
    EditText mEtForgotpwdTel;
    @BindView(R.id.tv_country_code)
    TextView mTvCountryCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_send_code)
    Button mBtnSendCode;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;

    /**
     * Passes no extras, so nothing carries into the screen; initView sets the country defaults
     * every time.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Left empty, so the hideLoading calls the presenter makes after checking the code do nothing
     * on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgotpwd;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.title_login_forgot_password);
        // Overwrites the static country fields shared with RegisterActivity on each creation, so
        // an earlier choice does not carry over; the label then reads "中国 +86", and sendSMS later
        // sends this mCountryCode.
        RegisterActivity.mCountry = "中国 ";
        RegisterActivity.mCountryCode = "86";
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);
        mEtForgotpwdTel.addTextChangedListener(this);
        mEtCode.addTextChangedListener(this);
    }

    @Override
    public void codesSuccess() {
        // Reached only from the presenter's onNext for sendSMS, so a failed request leaves the
        // button alone; each success builds a new TimeCountUtil on the send button with 60000 and
        // 1000.
        TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000, 1000, mBtnSendCode);
        timeCountUtil.start();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Recomputed after every edit of either field, for example tel "138" with an empty code
        // gives 0x66 alpha (about 40% white). The button only changes color; it stays clickable.
        if (mEtForgotpwdTel.getText().toString().equals("") || mEtCode.getText().toString().equals("")) {
            mBtnLogin.setTextColor(Color.parseColor("#66FFFFFF"));
        } else {
            mBtnLogin.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void checkSuccess() {
        // The phone text goes in as both the first and last arguments and the code as the second;
        // ForgotPwdTwoActivity reads back only the last one, under its mobile key.
        ForgotPwdTwoActivity.start(this, mEtForgotpwdTel.getText().toString(), mEtCode.getText().toString(), mEtForgotpwdTel.getText().toString());
    }


    @OnClick({R.id.btn_send_code, R.id.tv_country_code, R.id.btn_login, R.id.tv_tel_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_country_code:
                startActivity(new Intent(this, CountryActivity.class));
                break;
            case R.id.btn_send_code:
                // The number is checked only for emptiness; an empty one stops here with a toast
                // and sends no request.
                if (mEtForgotpwdTel.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone);
                } else {
                    RegSMSModel regSMSModel = new RegSMSModel();
                    regSMSModel.setCountryCode(RegisterActivity.mCountryCode);
                    regSMSModel.setMobile(mEtForgotpwdTel.getText().toString());
                    regSMSModel.setType("1");
                    mPresenter.sendSMS(regSMSModel);
                }
                break;
            case R.id.btn_login:
                // There is no local check on this path: an empty number or code is still sent, and
                // any server rejection comes back through showMessage.
                CheckCodeModel checkCodeModel = new CheckCodeModel();
                checkCodeModel.setMobile(mEtForgotpwdTel.getText().toString());
                checkCodeModel.setVerificationCode(mEtCode.getText().toString());
                mPresenter.checkIdentifyingCode(checkCodeModel);
                break;
            case R.id.tv_tel_send:
                // ACTION_DIAL only opens the dialer with the fixed number filled in and places no
                // call, so no call permission is needed.
                Uri uri = Uri.parse("tel:" + "4000000000");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the static fields again on return, so a value stored in them while another screen
        // was in front shows here.
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);
    }
}
