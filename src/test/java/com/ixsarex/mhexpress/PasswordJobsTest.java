/*
 * Covers resetting a forgotten password with an SMS code and changing a password after the old one
 * is confirmed. Each test walks the screens in order, first entering a wrong value and checking
 * the toast or dialog, then the right value, and ends by logging in through the login screen to
 * prove the old password no longer works and the new one does. Different seeded mobiles keep the
 * two tests' passwords apart.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.ixsarex.mhexpress.module.mine.login.forgotpwd.ForgotPwdActivity;
import com.ixsarex.mhexpress.module.mine.login.forgotpwd.ForgotPwdTwoActivity;
import com.ixsarex.mhexpress.module.mine.updatepwd.UpdatePwdActivity;
import com.ixsarex.mhexpress.module.mine.updatepwd.UpdatePwdOneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password and change password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest extends AppTestSupport {

    /**
     * Sets text on a field of an activity, as opposed to the shared helper that takes a view.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toastAfterClick(Activity a, int id) {
        // Clearing first means only a toast raised by this click can end the wait.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** True when the password logs the user in through the login screen. */
    private static boolean logsIn(String mobile, String password) {
        // Clearing the stored login keeps an earlier session from counting as a successful login.
        new SPUtils(RuntimeEnvironment.getApplication(), "login_sp").clear();
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, mobile);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        // Stops at whichever comes first: a login, or a toast that reports the failure.
        idleUntil(() -> AppContext.getInstance().isLogin() || ShadowToast.getTextOfLatestToast() != null);
        return AppContext.getInstance().isLogin();
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheSmsCode() {
        String mobile = "13800000003";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        ForgotPwdActivity forgot = (ForgotPwdActivity) startNext();
        type(forgot, R.id.et_forgotpwd_tel, mobile);
        forgot.findViewById(R.id.btn_send_code).performClick();
        // The code the server issued for this mobile is read back from it, so the test can enter
        // it.
        idleUntil(() -> server.smsCode(mobile, "1") != null);
        String code = server.smsCode(mobile, "1");
        // Picks a value that differs from the issued code, so the first attempt is sure to be
        // wrong.
        type(forgot, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfterClick(forgot, R.id.btn_login));
        type(forgot, R.id.et_code, code);
        forgot.findViewById(R.id.btn_login).performClick();
        // The code is checked by the server, so the test waits until the next screen has been
        // started.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ForgotPwdTwoActivity two = (ForgotPwdTwoActivity) startNext();
        type(two, R.id.et_forgotpwd_pwd, "newpass1");
        // A confirmation that differs from the new password must be refused before anything is
        // sent.
        type(two, R.id.et_forgotpwd_pwd_rey, "newpass2");
        assertEquals(two.getString(R.string.two_time_psd_not_equal), toastAfterClick(two, R.id.btn_login));
        type(two, R.id.et_forgotpwd_pwd_rey, "newpass1");
        two.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> two.isFinishing());
        assertTrue(two.isFinishing());

        // The old password must now fail and the new one succeed.
        assertFalse(logsIn(mobile, "123456"));
        assertTrue(logsIn(mobile, "newpass1"));
    }

    @Test
    public void changePasswordChecksTheOldOneFirst() {
        login("13800000002", "123456");
        UpdatePwdOneActivity one = Robolectric.buildActivity(UpdatePwdOneActivity.class).setup().get();
        type(one, R.id.et_update_pwd, "999999");
        // A wrong old password only raises a toast and starts no next screen.
        assertEquals("原密码错误", toastAfterClick(one, R.id.btn_update_pwd_enter));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        type(one, R.id.et_update_pwd, "123456");
        one.findViewById(R.id.btn_update_pwd_enter).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        UpdatePwdActivity two = (UpdatePwdActivity) startNext();
        type(two, R.id.et_update_pwd, "changed9");
        type(two, R.id.et_update_rey_pwd, "changed9");
        two.findViewById(R.id.btn_update_pwd_enter).performClick();
        // Waits until the success dialog has its content view before reading it.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("密码修改成功!", ((TextView) done.findViewById(R.id.tv_dialog_content)).getText().toString());
        done.findViewById(R.id.tv_dialog_enter).performClick();
        // Confirming the success dialog finishes the change screen.
        assertTrue(two.isFinishing());

        assertFalse(logsIn("13800000002", "123456"));
        assertTrue(logsIn("13800000002", "changed9"));
    }
}
