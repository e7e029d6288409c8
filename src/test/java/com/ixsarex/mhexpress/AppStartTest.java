/*
 * Drives the app's opening path against the local server: the splash's timed hand-off, the guide
 * shown only on a first open, the main screen's four tabs and home list, and the screen stack
 * after a recreate. Robolectric only records started Intents, so each test launches the next
 * screen itself through startNext. idleFor and idleUntil advance the paused main looper so that
 * delayed posts and server replies get handled. The preferences "login_sp" and "is_first" carry
 * the state these tests read, or seed before the splash runs.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TabHost;

import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.GuidePageAcvitity;
import com.ixsarex.mhexpress.module.SplashActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

/** The start: splash, the guide on a first open, then the four tabs filled from the server; a turned screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    /**
     * Grants both storage permissions before each test, so every run starts from the same
     * permission state.
     */
    @Before
    public void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Lets 2500 ms of looper time pass so the splash's delayed post runs, then launches whatever
     * it started; returns null if it started nothing.
     */
    private static Activity afterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(2500);
        return startNext();
    }

    @Test
    public void firstOpenPassesTheGuideToTheFourTabsAndTheHomeList() {
        // On a fresh preference store the splash must hand off to the guide and not to the main
        // screen.
        Activity guide = afterSplash();
        assertTrue(guide instanceof GuidePageAcvitity);
        guide.findViewById(R.id.tv_guide_skip).performClick();
        MainActivity main = (MainActivity) startNext();

        TabHost tabs = (TabHost) main.findViewById(R.id.tabhost);
        assertEquals(4, tabs.getTabWidget().getTabCount());
        // The home list fills from an asynchronous reply, so the looper runs until its text shows
        // or 20 s pass.
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("A股周线"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("A股周线"));
        // A non-empty Authorization shows that a token was stored during start without the test
        // logging in.
        assertFalse(new SPUtils(main, "login_sp").getString("Authorization").isEmpty());
        // The default true makes a missing key fail the check, so only a stored false passes.
        assertFalse(new SPUtils(main, "is_first").getBoolean(SplashActivity.FIRST_OPEN, true));
    }

    @Test
    public void skipStartsTheGuideOnceAndBackStartsNothing() {
        // Stops at resume so the tap below lands before the splash's own delay runs out.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        idleFor(100);
        splash.findViewById(R.id.cpb_progress).performClick();
        assertTrue(startNext() instanceof GuidePageAcvitity);
        idleFor(2500);
        // Once the full delay has passed nothing more is started, so the skip and the timed
        // hand-off do not both fire.
        assertNull(startNext());

        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        idleFor(100);
        // Back on a second splash must drop its pending hand-off: no Intent is recorded after the
        // delay.
        left.onBackPressed();
        idleFor(2500);
        assertNull(startNext());
    }

    @Test
    public void secondOpenSkipsTheGuide() {
        // Seeding FIRST_OPEN as false before the splash runs makes this a returning user's start.
        new SPUtils(RuntimeEnvironment.getApplication(), "is_first").putBoolean(SplashActivity.FIRST_OPEN, false);
        assertTrue(afterSplash() instanceof MainActivity);
    }

    @Test
    public void aTurnedScreenLeavesOnlyItsNewInstanceInTheScreenStack() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = main.get();
        main.recreate();
        // Reads AppManager's private stack by reflection, because only its contents show whether
        // recreate removed the old instance and added the new one.
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        List<?> open = (List<?>) stack.get(AppManager.getAppManager());
        assertFalse(open.contains(before));
        assertTrue(open.contains(main.get()));
    }
}
