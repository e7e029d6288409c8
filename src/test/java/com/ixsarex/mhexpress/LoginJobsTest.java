/*
 * Exercises LoginActivity end to end. typed fills the username and password fields and clicks
 * login, and the tests then wait on AppContext's login flag or on the latest toast. A correct
 * password must store both tokens in "login_sp" and the username in "name", open PlayActivity and
 * pass the mobile to the analytics sign-in. A wrong password must show the server's message and
 * leave the user logged out, and each third-party button must toast a refusal. The SignIn shadow
 * replaces MobclickAgent.onProfileSignIn only in the test that lists it in @Config.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Password login, a wrong password, and the refused third-party logins. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTestSupport {

    /**
     * Builds and sets up a fresh LoginActivity, types the credentials and clicks login. It returns
     * without waiting, so callers must idle for the outcome themselves.
     */
    private static LoginActivity typed(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    @Config(shadows = SignIn.class, instrumentedPackages = "com.umeng.analytics")
    public void passwordLoginStoresTheTokensAndOpensTheFirstLoginGuide() {
        LoginActivity login = typed("13800000002", "123456");
        // The login request is asynchronous; the flag turning true is the signal that the response
        // has been handled.
        idleUntil(() -> AppContext.getInstance().isLogin());
        assertTrue(AppContext.getInstance().isLogin());
        SPUtils sp = new SPUtils(login, "login_sp");
        assertFalse(sp.getString("Authorization", "").isEmpty());
        assertFalse(sp.getString("refresh_token", "").isEmpty());
        assertEquals("13800000002", new SPUtils(login, "name").getString("username", ""));
        // The activity started right after a first login is expected to be PlayActivity.
        assertTrue(startNext() instanceof PlayActivity);
        assertEquals("13800000002", SignIn.account);
    }

    /** Records the account the analytics sign-in is given. */
    @Implements(MobclickAgent.class)
    public static class SignIn {
        /**
         * Static because shadow methods are static. It is never reset, so only the test that
         * installs this shadow should read it.
         */
        static String account;

        @Implementation
        protected static void onProfileSignIn(String id) {
            // Captures the id the app passes to analytics so the test can compare it with the
            // typed mobile.
            account = id;
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        typed("13800000002", "654321");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.getInstance().isLogin());
    }

    @Test
    public void thirdPartyLoginIsRefusedAndTheScreenSaysSo() {
        // The storage permissions are granted before setup so the screen does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both buttons must toast the same refusal. The toast is reset before each click so the
        // wait sees the new toast, not the one left by the previous button.
        for (int id : new int[]{R.id.iv_loginweichact, R.id.iv_login_weibo}) {
            ShadowToast.reset();
            login.findViewById(id).performClick();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("暂不支持第三方登录", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // The QQ button is checked with no idling, so its toast must be shown synchronously on
        // click. This test installs no QQ package.
        login.findViewById(R.id.iv_login_qq).performClick();
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.getInstance().isLogin());
    }
}
