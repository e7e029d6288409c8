/*
 * Final step of registration: collects the password, its confirmation and an optional invite code
 * for the account and SMS code passed in by start. Pressing register checks that the two passwords
 * match and that the length is 6 to 20, builds a RegModel and calls the presenter's enroll. On
 * success, registerPwdSuccess logs in through sign using the same credentials. The sign callback
 * stores the token and picks the next screen from the red-entry flag and the first-login
 * preference. Clicks reach this class through the view binding, and the TextWatcher only changes
 * the button's text colour.
 */
package com.ixsarex.mhexpress.module.mine.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.RegPhoneBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.model.RegModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.home.HomeFragmentNew;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.umeng.analytics.AnalyticsConfig;

public class RegisterPwdActivity extends ToolbarActivity<RegisterPresenter, RegisterModel>
        implements RegisterContract.View, TextWatcher {

    /**
     * Optional invite code, sent as entered, even when empty.
     */
    @BindView(R.id.et_register_invite)
    EditText etRegisterInvite;
    @BindView(R.id.activity_register_pwd)
    CoordinatorLayout activityRegisterPwd;
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;
    @BindView(R.id.et_register_rey_pwd)
    EditText et_register_rey_pwd;
    @BindView(R.id.btn_register_reg)
    AppCompatButton btn_register_reg;
    @BindView(R.id.cb_isread)
    CheckBox mCheckBox;

    /**
     * These are static fields. Each start call overwrites them for every instance, and also puts
     * the code, with RegisterActivity's account and country code, in the intent; initView restores
     * the code from there.
     */
    private static String mRowid, mCode;
    private static final String FROMRED = "isFromRed";

    /**
     * The account and country code are read from RegisterActivity's static fields at the moment of
     * the call, so that screen must have set them first.
     */
    public static void start(Context context, String rowid, String code) {
        mRowid = rowid;
        mCode = code;
        Intent intent = new Intent(context, RegisterPwdActivity.class);
        intent.putExtra("BUNDLE_KEY_CODE", code);
        intent.putExtra("BUNDLE_KEY_ACCOUNT", RegisterActivity.account);
        intent.putExtra("BUNDLE_KEY_COUNTRY_CODE", RegisterActivity.mCountryCode);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, but it also records whether the user came from the red
     * entry point. sign reads that flag to decide where to go.
     */
    public static void start(Context context, String rowid, String code, boolean isFromRed) {
        mRowid = rowid;
        mCode = code;
        Intent intent = new Intent(context, RegisterPwdActivity.class);
        intent.putExtra("BUNDLE_KEY_CODE", code);
        intent.putExtra("BUNDLE_KEY_ACCOUNT", RegisterActivity.account);
        intent.putExtra("BUNDLE_KEY_COUNTRY_CODE", RegisterActivity.mCountryCode);
        intent.putExtra(FROMRED, isFromRed);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_pwd;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.main_tab_name_my_register);
        // Restores the code from the intent so it is correct even when the static field was
        // overwritten by another start.
        mCode = getIntent().getStringExtra("BUNDLE_KEY_CODE");
        // The box starts checked, so the button starts clickable, and the listener below only
        // reacts to later changes.
        mCheckBox.setChecked(true);
        et_register_pwd.addTextChangedListener(this);
        et_register_rey_pwd.addTextChangedListener(this);
        // The register button is only usable while the agreement box is checked
        mCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                btn_register_reg.setBackground(getResources().getDrawable(R.drawable.login_btn_bg));
                btn_register_reg.setClickable(true);
            } else {
                btn_register_reg.setBackgroundColor(Color.GRAY);
                btn_register_reg.setClickable(false);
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
        // Runs after either field changes and only recolours the text: full white when both fields
        // are non-empty, translucent white otherwise. The button stays clickable in both cases.
        if (!et_register_pwd.getText().toString().equals("")
                && !et_register_rey_pwd.getText().toString().equals("")) {
            btn_register_reg.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            btn_register_reg.setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }

    @OnClick(R.id.btn_register_reg)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register_reg:
                RegModel regModel = new RegModel();
                // The client source is the app's analytics channel for this install.
                regModel.setClientFrom(AnalyticsConfig.getChannel(this));
                regModel.setUserFrom("0");
                // mCode is the value restored from the intent in initView.
                regModel.setCode(mCode);
                regModel.setCountryCode(getIntent().getStringExtra("BUNDLE_KEY_COUNTRY_CODE"));
                regModel.setInviteBy(etRegisterInvite.getText().toString());
                regModel.setMobile(getIntent().getStringExtra("BUNDLE_KEY_ACCOUNT"));
                regModel.setPassword(et_register_pwd.getText().toString());
                // Validation runs after the model is filled in; a failing check returns and the
                // model is dropped. Mismatched passwords are reported before length, so "abc" and
                // "abd" show the mismatch toast, not the length one.
                if (!et_register_pwd.getText().toString().equals(et_register_rey_pwd.getText().toString())) {
                    ToastUtils.showShort(R.string.two_time_psd_not_equal);
                    return;
                }
                // Bounds are inclusive: 6 characters such as "123456" pass, while 5 or 21
                // characters are rejected.
                if (et_register_pwd.getText().toString().length() < 6 || et_register_pwd.getText().toString().length() > 20) {
                    ToastUtils.showShort("密码位数必须在6-20位之间");
                    return;
                }
                // Clickability mirrors the agreement box, so a checked box sends "0" and an
                // unchecked one sends "1".
                regModel.setIsAgree(btn_register_reg.isClickable() ? "0" : "1");
                regModel.setPhoneModel(Build.MODEL);
                mPresenter.enroll(regModel);
                break;
        }
    }

    @OnClick({R.id.tv_agreen, R.id.tv_tel_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tel_send:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Uri uri = Uri.parse("tel:5550100");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.tv_agreen:
                WebViewActivity.start(this, "https://register.example/webApp/registration.html", getString(R.string.register_agreenment));
                break;
        }
    }

    @Override
    public void sendSMS(TaskSuccessBean1 demoBean) {

    }

    @Override
    public void registerPwdSuccess(BaseBean demoBean) {
        // Uses the confirmation field as the password, which equals the first field because
        // OnClick rejected any mismatch before enroll.
        mPresenter.sign("password", getIntent().getStringExtra("BUNDLE_KEY_ACCOUNT"), et_register_rey_pwd.getText().toString());
    }

    @Override
    public void checkIdentifyingCode() {

    }

    @Override
    public void checkPhoneIsReged(RegPhoneBean regPhoneBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // hideWaitDialog closes any wait dialog the base activity shows; showLoading above does
        // nothing.
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void sign(TokenBean tokenBean) {
        // Only the access token is written here; the presenter already stored both tokens and the
        // login flag before this callback.
        SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
        spUtils.putString("Authorization", tokenBean.getAccess_token());
        // Coming from the red entry sets HomeFragmentNew.isShowNext and closes everything except
        // MainActivity.
        if (getIntent().getBooleanExtra(FROMRED, false)) {
            HomeFragmentNew.isShowNext = true;
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        } else if (new SPUtils(this, "is_first").getBoolean("first_login", true)) {
            startActivity(new Intent(this, PlayActivity.class));
        } else {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        }
    }
}
