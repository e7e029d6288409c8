/*
 * Covers registration against the `server` object. It opens registration from the login menu,
 * refuses an already-registered number, picks a country, slides a puzzle popup before a code is
 * sent, refuses a wrong code, and sets a password, which logs the user in. solvePuzzle is
 * package-visible, and it first shows that a slide left at the start fails. The password test
 * starts the password screen directly with a code that was never sent, and checks the three
 * refusals in order. Success is checked through the server's user fields, AppContext's login state
 * and a later login with the new password.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.ixsarex.mhexpress.module.mine.register.CountryActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Registration: country, slider puzzle, SMS code, password, automatic login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest extends AppTestSupport {

    /**
     * The number the tests register; 13800000001 is used as an already-registered number.
     */
    private static final String NEW = "13900000009";

    /** Slides the puzzle as a person would: once at the start (a miss), then step by step until it fits. */
    static void solvePuzzle() {
        // Requires the puzzle popup to be showing. The view is drawn once onto a bitmap of its own
        // size before any slide is judged.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pw.isShowing());
        android.view.View puzzle = pw.getContentView().findViewById(R.id.dy_v);
        puzzle.draw(new Canvas(Bitmap.createBitmap(puzzle.getWidth(), puzzle.getHeight(), Bitmap.Config.ARGB_8888)));
        SeekBar bar = (SeekBar) pw.getContentView().findViewById(R.id.sb_dy);
        SeekBar.OnSeekBarChangeListener slide = shadowOf(bar).getOnSeekBarChangeListener();
        // Releasing at the starting position must fail with the verification-failed toast.
        slide.onStopTrackingTouch(bar);
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        // Steps the bar from 1 up to its max and releases after each step. The loop stops as soon
        // as the popup closes, so exactly one success is submitted, and an unsolved puzzle fails
        // the final assert.
        for (int p = 1; p <= bar.getMax() && pw.isShowing(); p++) {
            bar.setProgress(p);
            slide.onStopTrackingTouch(bar);
        }
        assertFalse(pw.isShowing());
    }

    @Test
    public void theLoginScreensRegisterMenuOpensRegistrationOnce() {
        // Storage permissions are granted before the login screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Toolbar toolbar = (Toolbar) login.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        // settle gives the menu tap time to start activities. Draining every started intent then
        // counts the RegisterActivity starts, so a double open gives 2 and fails.
        settle(1500);
        int opened = 0;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            opened += next.getComponent().getClassName().equals(RegisterActivity.class.getName()) ? 1 : 0;
        }
        assertEquals(1, opened);
    }

    @Test
    public void passwordStepRefusesMismatchedOrShortPasswordsAndAnUnsentCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The static account is set before the password screen starts, and the code "123456" is
        // one the server never sent.
        RegisterActivity.account = NEW;
        RegisterPwdActivity.start(reg, null, "123456");
        RegisterPwdActivity pwd = (RegisterPwdActivity) startNext();
        // Each row holds the password, the repeat and the expected toast: mismatched, too short (5
        // characters where 6 to 20 are allowed), then valid but with the unsent code.
        String[][] cases = {{"abc12345", "abc12346", pwd.getString(R.string.two_time_psd_not_equal)},
                {"abc12", "abc12", "密码位数必须在6-20位之间"}, {"abc12345", "abc12345", "验证码错误"}};
        for (String[] c : cases) {
            ((EditText) pwd.findViewById(R.id.et_register_pwd)).setText(c[0]);
            ((EditText) pwd.findViewById(R.id.et_register_rey_pwd)).setText(c[1]);
            // The toast is cleared and the looper drained first, so the wait below can only see
            // this click's toast.
            ShadowToast.reset();
            idleFor(0);
            pwd.findViewById(R.id.btn_register_reg).performClick();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the cases may create the user or log anyone in.
        assertNull(server.userField(NEW, "userId"));
        assertFalse(AppContext.getInstance().isLogin());
    }

    @Test
    public void newPhoneRegistersThenLogsInAndAnOldPhoneOrAWrongCodeIsRefused() {
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity reg = c.get();
        EditText tel = (EditText) reg.findViewById(R.id.et_register_tel);
        tel.setText("13800000001");
        reg.findViewById(R.id.btn_register_send_code).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A registered number is refused before any puzzle is shown.
        assertEquals("该用户已注册", ShadowToast.getTextOfLatestToast());

        // The country field opens CountryActivity. Row 1's name is kept, and tapping the row must
        // finish the list.
        reg.findViewById(R.id.et_register_send_code).performClick();
        CountryActivity country = (CountryActivity) startNext();
        RecyclerView list = (RecyclerView) country.findViewById(R.id.rv_country);
        idleFor(100);
        String name = ((TextView) list.getChildAt(1).findViewById(R.id.tv_country_name)).getText().toString();
        list.getChildAt(1).findViewById(R.id.ll_country_item).performClick();
        assertTrue(country.isFinishing());
        // Runs the registration screen through a full stop and return so its label reflects the
        // chosen country; the label must start with that name.
        c.pause().stop().restart().start().resume();
        String label = ((TextView) reg.findViewById(R.id.et_register_send_code)).getText().toString();
        assertTrue(label, label.startsWith(name));

        tel.setText(NEW);
        reg.findViewById(R.id.btn_register_send_code).performClick();
        // For a new number the send button first shows the puzzle popup; the code is only sent
        // after it is solved.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        solvePuzzle();
        idleUntil(() -> server.smsCode(NEW, "0") != null);
        String code = server.smsCode(NEW, "0");

        EditText codeField = (EditText) reg.findViewById(R.id.et_register_code);
        // Picks six digits that surely differ from the real code: 111111 when the code is 000000,
        // otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        reg.findViewById(R.id.btn_register_enter).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code must not open the password step.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        codeField.setText(code);
        reg.findViewById(R.id.btn_register_enter).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RegisterPwdActivity pwd = (RegisterPwdActivity) startNext();
        ((EditText) pwd.findViewById(R.id.et_register_pwd)).setText("abc12345");
        ((EditText) pwd.findViewById(R.id.et_register_rey_pwd)).setText("abc12345");
        pwd.findViewById(R.id.btn_register_reg).performClick();
        idleUntil(() -> AppContext.getInstance().isLogin());
        assertTrue(AppContext.getInstance().isLogin());
        // A finished registration logs in automatically and opens PlayActivity.
        assertTrue(startNext() instanceof PlayActivity);
        // The stored country code must equal the label's text after '+': a label ending in "+86"
        // stores "86".
        assertEquals(label.substring(label.indexOf('+') + 1), server.userField(NEW, "countryCode"));

        // Clears the saved login so that login runs fresh with the new password.
        new SPUtils(reg, "login_sp").clear();
        login(NEW, "abc12345");
        assertNotNull(server.userField(NEW, "userId"));
    }
}
