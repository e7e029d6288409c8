/*
 * Drives the find tab and the screens it opens under Robolectric, against the test server and
 * helpers inherited from AppTestSupport. Each test builds an activity, clicks views, and waits on
 * the main looper with idleUntil or idleFor. It then checks started intents, dialogs, toasts and
 * the task flags the server records for a user. findTab, tap and next share one pattern: open
 * MainActivity on its second tab and clear queued intents, scroll a row into view before clicking
 * it, then pop one started intent so each assertion sees only what the last click launched. One
 * test points the mhexpress.server system property at an unreachable address to force a failed
 * load.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.module.find.integral.shop.IntegralShopActivity;
import com.ixsarex.mhexpress.module.find.invitation.InvitationActivity;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.find.project.ProjectActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The find tab: its rows, the invite share, the invitation ranking, the guide and project analysis. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest extends AppTestSupport {

    /**
     * Grants read and write storage and camera to the test application before each test, so the
     * app's checks for those permissions succeed without a prompt.
     */
    @Before
    public void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Builds a fresh MainActivity and clicks tab index 1, which holds the find list. It waits for
     * R.id.find because the tab's content is attached after the click is handled. Clearing the
     * started activities drops what the launch queued, so a test's first next() returns an intent
     * caused by a tap.
     */
    private static RecyclerView findTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        idleUntil(() -> main.findViewById(R.id.find) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (RecyclerView) main.findViewById(R.id.find);
    }

    /**
     * Scrolls first because a RecyclerView only binds holders for rows near the screen.
     * findViewHolderForAdapterPosition returns null for an unbound row, so the wait keeps the
     * click from throwing. The 100 ms idle lets work posted by the click run before the caller
     * checks results.
     */
    private static void tap(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(100);
    }

    /**
     * Pops the oldest activity intent the application started and no caller has read yet, or null
     * when none is queued. Each call consumes one intent.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Joins every text in the latest dialog's window. It returns an empty string when no dialog
     * exists or it was dismissed, so contains checks fail instead of throwing.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.join(" ", texts(d.getWindow().getDecorView())) : "";
    }

    /**
     * As a guest, rows 0, 1 and 4 show the login prompt dialog and start nothing. Each dialog is
     * dismissed so the next row's check reads a fresh one.
     */
    @Test
    public void rowsOpenTheirScreensAndAskAGuestToLogIn() {
        RecyclerView rows = findTab();
        for (int row : new int[]{0, 1, 4}) {
            tap(rows, row);
            assertTrue(dialogText().contains("您还未登录"));
            ShadowDialog.getLatestDialog().dismiss();
            assertNull(next());
        }
        // Row 2 needs no login and opens the strategy sharing page in WebViewActivity through its
        // url extra.
        tap(rows, 2);
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("Strategy_sharing.html"));
        // Indexed by row position, so only entries 3, 5 and 6 are read; the nulls keep
        // screens[row] aligned with the row number.
        Class<?>[] screens = {null, null, null, PlayActivity.class, null, IntegralShopActivity.class, ProjectActivity.class};
        for (int row : new int[]{3, 5, 6}) {
            tap(rows, row);
            assertEquals(screens[row].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void inviteFriendsSharesTheInviteLinkAndReportsTheShareTask() {
        // Once logged in, row 0 opens the invitation ranking instead of the login prompt.
        login("13800000001", "123456");
        RecyclerView rows = findTab();
        tap(rows, 0);
        assertEquals(InvitationActivity.class.getName(), next().getComponent().getClassName());

        tap(rows, 1);
        // The share dialog appears after the click is processed, hence the wait before reading it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        // Before QQ is installed, the share only toasts and starts nothing. After a 500 ms settle
        // the server still has no INVITE_HY task for the user, so a failed share reports nothing.
        share.findViewById(R.id.ly_share_qq).performClick();
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        settle(500);
        assertFalse(server.taskDone("13800000001", "INVITE_HY"));
        // Once the QQ package is installed, the same click goes through the system chooser, whose
        // EXTRA_INTENT holds the send intent with subject and text.
        install("com.tencent.mobileqq");
        share.findViewById(R.id.ly_share_qq).performClick();

        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("邀请好友一起来预测", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Both parts come from the same invite code MH0001: the text starts with the code and also
        // holds the invite page path built from it.
        assertTrue(text, text.startsWith("我的邀请码是MH0001") && text.contains("/page/invite/MH0001"));
        // The task report arrives asynchronously, so the test waits for it before asserting; the
        // success toast is checked after it.
        idleUntil(() -> server.taskDone("13800000001", "INVITE_HY"));
        assertTrue(server.taskDone("13800000001", "INVITE_HY"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationRankingRefreshesAndEndsWhenNoMorePages() {
        login("13800000001", "123456");
        // The ranking first loads one row for this user. Load-more finds no further page, so it
        // toasts and keeps that single row; a refresh then reloads the same row.
        InvitationActivity ranking = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) ranking.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("[1, 预言家小王, 邀请 2 人]", texts(list).toString());

        // Resetting the toasts makes the wait below react only to the toast that load-more raises.
        ShadowToast.reset();
        ranking.onLoadmore();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());

        ranking.onRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("[1, 预言家小王, 邀请 2 人]", texts(list).toString());
    }

    /**
     * ViewPager keeps neighbouring pages as children too, so the shown page is found by position.
     * Pages sit side by side one pager width apart. With width 480 and current item 2, the child
     * whose left edge is 960 is returned. Throws when layout has placed no child there.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void guideReportsFirstReadAtItsEndAndIsNotShownAgain() {
        login("13800000003", "123456");
        PlayActivity guide = Robolectric.buildActivity(PlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            currentPage(pager).performClick();
            idleFor(500);
        }
        assertTrue(guide.isFinishing());
        idleUntil(() -> server.taskDone("13800000003", "FIRST_READ"));
        assertTrue(server.taskDone("13800000003", "FIRST_READ"));

        // A second login then finishes the login screen without starting any activity, so the
        // guide is not opened again.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_username)).setText("13800000003");
        ((EditText) again.findViewById(R.id.et_password)).setText("123456");
        again.findViewById(R.id.btn_login).performClick();
        idleUntil(again::isFinishing);
        assertTrue(again.isFinishing());
        assertNull(next());
    }

    @Test
    public void guideSeeAgainGoesBackToTheFirstPageAndSkipEndsIt() {
        login("13800000003", "123456");
        PlayActivity guide = Robolectric.buildActivity(PlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
        guide.findViewById(R.id.iv_next).performClick();
        idleFor(500);
        assertEquals(1, pager.getCurrentItem());
        guide.findViewById(R.id.tv_rey_try).performClick();
        idleFor(500);
        assertEquals(0, pager.getCurrentItem());
        guide.findViewById(R.id.tv_close).performClick();
        assertTrue(guide.isFinishing());
        idleUntil(() -> server.taskDone("13800000003", "FIRST_READ"));
        assertTrue(server.taskDone("13800000003", "FIRST_READ"));
    }

    @Test
    public void projectAnalysisPagesAndOpensARowsPage() {
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) projects.findViewById(R.id.rlv_project);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).containsAll(Arrays.asList("欧洲杯冠军预测分析", "A股本周走势展望", "暑期档电影口碑盘点")));

        ShadowToast.reset();
        projects.onLoadmore();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        projects.onRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // The row at position 1 opens WebViewActivity with a url ending in that project's path
        // /page/project/2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/page/project/2"));

        // With the server address unreachable, a refresh ends with the list showing no rows.
        System.setProperty("mhexpress.server", "http://127.0.0.1:1");
        projects.onRefresh();
        settle(500);
        assertEquals(0, list.getChildCount());
    }
}
