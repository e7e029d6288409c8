/*
 * Opens MainActivity on the mine tab and checks it logged out, with an expired token and logged
 * in, then clicks each row and checks which screen it starts. opened clicks a view and reads the
 * next started intent from the shadow application. It resolves that intent's component to a class,
 * sets up the activity with the intent, idles, and clears any further starts so each click is
 * judged alone. It also keeps the intent in last so callers can inspect extras. mineTab clears the
 * starts made while the tab loads for the same reason.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.binding.BindingActivity;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.ixsarex.mhexpress.module.mine.feedback.FeedBackActivity;
import com.ixsarex.mhexpress.module.mine.invite.InviteActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.ixsarex.mhexpress.module.mine.myactive.MyActiveActivity;
import com.ixsarex.mhexpress.module.mine.myexchange.MyExchangeActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;
import com.ixsarex.mhexpress.module.mine.setting.SettingActivity;
import com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail.WlbDetailActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.UserInfoActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab: logged out and logged in, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobsTest extends AppTestSupport {

    /**
     * Selects the mine tab by index 3; the 500 ms idle lets its loading run before the starts made
     * during it are discarded.
     */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setTabSelection(3);
        idleFor(500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /**
     * Shared across calls and overwritten by every opened call, including with null when nothing
     * was started.
     */
    private static Intent last;

    /** The screen the click opened, after opening it as the host would. */
    @SuppressWarnings("unchecked")
    private static Class<?> opened(View v) {
        v.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        last = next;
        // A click that started nothing yields null, so the caller's assertEquals fails showing the
        // expected class against null.
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Setting up the target with the same intent runs its creation with the real extras,
            // so a crash there fails the test.
            Robolectric.buildActivity(screen, next).setup();
            idleFor(0);
            // Discards activities that the opened screen itself started, so the next click's
            // intent is at the head of the queue.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loggedOutShowsTheLoginButton() {
        MainActivity main = mineTab();
        View login = main.findViewById(R.id.btn_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(LoginActivity.class, opened(login));
    }

    @Test
    public void anExpiredLoginFallsBackToTheLoginButton() {
        SPUtils sp = new SPUtils(RuntimeEnvironment.getApplication(), "login_sp");
        sp.putString("Authorization", "expired-token");
        sp.putBoolean("isLogin", true);
        MainActivity main = mineTab();
        // With the expired token the tab's request must clear the login flag; the test waits for
        // that before checking the views.
        idleUntil(() -> !AppContext.getInstance().isLogin());
        assertFalse(AppContext.getInstance().isLogin());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_level_integral).getVisibility());
    }

    @Test
    public void loggedInShowsTheProfileAndEachRowOpensItsScreen() {
        login("13800000001", "123456");
        MainActivity main = mineTab();
        View root = main.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("预言家小王"));
        List<String> shown = texts(root);
        // Formats the server's raw currency to two decimals, so "12.5" becomes "12.50", to match
        // the text on the tab.
        String currency = String.format("%.2f", Double.parseDouble(server.userField("13800000001", "currency")));
        assertTrue(shown.toString(), shown.contains("预言家小王") && shown.contains(currency));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("MH0001")));
        assertEquals(View.GONE, main.findViewById(R.id.btn_login).getVisibility());

        assertEquals(UserInfoActivity.class, opened(main.findViewById(R.id.iv_mine_user_icon)));
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        View nav = null;
        // The navigation icon is an ImageButton child of the toolbar. The loop keeps the last one
        // found, and if none exists nav stays null and opened throws NullPointerException.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                nav = toolbar.getChildAt(i);
            }
        }
        assertEquals(SettingActivity.class, opened(nav));

        // This click must start no activity. opened reads the head of the queue, so any start here
        // would be taken as the screen of rl_user_1.
        main.findViewById(R.id.rl_user_money).performClick();
        // Parallel arrays: ids[i] must open screens[i], and two different ids both lead to
        // WlbDetailActivity.
        int[] ids = {R.id.rl_user_1, R.id.rl_user_money2, R.id.rl_user_money_j, R.id.rl_user_cash, R.id.rl_ps_pryize};
        Class<?>[] screens = {WlbDetailActivity.class, PayMethodActivity.class, WlbDetailActivity.class,
                CashDetailActivity.class, PrizeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], opened(main.findViewById(ids[i])));
        }

        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        Class<?>[] rows = {MyActiveActivity.class, SimpleBackActivity.class, InviteActivity.class,
                TopicActivity.class, TopicActivity.class, MyExchangeActivity.class, BindingActivity.class};
        // Positions start at 1, so adapter position 0 is never clicked, and rows[p - 1] gives the
        // screen expected at position p.
        for (int p = 1; p <= rows.length; p++) {
            // Scrolling first makes the holder exist; findViewHolderForAdapterPosition returns
            // null for a position that is not laid out.
            list.scrollToPosition(p);
            idleFor(100);
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            assertEquals("row " + p, rows[p - 1], opened(row));
            // Position 3 opens InviteActivity, and its intent must carry the user's invite code
            // under "code:".
            if (p == 3) {
                assertEquals("MH0001", last.getStringExtra("code:"));
            }
        }

        // Scrolls to position 8, the one after the last checked row, before looking up
        // rl_feed_back and clicking it.
        list.scrollToPosition(rows.length + 1);
        idleFor(100);
        assertEquals(FeedBackActivity.class, opened(main.findViewById(R.id.rl_feed_back)));
    }
}
