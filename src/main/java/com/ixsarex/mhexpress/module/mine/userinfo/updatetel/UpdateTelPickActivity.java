/*
 * First step of changing the phone number: it verifies an SMS code sent to the current number
 * before opening UpdateTelCodeActivity. The caller passes the number, a display string and a
 * country code through the intent. The send button asks UpdateTelPresenter for a code to that
 * number and starts a countdown on success. Confirm sends the number with the typed code for
 * checking, and the success callback checkRegCode opens the next screen.
 */
package com.ixsarex.mhexpress.module.mine.userinfo.updatetel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.mine.register.CountryActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;

public class UpdateTelPickActivity extends ToolbarActivity<UpdateTelPresenter, UpdateTelModel>
        implements UpdateTelContract.View, TextWatcher {

    @BindView(R.id.btn_update_tel_send_code)
    Button mBtnUpdateTelSendCode;
    @BindView(R.id.et_update_tel_code)
    EditText mEtUpdateTelCode;
    @BindView(R.id.btn_update_tel_yes)
    Button mBtnUpdateTelYes;
    String code;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_country_code)
    TextView mTvCountryCode;

    private static final String TELMD5 = "telMd5";
    private static final String CODE = "countryCode";

    /**
     * mobilePhone is stored under "BUNDLE_KEY_TITLE" and is the number both requests use. telMd5
     * is only shown in tvTel, and code is only used as the country code of the SMS request.
     */
    public static void start(Context context, String mobilePhone, String telMd5, String code) {
        Intent intent = new Intent(context, UpdateTelPickActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", mobilePhone);
        intent.putExtra(TELMD5, telMd5);
        intent.putExtra(CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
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
    protected int getLayout() {
        return R.layout.activity_update_tel_pick;
    }

    @OnClick({R.id.tv_country_code, R.id.btn_update_tel_send_code, R.id.btn_update_tel_yes})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The country label is not used by either request; the SMS request below takes its
            // country code from the intent extra.
            case R.id.tv_country_code:
                startActivity(new Intent(this, CountryActivity.class));
                break;
            case R.id.btn_update_tel_send_code:
                // There is no number field to check on this screen. The number and country code
                // come from the intent, with type "4" as on the new-number screen.
                RegSMSModel regSMSModel = new RegSMSModel();
                regSMSModel.setType("4");
                regSMSModel.setCountryCode(getIntent().getStringExtra(CODE));
                regSMSModel.setMobile(getIntent().getStringExtra("BUNDLE_KEY_TITLE"));
                mPresenter.getBindRegCodes(regSMSModel);
                break;
            case R.id.btn_update_tel_yes:
                // The typed code is sent as it stands, so an empty field still triggers a check
                // request. Any rejection comes back through showMessage.
                CheckCodeModel checkCodeModel = new CheckCodeModel();
                checkCodeModel.setMobile(getIntent().getStringExtra("BUNDLE_KEY_TITLE"));
                checkCodeModel.setVerificationCode(mEtUpdateTelCode.getText().toString());
                mPresenter.checkRegCode(checkCodeModel);
                break;
        }
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.change_phone);
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);
        // The number itself is never displayed; tvTel shows the TELMD5 extra instead.
        tvTel.setText(getIntent().getStringExtra(TELMD5));
        mEtUpdateTelCode.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the code field is watched here. Empty gives the dimmed "#66FFFFFF" text, and
        // anything else gives full white.
        if (mEtUpdateTelCode.getText().toString().equals("")) {
            mBtnUpdateTelYes.setTextColor(Color.parseColor("#66FFFFFF"));
        } else {
            mBtnUpdateTelYes.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Empty because this screen never submits a number change.
     */
    @Override
    public void updateUsername(BaseBean registerCodeBean) {

    }

    @Override
    public void updateBtn() {
        TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000, 1000, mBtnUpdateTelSendCode);
        timeCountUtil.start();
    }

    /**
     * Called by the presenter only after the server accepts the code. This screen does not finish,
     * so it stays beneath the new one.
     */
    @Override
    public void checkRegCode() {
        UpdateTelCodeActivity.start(this);
    }

    /**
     * Same refresh as in UpdateTelCodeActivity: the label is reread from RegisterActivity's static
     * fields after returning from CountryActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);
    }
}
