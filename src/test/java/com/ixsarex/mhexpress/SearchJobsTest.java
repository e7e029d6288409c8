/*
 * Checks the search screen's history and hot terms, a keyword search and its three result tabs,
 * and clearing the history. Texts are compared across the whole decor view, and count tallies
 * exact matches, so a term shown in the history and among the hot terms counts twice. The first
 * test also moves the pager away from the third tab and back twice, and requires the same row
 * count afterwards. The second test opens a result screen directly with the keyword as an intent
 * extra and follows its events row.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixsarex.mhexpress.module.home.search.SearchActivity;
import com.ixsarex.mhexpress.module.home.search.searchResult.SearchResultActivity;
import com.ixsarex.mhexpress.module.home.search.searchResult.searchDetail.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: its history and hot terms, a search and its three result tabs, and clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends AppTestSupport {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static long count(Activity a, String text) {
        // Counts exact matches only, so longer texts that contain the term are not counted.
        return texts(root(a)).stream().filter(text::equals).count();
    }

    private static Activity search() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // "CPI" is one of the loaded terms, so waiting for it orders every later count after the
        // history and hot terms arrive.
        idleUntil(() -> texts(root(search)).contains("CPI"));
        return search;
    }

    @Test
    public void aSearchIsRecordedAndEachResultTabListsItsOwnKind() {
        login("13800000001", "123456");
        Activity search = search();
        assertEquals(2, count(search, "欧洲杯")); // in the history and among the hot terms
        EditText box = (EditText) search.findViewById(R.id.et_search);
        box.setText("电影");
        // Sends the IME search action as the keyboard's search key would, which opens the result
        // screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = startNext();
        TabLayout tabs = (TabLayout) results.findViewById(R.id.tab_layout);
        // The tabs are added asynchronously; the test goes on only once all three exist and
        // something is on screen.
        idleUntil(() -> texts(root(results)).size() > 0 && tabs.getTabCount() == 3);
        idleFor(100);
        // Joining all texts also catches the term inside a longer text, so the first tab must not
        // show the second tab's item in any form.
        assertFalse(String.join(" ", texts(root(results))).contains("电影口碑评鉴"));
        tabs.getTabAt(1).select();
        idleUntil(() -> texts(root(results)).contains("暑期档电影口碑评鉴"));
        assertTrue(texts(root(results)).contains("暑期档电影口碑评鉴"));
        tabs.getTabAt(2).select();
        idleUntil(() -> texts(root(results)).contains("暑期电影评鉴大赛"));
        assertTrue(texts(root(results)).contains("暑期电影评鉴大赛"));
        // Rows in the third tab's list before the pager is moved; the same count is required
        // afterwards.
        int rows = rowCount(((FragmentActivity) results).getSupportFragmentManager(), SearchResultFragment.class, R.id.rlv_mine_follow);
        ViewPager pager = (ViewPager) results.findViewById(R.id.view_pager);
        for (int round = 0; round < 2; round++) { // there and back: the pager drops the activities page and makes it again
            pager.setCurrentItem(0, false);
            pager.setCurrentItem(2, false);
            settle(1000);
        }
        assertEquals(rows, rowCount(((FragmentActivity) results).getSupportFragmentManager(), SearchResultFragment.class, R.id.rlv_mine_follow));

        Activity again = search();
        // The search just made is now in the history as well, so "电影" appears twice.
        assertEquals(2, count(again, "电影"));
        again.findViewById(R.id.tv_clear).performClick();
        // Clearing removes only the history entries, so each term keeps its single hot-term
        // appearance.
        idleUntil(() -> count(again, "欧洲杯") == 1);
        assertEquals(1, count(again, "欧洲杯"));
        assertEquals(1, count(again, "电影"));
    }

    @Test
    public void theEventRowOfAResultListsTheFoundEvents() {
        // Builds the result screen straight from an intent whose BUNDLE_KEY_IS extra holds the
        // keyword; no login is done here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("BUNDLE_KEY_IS", "豆瓣");
        Activity counts = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        idleUntil(() -> texts(root(counts)).contains("与“豆瓣”相关的行情"));
        // Tapping the events row opens a screen that must list both matching events.
        clickText(root(counts), "与“豆瓣”相关的行情");
        Activity events = startNext();
        idleUntil(() -> texts(root(events)).contains("星际远航8分以上"));
        assertTrue(texts(root(events)).contains("星际远航8分以上"));
        assertTrue(texts(root(events)).contains("长安夜话7.5分以上"));
    }
}
