/*
 * Checks the two statements of WlbDetailActivity (未来豆 and 金豆) and the detail of one trade entry in
 * WlbByidTwoActivity. Each screen is opened through its static start from a throwaway host and
 * taken from the started-activity queue. The test then waits until its list has rows. Both
 * statement screens stay alive together, so the first can be refreshed after the second is open,
 * to show that each keeps its own currency.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail.WlbByidTwoActivity;
import com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail.WlbDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Statements of 未来豆 and 金豆 (WlbDetailActivity) and one entry's detail (WlbByidTwoActivity). */
@RunWith(RobolectricTestRunner.class)
public class StatementJobsTest extends AppTestSupport {

    @After
    public void settle() {
        idleFor(0);
    }

    /**
     * The flag picks both the currency and the title, and the empty string goes in as the first
     * argument as it stands.
     */
    private static WlbDetailActivity open(boolean gold) {
        WlbDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "", gold, gold ? "金豆明细" : "未来豆明细");
        WlbDetailActivity a = (WlbDetailActivity) startNext();
        idleUntil(() -> texts(a.findViewById(R.id.rlv_wlb_detail)).size() > 0);
        return a;
    }

    @Test
    public void statementsArePagedPerCurrencyAndATradeEntryShowsItsPriceAndCount() {
        login("13800000001", "123456");
        WlbDetailActivity wlb = open(false);
        List<String> rows = texts(wlb.findViewById(R.id.rlv_wlb_detail));
        assertTrue(rows.containsAll(java.util.Arrays.asList("注册奖励", "+1000.00", "法国队夺得2024欧洲杯冠军", "-300.00")));
        assertFalse(rows.contains("活动奖励"));
        // Load-more with nothing left toasts "没有更多数据了！" and must leave the rows unchanged, so the
        // whole statement fits on one page.
        wlb.onLoadmore();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, texts(wlb.findViewById(R.id.rlv_wlb_detail)));

        RecyclerView rv = wlb.findViewById(R.id.rlv_wlb_detail);
        View next = null;
        // Only rows attached to the RecyclerView are searched, so the trade entry has to be on
        // screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains("法国队夺得2024欧洲杯冠军")) {
                next = rv.getChildAt(i).findViewById(R.id.tv_detail_next);
            }
        }
        next.performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof WlbByidTwoActivity);
        // The detail's price and count agree with the entry: 30.00 × 10 = 300.00, shown in the
        // list as -300.00.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "法国队夺得2024欧洲杯冠军", "-300.00", "单价 : 30.00", "数量 : 10")));

        WlbDetailActivity gold = open(true);
        rows = texts(gold.findViewById(R.id.rlv_wlb_detail));
        assertTrue(rows.containsAll(java.util.Arrays.asList("活动奖励", "+800.00")));
        assertFalse(rows.contains("注册奖励"));
        // The tv_charge view is hidden on the 金豆 screen.
        assertEquals(View.GONE, gold.findViewById(R.id.tv_charge).getVisibility());

        // Refreshing the first screen after the 金豆 one opened must still give 未来豆 rows, so the
        // currency is held per screen, not shared.
        wlb.onRefresh();
        settle(1000);
        rows = texts(wlb.findViewById(R.id.rlv_wlb_detail));
        assertTrue(rows.contains("注册奖励"));
        assertFalse(rows.contains("活动奖励"));
    }
}
