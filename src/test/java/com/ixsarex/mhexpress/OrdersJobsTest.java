/*
 * Exercises the orders tab of the main screen against the test server: its three pages (open
 * orders, positions, settlements), cancelling an order, the trades popup, the currency filter and
 * the login prompt shown when logged out. Tests seed orders straight through the api service, then
 * open the tab, find each page's EntrustFragment by its type argument and read the texts of its
 * list. Bean balances are read from the server before and after so held and returned amounts can
 * be checked. The static order currency setting is shared by all tests, so it is reset before each
 * one.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.bean.ResultBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.SaveOrderModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.entrust.EntrustFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The orders tab: open orders with cancel, positions with their trades, settlements, the currency filter, the login dialog. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest extends AppTestSupport {
    /**
     * E1 is the event behind the seeded position and the orders placed here; E7 appears only among
     * settlements.
     */
    private static final String E1 = "法国队夺得2024欧洲杯冠军";
    private static final String E7 = "上月CPI同比涨幅超过2%";

    @Before
    public void allCurrencies() {
        // The currency filter test changes this static value, and it would carry into later tests
        // without the reset.
        Constants.ORDER_TYPE_CURRENT = 0;
    }

    private static MainActivity ordersTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 selects the orders tab; the short idle lets its fragments attach before pages
        // are looked up.
        main.setTabSelection(2);
        idleFor(100);
        return main;
    }

    /** The EntrustFragment of tab i (0 open orders, 1 positions, 2 settlements) under the activity. */
    private static EntrustFragment tab(FragmentActivity a, int i) {
        // The pages are child fragments of a top-level fragment, so both managers are searched,
        // and a page is matched by its BUNDLE_KEY_TYPE argument rather than by position.
        for (Fragment host : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof EntrustFragment && f.getArguments().getInt("BUNDLE_KEY_TYPE") == i) {
                    return (EntrustFragment) f;
                }
            }
        }
        throw new AssertionError("no tab " + i);
    }

    /**
     * Switches the pager, then idles so the chosen page is created and shown.
     */
    private static void showTab(Activity a, int i) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(i);
        idleFor(100);
    }

    private static List<String> rows(FragmentActivity a, int i) {
        return texts(tab(a, i).getView().findViewById(R.id.rlv_mine_entrust));
    }

    /**
     * Places an order directly through the api, bypassing the UI, and blocks until the server
     * answers 200.
     */
    private static void placeBuyYes(String eventId, String price, String count) {
        SaveOrderModel m = new SaveOrderModel();
        m.setDataSource("0");
        m.setDelegateType("0");
        m.setEventId(eventId);
        m.setExpireSycned("1");
        // The expiry lies 86,400,000 ms, one day, after now, so the order stays open for the whole
        // test.
        m.setExpireTime(System.currentTimeMillis() + 86_400_000L + "");
        m.setPlacePrice(price);
        m.setPlaceQuantity(count);
        m.setTradeType("1");
        ResultBean<?> r = HttpRetrofit.getInstance().apiService.saveOrder(m).toBlocking().single();
        assertEquals(200, r.getResultCode());
    }

    /**
     * The account's currency value as the server returns it; callers parse it to a double.
     */
    private static String beans() {
        return HttpRetrofit.getInstance().apiService.queryUserAccount(new FindMsgModel()).toBlocking().single()
                .getMessages().getUserAccountEntity().getCurrency();
    }

    @Test
    public void cancellingAnOpenOrderRemovesItAndReturnsItsBeans() {
        login("13800000001", "123456");
        double before = Double.parseDouble(beans());
        placeBuyYes("e1", "20.00", "5");
        // An order at 20.00 for 5 holds 20 × 5 = 100 beans.
        assertEquals(before - 100, Double.parseDouble(beans()), 0.001);
        MainActivity main = ordersTab();
        idleUntil(() -> rows(main, 0).contains(E1));
        assertTrue(rows(main, 0).contains("未成交数量：5"));

        RecyclerView list = tab(main, 0).getView().findViewById(R.id.rlv_mine_entrust);
        // On an open order this button asks whether to cancel, and the confirm dialog's enter
        // button does it.
        list.getChildAt(0).findViewById(R.id.tv_look_detail).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否取消下单？"));
        confirm.findViewById(R.id.tv_dialog_enter).performClick();
        idleUntil(() -> !rows(main, 0).contains(E1));

        assertFalse(rows(main, 0).contains(E1));
        assertEquals("取消订单成功！", ShadowToast.getTextOfLatestToast());
        // Cancelling gives back the full 100 held.
        assertEquals(before, Double.parseDouble(beans()), 0.001);
    }

    @Test
    public void cancellingWhileTheListRefreshesRemovesOnlyThatOrder() {
        login("13800000001", "123456");
        double before = Double.parseDouble(beans());
        placeBuyYes("e1", "20.00", "5");
        // Both orders together hold 100 + 60 = 160 beans.
        placeBuyYes("e1", "20.00", "3");
        MainActivity main = ordersTab();
        idleUntil(() -> rows(main, 0).contains("未成交数量：3") && rows(main, 0).contains("未成交数量：5"));

        RecyclerView list = tab(main, 0).getView().findViewById(R.id.rlv_mine_entrust);
        // Row order is not fixed, so the test reads which count row 0 shows and expects only that
        // one to vanish.
        String gone = texts(list.getChildAt(0)).contains("未成交数量：5") ? "未成交数量：5" : "未成交数量：3";
        String kept = gone.endsWith("5") ? "未成交数量：3" : "未成交数量：5";
        list.getChildAt(0).findViewById(R.id.tv_look_detail).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_enter).performClick();
        // The reload starts right after the cancel is confirmed, so the two requests overlap.
        tab(main, 0).onRefresh();
        // The main looper stays paused until the server has taken the cancel, so the reload asks after it.
        long deadline = System.currentTimeMillis() + 5000;
        // Cancelling either order raises the balance from before − 160 to before − 60 or before −
        // 100, both above before − 150; the deadline caps the wait at five seconds.
        while (Double.parseDouble(beans()) < before - 150 && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        settle(1000);

        assertEquals("取消订单成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(main, 0).contains(kept));
        assertFalse(rows(main, 0).contains(gone));
    }

    @Test
    public void lookingAtTheOrdersAfterOrderingListsEachOpenOrderOnce() {
        login("13800000001", "123456");
        placeBuyYes("e1", "20.00", "5");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicalDetailActivity.class).putExtra("BUNDLE_KEY_ID", "e1");
        // The event detail screen for e1 is built directly from an intent, alongside the main
        // screen.
        Activity detail = Robolectric.buildActivity(TopicalDetailActivity.class, intent).setup().get();
        // Waits until the balance text has more than three characters, so the account has loaded
        // before ordering.
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_balance)).getText().length() > 3);
        detail.findViewById(R.id.tv_btn0).performClick();
        View form = popup().getContentView();
        form.findViewById(R.id.tb).performClick(); // limit order
        type(form, R.id.ed_price, "20");
        type(form, R.id.ed_buy_count, "5");
        form.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's button leads to the orders; pausing and resuming the main screen then makes
        // it show them again.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看委托");
        main.pause().resume();
        idleFor(100);
        idleUntil(() -> rows(main.get(), 0).contains(E1));
        settle(1000);
        // Two rows: the order from the api and the one from the form, each listed once even after
        // the resume and the settling.
        assertEquals(2, rowCount(main.get().getSupportFragmentManager(), EntrustFragment.class, R.id.rlv_mine_entrust));
    }

    @Test
    public void positionsShowTheirTradesAndSettlementsTheirResult() {
        login("13800000001", "123456");
        MainActivity main = ordersTab();
        showTab(main, 1);
        idleUntil(() -> rows(main, 1).contains(E1));
        assertTrue(rows(main, 1).contains("持仓总成本：300.00"));

        RecyclerView list = tab(main, 1).getView().findViewById(R.id.rlv_mine_entrust);
        list.getChildAt(0).findViewById(R.id.tv_look_detail).performClick();
        // Passing null accepts any popup that is showing.
        List<String> trades = tradesShown(null);
        assertTrue(trades.contains("买入【Yes】"));
        assertTrue(trades.contains("数量：10"));
        assertTrue(trades.contains("300.00"));

        showTab(main, 2);
        idleUntil(() -> rows(main, 2).contains(E7));
        assertFalse(rows(main, 2).contains(E1));
        assertTrue(rows(main, 1).contains(E1));
        assertFalse(rows(main, 1).contains(E7));
        // The seeded E7 settlement totals 1100.00, while the E1 position stays only on the
        // positions page.
        assertTrue(rows(main, 2).contains("收支总计：1100.00"));
    }

    /** The rows of the trades popup that opens after the one given. */
    private static List<String> tradesShown(PopupWindow before) {
        // Waits for a showing popup other than the one passed in, so an older popup is not read by
        // mistake.
        idleUntil(() -> popup() != null && popup() != before);
        RecyclerView trades = popup().getContentView().findViewById(R.id.recycler_detail);
        // Measuring and laying out give the popup's list a size so it creates rows before their
        // texts are read.
        trades.measure(0, 0);
        trades.layout(0, 0, 1000, 1000);
        return texts(trades);
    }

    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    @Test
    public void currencyFilterReloadsTheShownTabAndLeavesTheOtherTabItsOwnRows() {
        login("13800000001", "123456");
        placeBuyYes("e1", "20.00", "5");
        MainActivity main = ordersTab();
        idleUntil(() -> rows(main, 0).contains(E1));
        showTab(main, 1);
        idleUntil(() -> rows(main, 1).contains(E1));

        // The title opens the currency popup, whose second entry hides the E1 position and whose
        // third shows it again.
        main.findViewById(R.id.tv_title).performClick();
        RecyclerView types = popup().getContentView().findViewById(R.id.lv_recruit_type);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        types.getChildAt(1).performClick();
        idleUntil(() -> !rows(main, 1).contains(E1));
        assertFalse(rows(main, 1).contains(E1));

        main.findViewById(R.id.tv_title).performClick();
        types = popup().getContentView().findViewById(R.id.lv_recruit_type);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        types.getChildAt(2).performClick();
        idleUntil(() -> rows(main, 1).contains(E1));
        assertTrue(rows(main, 1).contains("持仓总成本：300.00"));
        // The open orders page keeps its own order row after the filter reloads, and never shows
        // the position's cost.
        assertTrue(rows(main, 0).contains("未成交数量：5"));
        assertFalse(rows(main, 0).contains("持仓总成本：300.00"));
    }

    @Test
    public void loggedOutTheLoginDialogShowsAndCancellingReturnsToHome() {
        // Without a login the orders tab raises a login dialog; cancelling it sends the main
        // screen back to tab 0.
        MainActivity main = ordersTab();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您还未登录，是否立即登录？"));
        ask.findViewById(R.id.tv_dialog_cancel).performClick();
        idleFor(100);
        assertEquals(0, ((TabHost) main.findViewById(R.id.tabhost)).getCurrentTab());

        // The ENTRUST1 page opened on its own shows a second login dialog, and cancelling that
        // finishes the activity.
        Activity back = simpleBack(SimpleBackPage.ENTRUST1);
        idleUntil(() -> ShadowDialog.getLatestDialog() != ask);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        idleFor(100);
        assertTrue(back.isFinishing());
    }

    private static FragmentActivity simpleBack(SimpleBackPage page) {
        // Launches the page through SimpleBackActivity from a bare caller and returns the activity
        // started next.
        SimpleBackActivity.showSimpleBack(Robolectric.buildActivity(Activity.class).setup().get(), page);
        FragmentActivity back = (FragmentActivity) startNext();
        idleFor(100);
        return back;
    }

    @Test
    public void theOrderPagesOpenedThroughSimpleBackActivityWork() {
        login("13800000001", "123456");
        // Both entry pages must show the same seeded position and settlement.
        for (SimpleBackPage page : new SimpleBackPage[]{SimpleBackPage.ENTRUST1, SimpleBackPage.ENTRUST}) {
            FragmentActivity back = simpleBack(page);
            showTab(back, 1);
            idleUntil(() -> rows(back, 1).contains(E1));
            assertTrue(page + " positions", rows(back, 1).contains("持仓总成本：300.00"));
            showTab(back, 2);
            idleUntil(() -> rows(back, 2).contains(E7));
            assertTrue(page + " settlements", rows(back, 2).contains(E7));
        }
    }
}
