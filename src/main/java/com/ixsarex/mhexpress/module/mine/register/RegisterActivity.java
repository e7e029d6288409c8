/*
 * Runs phone-number registration. For the entered number it asks the presenter whether that number
 * is already registered. Only a new number opens an image-code dialog, and confirming the dialog
 * requests an SMS code; on success the send button counts down. Submitting sends the number and
 * code for checking, and on success checkIdentifyingCode opens RegisterPwdActivity, passing
 * whether the screen was started through startAty with true. The public static mCountry,
 * mCountryCode and account are state that outlives the activity; onRestart re-reads the country
 * values into the label. The submit button's text is dimmed whenever either input is empty.
 */
package com.ixsarex.mhexpress.module.mine.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.RegPhoneBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.dialog.ImageViewCodeDialog;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.RegPhoneModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.TimeCountUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;

import java.util.UUID;

public class RegisterActivity extends ToolbarActivity<RegisterPresenter, RegisterModel> implements RegisterContract.View, TextWatcher {

    @BindView(R.id.et_register_tel)
    EditText et_register_tel;
    @BindView(R.id.ll_register_tel)
    LinearLayout ll_register_tel;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.btn_register_send_code)
    Button btn_send_code;
    @BindView(R.id.btn_register_enter)
    Button btn_register_enter;
    @BindView(R.id.et_register_send_code)
    TextView et_register_send_code;
    @BindView(R.id.activity_register2)
    CoordinatorLayout activityRegister2;

    /**
     * Intent extra key read in checkIdentifyingCode; start() never sets it, so it defaults to
     * false there.
     */
    private static final String FROMRED = "isFromRed";
    public static String mCountry = "中国 ";
    /**
     * initView resets this to "86" each time the screen is created, so this initializer value is
     * seen only if it is read before then.
     */
    public static String mCountryCode = "8600";
    String uuid;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void startAty(Context context, boolean isFromRed) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(FROMRED, isFromRed);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.main_tab_name_my_register);
        mCountry = "中国 ";
        mCountryCode = "86";
        uuid = UUID.randomUUID().toString();
        // With the defaults set just above, the label reads "中国 +86".
        et_register_send_code.setText(mCountry + "+" + mCountryCode);
        et_register_code.setInputType(InputType.TYPE_CLASS_NUMBER); // 数字类型
        // The phone field gets an anonymous watcher and the code field gets the activity itself,
        // with identical logic, so the button colour updates whichever field changes. Example: a
        // phone number with an empty code gives #66FFFFFF, white at alpha 0x66, about 40%.
        et_register_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_register_tel.getText().toString().equals("") || et_register_code.getText().toString().equals("")) {
                    btn_register_enter.setTextColor(Color.parseColor("#66FFFFFF"));
                } else {
                    btn_register_enter.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        et_register_code.addTextChangedListener(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    /**
     * One handler serves four views; each id listed here must also be a case in the switch, or its
     * click does nothing.
     */
    @OnClick({
            R.id.btn_register_send_code,
            R.id.btn_register_enter,
            R.id.tv_tel_send,
            R.id.et_register_send_code
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tel_send:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Uri uri = Uri.parse("tel:4001234567");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.et_register_send_code:
                // When the user comes back, onRestart refreshes the label from the static country
                // fields.
                startActivity(new Intent(this, CountryActivity.class));
                break;
            case R.id.btn_register_send_code:
                // Only emptiness is checked here; any non-empty text is sent to the presenter for
                // the registration check.
                if (et_register_tel.getText().toString().isEmpty()) {
                    ToastUtils.showShort(R.string.can_not_empty_phone);
                } else {
                    RegPhoneModel regPhoneModel = new RegPhoneModel();
                    regPhoneModel.setMobile(et_register_tel.getText().toString());
                    mPresenter.checkPhoneIsReged(regPhoneModel);
                }
                break;
            case R.id.btn_register_enter:
                // account is overwritten with the current field text on submit, as well as when
                // the image-code dialog opens.
                account = et_register_tel.getText().toString();
                CheckCodeModel checkCodeModel = new CheckCodeModel();
                checkCodeModel.setMobile(et_register_tel.getText().toString());
                checkCodeModel.setVerificationCode(et_register_code.getText().toString());
                mPresenter.checkIdentifyingCode(checkCodeModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {
        // showLoading does nothing, so hideLoading only dismisses a wait dialog that was opened
        // elsewhere.
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void sign(TokenBean tokenBean) {

    }


    @Override
    public void sendSMS(TaskSuccessBean1 demoBean) {
        showSoftKeyboard();
        // A 60000 ms span ticking every 1000 ms gives 60 ticks, during which TimeCountUtil drives
        // btn_send_code.
        TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000, 1000, btn_send_code);
        timeCountUtil.start();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (et_register_tel.getText().toString().equals("") || et_register_code.getText().toString().equals("")) {
            btn_register_enter.setTextColor(Color.parseColor("#66FFFFFF"));
        } else {
            btn_register_enter.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void registerPwdSuccess(BaseBean demoBean) {
        ToastUtils.showShort(R.string.success);
        AppManager.getAppManager().finishOthersActivity(MainActivity.class, LoginActivity.class);
    }


    String rowid;

    @Override
    public void checkIdentifyingCode() {
        // Without the extra, or when it is false, the shorter start overload is used; only
        // startAty(..., true) selects the overload that passes true.
        if (getIntent().getBooleanExtra(FROMRED, false)) {
            RegisterPwdActivity.start(this, rowid, et_register_code.getText().toString(), true);
        } else {
            RegisterPwdActivity.start(this, rowid, et_register_code.getText().toString());
        }
    }

    /**
     * 判断手机号是否注册 接口回调
     */
    @Override
    public void checkPhoneIsReged(RegPhoneBean regPhoneBean) {
        // Only an unregistered number moves on; a registered one gets a toast and no dialog.
        if (!regPhoneBean.isUser()) {
            hideSoftKeyboard();
            new ImageViewCodeDialog().showImgCodeDialog(this, new ImageViewCodeDialog.OnVerClickListener() {
                @Override
                public void vertify() {
                    // The request is built inside vertify, so it uses the phone text and country
                    // code as they are when the dialog is confirmed, not when it opened.
                    RegSMSModel regSMSModel = new RegSMSModel();
                    regSMSModel.setCountryCode(mCountryCode);
                    regSMSModel.setMobile(et_register_tel.getText().toString());
                    regSMSModel.setType("0");
                    mPresenter.sendSMS(regSMSModel);
                }
            });
            account = et_register_tel.getText().toString();
        } else {
            ToastUtils.showShort("该用户已注册");
        }
    }

    public static String account;

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns to the foreground after being stopped, so
        // country values changed elsewhere in the meantime appear in the label.
        et_register_send_code.setText(mCountry + "+" + mCountryCode);

    }
}
