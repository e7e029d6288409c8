/*
 * Screen for binding a phone number to a social login. The user picks a country, requests an SMS
 * code, then submits phone, code and an optional invite code. The country name and code live in
 * RegisterActivity's static fields; this screen resets them when it is created and reads them
 * again in onRestart. A confirmed bind calls LoginPresenter.bindingTel. When that succeeds,
 * thirdLogin runs, and its success stores tokens and username through SPUtils before moving on to
 * PlayActivity or handing off to AppManager.
 */
package com.ixsarex.mhexpress.module.mine.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CheckBindBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.BindTelModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.register.CountryActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;

public class ThirdLoginActivity extends ToolbarActivity<LoginPresenter, LoginModel>
        implements LoginContract.View, TextWatcher {
    /**
     * Intent extra keys. PLAT carries the platform id, used as the bind login type and as plat.
     * UID carries the open id passed to thirdLogin.
     */
    private static final String PLAT = "plat";
    private static final String UID = "uid";

    @BindView(R.id.et_update_tel) EditText mEtUpdateTel;
    @BindView(R.id.btn_update_tel_send_code) Button mBtnUpdateTelSendCode;
    @BindView(R.id.et_update_tel_code) EditText mEtUpdateTelCode;
    @BindView(R.id.et_register_send_code) EditText mEtRegistersendCode;
    @BindView(R.id.tv_country_code) TextView mTvCountryCode;
    @BindView(R.id.btn_update_tel_yes) Button mBtnUpdateTelYes;

    /**
     * Callers should pass both values, because a missing extra reads back as null in bindingTel
     * and thirdLogin.
     */
    public static void start(Context context, String platId, String open_id) {
        Intent intent = new Intent(context, ThirdLoginActivity.class);
        intent.putExtra(PLAT, platId);
        intent.putExtra(UID, open_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_third_login;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.alter_info);
        // The shared country fields are reset to the R.string.china text and code 86 each time
        // this screen is created, replacing any earlier pick.
        RegisterActivity.mCountry = getString(R.string.china);
        RegisterActivity.mCountryCode = "86";
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);
        // Both fields feed afterTextChanged, which recolors the confirm button.
        mEtUpdateTel.addTextChangedListener(this);
        mEtUpdateTelCode.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_update_tel_send_code, R.id.btn_update_tel_yes, R.id.tv_country_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_country_code:
                startActivity(new Intent(this, CountryActivity.class));
                break;
            case R.id.btn_update_tel_send_code:
                if (mEtUpdateTel.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone);
                } else {
                    RegSMSModel model = new RegSMSModel();
                    model.setCountryCode(RegisterActivity.mCountryCode);
                    model.setMobile(mEtUpdateTel.getText().toString());
                    // The country code sent is whatever RegisterActivity.mCountryCode holds at
                    // click time.
                    model.setType("0");
                    mPresenter.sendSMS(model);
                }
                break;
            case R.id.btn_update_tel_yes:
                // The phone is checked before the code, so with both empty only the phone toast
                // appears. The invite code is not checked and may be sent empty.
                if (mEtUpdateTel.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone);
                } else if (mEtUpdateTelCode.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone_iscode);
                } else {
                    BindTelModel model = new BindTelModel();
                    model.setClientFrom("2");
                    model.setClientType("0");
                    model.setInviteCode(mEtRegistersendCode.getText().toString());
                    model.setLoginType(getIntent().getStringExtra(PLAT));
                    model.setMobile(mEtUpdateTel.getText().toString());
                    model.setModel(Build.MODEL);
                    // openid and rowId come from LoginActivity statics, so that screen must have
                    // set them before a bind is submitted here.
                    model.setOpenid(LoginActivity.openId);
                    model.setRowId(LoginActivity.rowId);
                    model.setUserFrom("2");
                    model.setVerificationCode(mEtUpdateTelCode.getText().toString());
                    mPresenter.bindingTel(model);
                }
                break;
        }
    }

    @Override
    public void sign(TokenBean tokenBean) {
        // Only the access token is stored here. The refresh token and the isLogin flag are written
        // only by thirdLogin.
        SPUtils utils = new SPUtils(AppContext._context, "login_sp");
        utils.putString("Authorization", tokenBean.getAccess_token());
        SPUtils sp = new SPUtils(this, "is_first");
        // first_login defaults to true when it was never saved, and this class only reads it, so
        // PlayActivity opens until some other code stores false.
        boolean first_login = sp.getBoolean("first_login", true);
        if (first_login) {
            startActivity(new Intent(this, PlayActivity.class));
        } else {
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        }
    }

    @Override
    public void checkBind(CheckBindBean checkBindBean) {

    }

    @Override
    public void bindingTel(TaskSuccessBean1 taskSuccessBean) {
        // A successful bind triggers the login: "social" as type, the typed phone as mobile, the UID
        // extra as openId and PLAT as plat.
        mPresenter.thirdLogin("social", mEtUpdateTel.getText().toString(),
                getIntent().getStringExtra(UID), getIntent().getStringExtra(PLAT));
    }

    @Override
    public void thirdLogin(TokenBean thirdLoginBean) {
        // Saves the access and refresh tokens and sets isLogin in login_sp, then stores the typed
        // phone as the username in the name store.
        SPUtils utils = new SPUtils(AppContext._context, "login_sp");
        utils.putString("Authorization", thirdLoginBean.getAccess_token());
        utils.putString("refresh_token", thirdLoginBean.getRefresh_token());
        utils.putBoolean("isLogin", true);
        SPUtils sp = new SPUtils(this, "name");
        sp.putString("username", mEtUpdateTel.getText().toString());
        SPUtils is_first = new SPUtils(this, "is_first");
        boolean first_login = is_first.getBoolean("first_login", true);
        if (first_login) {
            // PlayActivity.isLogin is set before the activity is started, so the new screen
            // already sees true.
            PlayActivity.isLogin = true;
            startActivity(new Intent(this, PlayActivity.class));
        } else {
            // In this case AppManager.finishOthersActivity receives MainActivity together with the
            // topical detail and both web view screens.
            AppManager.getAppManager().finishOthersActivity(
                    MainActivity.class,
                    TopicalDetailActivity.class,
                    WebViewActivity.class,
                    WebViewBannerActivity.class
            );
        }
    }

    @Override
    public void getVersion(VersionBean versionBean) {

    }

    @Override
    public void sendSMS(TaskSuccessBean1 demoBean) {
        // TimeCountUtil is built on the send button with 60000 and 1000 only after a successful
        // send, so a failed request never starts it.
        TimeCountUtil util = new TimeCountUtil(this, 60000, 1000, mBtnUpdateTelSendCode);
        util.start();
    }

    /**
     * Left empty, so the presenter's showLoading and hideLoading calls have no visible effect on
     * this screen.
     */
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

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit to either field. For example, a filled phone with an empty code
        // gives #66FFFFFF, which is white at alpha 0x66 (about 40%). This only dims the button;
        // onClick still does its own checks.
        if (!mEtUpdateTel.getText().toString().equals("") && !mEtUpdateTelCode.getText().toString().equals("")) {
            mBtnUpdateTelYes.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            mBtnUpdateTelYes.setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the shared country fields again on return, for example from CountryActivity, so
        // the label matches what sendSMS will send.
        mTvCountryCode.setText(RegisterActivity.mCountry + "+" + RegisterActivity.mCountryCode);
    }
}
