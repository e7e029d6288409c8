/*
 * Collects a new phone number and its SMS code and submits them as the account's new mobile
 * number. Sending a code builds a RegSMSModel from the number field and the country code in
 * RegisterActivity's static fields, then passes it to UpdateTelPresenter, whose success callback
 * updateBtn starts the resend countdown. Confirming builds a ChangeMobileModel, and its success
 * callback updateUsername shows a toast and asks AppManager to finish the other activities
 * relative to MainActivity. The country label is read from the same static fields, and onRestart
 * reads them again after CountryActivity closes.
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
import com.ixsarex.mhexpress.common.model.ChangeMobileModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.register.CountryActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;

public class UpdateTelCodeActivity extends ToolbarActivity<UpdateTelPresenter, UpdateTelModel>
        implements UpdateTelContract.View, TextWatcher {
    @BindView(R.id.et_update_tel_code)
    EditText et_update_tel_code;
    @BindView(R.id.et_update_tel)
    EditText et_update_tel;
    @BindView(R.id.btn_update_tel_yes)
    Button btn_update_tel_yes;
    @BindView(R.id.btn_update_tel_send_code)
    Button btn_update_tel_send_code;
    @BindView(R.id.tv_country_code)
    TextView mTvCountryCode;

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdateTelCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_tel_code;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.change_phone);
        // Resets the shared country fields on every view setup, so a country chosen on an earlier
        // screen is dropped. Both the label and the next code request then start from these fixed
        // values.
        RegisterActivity.mCountry = "中国 ";
        RegisterActivity.mCountryCode = "86";
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);

        et_update_tel.addTextChangedListener(this);
        et_update_tel_code.addTextChangedListener(this);
        // A second watcher on the code field sets only the button background, judging by the code
        // field alone. The activity's own afterTextChanged sets the text color from both fields,
        // so typing a digit while the number is still empty gives the active background but keeps
        // the dimmed text.
        et_update_tel_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    btn_update_tel_yes.setBackground(getResources().getDrawable(R.drawable.login_btn_bg));
                } else {
                    btn_update_tel_yes.setBackground(getResources().getDrawable(R.drawable.update_tel_send_code_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks both fields after any edit of either one. "#66FFFFFF" is white at alpha 0x66,
        // about 40% opacity, and is used while either field is empty.
        if (et_update_tel.getText().toString().equals("") || et_update_tel_code.getText().toString().equals("")) {
            btn_update_tel_yes.setTextColor(Color.parseColor("#66FFFFFF"));
        } else {
            btn_update_tel_yes.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @OnClick({R.id.tv_country_code, R.id.btn_update_tel_send_code, R.id.btn_update_tel_yes})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_country_code:
                startActivity(new Intent(this, CountryActivity.class));
                break;
            case R.id.btn_update_tel_send_code:
                // Only the number is checked here. The country code is whatever
                // RegisterActivity.mCountryCode holds at the moment of the tap.
                if (et_update_tel.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone);
                } else {
                    RegSMSModel regSMSModel = new RegSMSModel();
                    regSMSModel.setMobile(et_update_tel.getText().toString());
                    regSMSModel.setCountryCode(RegisterActivity.mCountryCode);
                    regSMSModel.setType("4");
                    mPresenter.getBindRegCodes(regSMSModel);
                    // Stored in the shared field as soon as the request starts, before any reply,
                    // so it is set even if the request then fails.
                    RegisterActivity.account = et_update_tel.getText().toString();
                }
                break;
            case R.id.btn_update_tel_yes:
                if (et_update_tel.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone);
                } else if (et_update_tel_code.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone_iscode);
                } else {
                    // Reached only when both fields are filled. A server rejection comes back as a
                    // toast through showMessage.
                    ChangeMobileModel changeMobileModel = new ChangeMobileModel();
                    changeMobileModel.setMobilePhone(et_update_tel.getText().toString());
                    changeMobileModel.setVerificationCode(et_update_tel_code.getText().toString());
                    mPresenter.updateUsername(changeMobileModel);
                }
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
    public void updateUsername(BaseBean registerCodeBean) {
        ToastUtils.showShort(R.string.success);
        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
    }

    @Override
    public void updateBtn() {
        // 60000 ms in 1000 ms steps gives 60 ticks on the send button, and each successful send
        // builds a new countdown.
        TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000, 1000, btn_update_tel_send_code);
        timeCountUtil.start();
    }

    /**
     * Empty because this screen never starts a code check.
     */
    @Override
    public void checkRegCode() {

    }

    /**
     * CountryActivity is started without a result, so the label is refreshed from the static
     * fields when this activity returns to the foreground.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);
    }
}
