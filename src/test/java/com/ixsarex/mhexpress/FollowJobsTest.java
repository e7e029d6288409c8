/*
 * Checks the follow list screen that SimpleBackActivity hosts for SimpleBackPage.FOLLOW. The
 * screen has three FollowFragment tabs, told apart by their BUNDLE_KEY_TYPE argument 0, 1 or 2,
 * and each tab has its own list. follows launches the screen from a throwaway activity; tab finds
 * a tab's fragment among the child fragments of each hosted fragment; rows reads every text under
 * a tab, including an empty or error tip. Tests log in, wait for a known title, then click,
 * long-click or refresh and check the started intent or the texts. Network failure is forced
 * through the mhexpress.server system property and undone by setting it back to server.url().
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.mine.follow.FollowFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My follows: three tabs (predictions, appraisals, activities), a row opens its detail, long-press unfollows. */
@RunWith(RobolectricTestRunner.class)
public class FollowJobsTest extends AppTestSupport {
    /**
     * Titles of follows the server returns for the logged-in user; tests wait for them to know a
     * tab has loaded.
     */
    private static final String G1 = "2024欧洲杯冠军归属";
    private static final String E3 = "上证指数本周五收盘高于3000点";
    private static final String A1 = "暑期电影评鉴大赛";

    private static FragmentActivity follows() {
        // showSimpleBack only queues an intent on the helper activity; startNext is what reaches
        // the follow screen it queued.
        SimpleBackActivity.showSimpleBack(Robolectric.buildActivity(Activity.class).setup().get(), SimpleBackPage.FOLLOW);
        return (FragmentActivity) startNext();
    }

    private static View tab(FragmentActivity a, int i) {
        // Searches two levels because the tabs are child fragments of a fragment the activity
        // hosts. A tab the pager has not created is absent, and the search then throws.
        for (Fragment host : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof FollowFragment && f.getArguments().getInt("BUNDLE_KEY_TYPE") == i) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no tab " + i);
    }

    private static RecyclerView list(FragmentActivity a, int i) {
        return tab(a, i).findViewById(R.id.rlv_mine_follow);
    }

    /** What tab i shows: its rows, or the empty tip. */
    private static List<String> rows(FragmentActivity a, int i) {
        return texts(tab(a, i));
    }

    private static void showTab(Activity a, int i) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(i);
        // The 100 ms idle lets work posted by the page switch run before the tab is read.
        idleFor(100);
    }

    private static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachTabShowsItsOwnFollowsAndARowOpensItsDetail() {
        login("13800000001", "123456");
        FragmentActivity page = follows();
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1);
        idleFor(1000);
        showTab(page, 0);
        idleUntil(() -> rows(page, 0).contains(G1));
        assertTrue(rows(page, 0).indexOf(E3) < rows(page, 0).indexOf(G1));
        assertFalse(rows(page, 1).contains(G1));

        // A row's kind picks its screen. Row e3 opens TopicalDetailActivity, row g1 opens
        // TopicalGroupActivity, and row a1 in tab 2 opens ActiveActivity, each with its id in
        // BUNDLE_KEY_ID.
        list(page, 0).getChildAt(0).performClick();
        Intent detail = opened();
        assertEquals(TopicalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("e3", detail.getStringExtra("BUNDLE_KEY_ID"));
        list(page, 0).getChildAt(1).performClick();
        Intent group = opened();
        assertEquals(TopicalGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("g1", group.getStringExtra("BUNDLE_KEY_ID"));

        showTab(page, 2);
        idleUntil(() -> rows(page, 2).contains(A1));
        list(page, 2).getChildAt(0).performClick();
        Intent active = opened();
        assertEquals(ActiveActivity.class.getName(), active.getComponent().getClassName());
        assertEquals("a1", active.getStringExtra("BUNDLE_KEY_ID"));
    }

    @Test
    public void longPressUnfollowsOnTheServer() {
        login("13800000001", "123456");
        FragmentActivity page = follows();
        idleUntil(() -> rows(page, 0).contains(E3));
        list(page, 0).getChildAt(0).performLongClick();
        popup().getContentView().findViewById(R.id.tv_userinfo_icon_gallery).performClick();
        idleFor(100);
        assertFalse(rows(page, 0).contains(E3));

        showTab(page, 2);
        idleUntil(() -> rows(page, 2).contains(A1));
        list(page, 2).getChildAt(0).performLongClick();
        popup().getContentView().findViewById(R.id.tv_userinfo_icon_gallery).performClick();
        idleFor(500);

        FragmentActivity again = follows();
        idleUntil(() -> rows(again, 0).contains(G1));
        assertFalse(rows(again, 0).contains(E3));
        showTab(again, 2);
        String empty = again.getString(R.string.emptymessage15);
        idleUntil(() -> rows(again, 2).contains(empty));
        assertFalse(rows(again, 2).contains(A1));
    }

    @Test
    public void aTabRetriesAfterANetworkError() {
        login("13800000001", "123456");
        System.setProperty("mhexpress.server", "http://127.0.0.1:1");
        FragmentActivity page = follows();
        String failed = page.getString(R.string.connection_failed);
        idleUntil(() -> rows(page, 0).contains(failed));
        System.setProperty("mhexpress.server", server.url());
        ((View) tab(page, 0).findViewById(R.id.tips_error_text).getParent().getParent()).performClick();
        idleUntil(() -> rows(page, 0).contains(G1));
        assertTrue(rows(page, 0).contains(E3));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Same search as tab, fixed to type 0, but it returns the fragment itself so a test can call
     * onRefresh on it.
     */
    private static FollowFragment firstFollowTab(FragmentActivity a) {
        for (Fragment host : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof FollowFragment && f.getArguments().getInt("BUNDLE_KEY_TYPE") == 0) {
                    return (FollowFragment) f;
                }
            }
        }
        throw new AssertionError("no follow tab");
    }

    @Test
    public void followRowsAreGoneAfterAFailedRefresh() {
        login("13800000001", "123456");
        SimpleBackActivity.showSimpleBack(Robolectric.buildActivity(Activity.class).setup().get(), SimpleBackPage.FOLLOW);
        FragmentActivity page = (FragmentActivity) startNext();
        FollowFragment tab = firstFollowTab(page);
        RecyclerView list = tab.getView().findViewById(R.id.rlv_mine_follow);
        idleUntil(() -> texts(list).contains("2024欧洲杯冠军归属"));
        assertTrue(list.getChildCount() > 0);

        System.setProperty("mhexpress.server", "http://127.0.0.1:1");
        tab.onRefresh();
        String failed = page.getString(R.string.connection_failed);
        idleUntil(() -> texts(tab.getView()).contains(failed));
        // The address is restored before clicking, so the result depends only on the rows left
        // after the failure, not on the network.
        System.setProperty("mhexpress.server", server.url());

        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
