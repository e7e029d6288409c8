/*
 * Exercises event and group detail screens, the order popup and the subscription form, comments
 * with replies and likes, and follows, against the local server. Where orders or posts need an
 * account, each test first logs in through the login screen. Screens are built directly from an
 * Intent carrying BUNDLE_KEY_ID and isShen, and screens they start are launched through startNext.
 * Popups, dialogs and toasts are read through Robolectric shadows, and most checks wait with
 * idleUntil because values arrive in server replies. Some checks read or reset the app's static
 * fields. One test changes the JVM-wide default Locale, and restoreLocale puts it back after every
 * test.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.order.TopiceOrderActivity;
import com.ixsarex.mhexpress.module.home.detail.reply.ReplyActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.liquidation.LiquidationResultActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Event and group details, orders on them, and comments. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest extends AppTestSupport {
    /**
     * Captured when the class loads, before any test changes it, so restoreLocale can undo the
     * German default set by the comma-decimal test.
     */
    private static final Locale START_LOCALE = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(START_LOCALE);
    }

    /**
     * For the same id e6, isShen true gives the subscription form and false gives the event tabs,
     * as the two e6 tests show.
     */
    private static Activity open(Class<? extends Activity> cls, String id, boolean isShen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("BUNDLE_KEY_ID", id)
                .putExtra("isShen", isShen);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * texts skips views that are not VISIBLE, so tab pages that are not shown contribute nothing.
     */
    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric keeps only the latest popup here; laud detects a new one by comparing identity
     * with the one seen before.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Switches the TabHost directly, then lets 10 ms pass so posts from the switch run.
     */
    private static void tab(Activity a, int index) {
        ((TabHost) a.findViewById(R.id.tabhost)).setCurrentTab(index);
        idleFor(10);
    }

    @Test
    public void eventDetailShowsPricesPositionBalanceDescriptionRulesAndChart() {
        login("13800000001", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e1", false);
        // "余额：" alone is three characters, so a length above 3 means a number followed the prefix.
        idleUntil(() -> "32.50".equals(text(detail, R.id.tv_y_new_price)) && text(detail, R.id.tv_balance).length() > 3);
        assertEquals("67.50", text(detail, R.id.tv_n_new_price));
        // The count must begin with 10/.
        assertTrue(text(detail, R.id.tv_count).startsWith("10/"));
        assertTrue(text(detail, R.id.tv_balance).matches("余额：[0-9]+\\.[0-9]{2}"));

        tab(detail, 1);
        idleUntil(() -> shown(detail).contains("若法国队在决赛中获胜，本事件按100清算，否则按0清算。"));
        assertTrue(shown(detail).contains("若法国队在决赛中获胜，本事件按100清算，否则按0清算。"));
        tab(detail, 2);
        idleUntil(() -> String.join("", shown(detail)).contains("预测规则："));
        assertTrue(String.join("", shown(detail)).contains("预测规则："));
        tab(detail, 3);
        // The chart tab loads a page whose URL ends with the event id parameter.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_show)).getLastLoadedUrl().endsWith("eid=e1"));
    }

    @Test
    public void aLimitOrderIsCheckedStoredAndHoldsItsCost() {
        login("13800000002", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e3", false);
        // Waits for exactly 5000.00, so the later 4900.00 can only come from this order.
        idleUntil(() -> text(detail, R.id.tv_balance).equals("余额：5000.00"));
        detail.findViewById(R.id.tv_btn0).performClick();
        View popup = popup().getContentView();
        TextView mode = (TextView) popup.findViewById(R.id.tb);
        assertEquals("市价", mode.getText().toString()); // opens as a quick order, no price row
        assertEquals(View.GONE, popup.findViewById(R.id.rl_price).getVisibility());
        mode.performClick(); // limit order
        assertEquals("限价", mode.getText().toString());
        // Typed key by key: "1" and "10" are accepted, the third key making 100 is refused with
        // the toast, and the field keeps 10.
        type(popup, R.id.ed_price, "100");
        assertEquals("您输入的价格有误", ShadowToast.getTextOfLatestToast());
        assertEquals("10", ((EditText) popup.findViewById(R.id.ed_price)).getText().toString());
        type(popup, R.id.ed_price, "50"); // below the best offer, so it stays open
        // A count of 0 is typed to trip the count check on confirm.
        type(popup, R.id.ed_buy_count, "0");
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals(detail.getString(R.string.count_erro_tip), ShadowToast.getTextOfLatestToast());
        type(popup, R.id.ed_buy_count, "2");
        popup.findViewById(R.id.tv_confirm).performClick();
        // The success dialog only appears after the server's answer, so the test waits until it is
        // showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView again = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel);
        assertEquals("下单成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText());
        again.performClick();
        // Two at 50 hold 100: 5000.00 − 100 = 4900.00.
        idleUntil(() -> text(detail, R.id.tv_balance).equals("余额：4900.00"));
        assertEquals("余额：4900.00", text(detail, R.id.tv_balance));

        // A fresh main screen, switched to tab index 2, loads its content from the server.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        idleUntil(() -> String.join(" ", shown(main)).contains("3000"));
        assertTrue(String.join(" ", shown(main)).contains("3000")); // among the open orders
    }

    @Test
    public void anEmptyCountOrALonePointInTheOrderDialogIsTakenCalmly() {
        login("13800000002", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e3", false);
        idleUntil(() -> text(detail, R.id.tv_balance).equals("余额：5000.00"));
        detail.findViewById(R.id.tv_btn0).performClick();
        View popup = popup().getContentView();
        EditText count = (EditText) popup.findViewById(R.id.ed_buy_count);
        // An empty count plus one gives 1, so the add step treats empty as 0.
        count.setText("");
        popup.findViewById(R.id.iv_add).performClick();
        assertEquals("1", count.getText().toString());
        popup.findViewById(R.id.tb).performClick(); // limit order
        // A lone point stays in the price field rather than being refused.
        type(popup, R.id.ed_price, ".");
        assertEquals(".", ((EditText) popup.findViewById(R.id.ed_price)).getText().toString());
        count.setText("");
        // Minus on an empty count leaves it empty.
        popup.findViewById(R.id.iv_reduce).performClick();
        assertEquals("", count.getText().toString());
    }

    @Test
    public void buyingNoInACommaDecimalLocaleOpensTheOrderAtADotPrice() {
        // The German locale writes decimals with a comma, so a price formatted by the default
        // locale would fail the dot pattern below.
        Locale.setDefault(Locale.GERMANY);
        login("13800000002", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e3", false);
        // Waits for the balance and for the label of tv_btn1, so prices are loaded before the
        // popup opens.
        idleUntil(() -> text(detail, R.id.tv_balance).length() > 3 && text(detail, R.id.tv_btn1).length() > 0);
        detail.findViewById(R.id.tv_btn1).performClick();
        popup().getContentView().findViewById(R.id.tb).performClick(); // limit order, which fills in the best price
        String price = ((EditText) popup().getContentView().findViewById(R.id.ed_price)).getText().toString();
        assertTrue(price, price.matches("[0-9]+\\.[0-9]{2}"));
    }

    @Test
    public void aSubscriptionOnAPurchaseEventIsStoredAndChargedAtItsPrice() {
        login("13800000002", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e6", true);
        // On the subscription form the balance shows as a bare number without the prefix.
        idleUntil(() -> text(detail, R.id.tv_balance).equals("5000.00"));
        ((EditText) detail.findViewById(R.id.tv_withdraw_money)).setText("3");
        detail.findViewById(R.id.tv_confirm_pay).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("下单成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        // 5000.00 − 4970.00 = 30.00 for 3 units, so each unit is charged 10.00.
        idleUntil(() -> text(detail, R.id.tv_balance).equals("4970.00"));
        assertEquals("4970.00", text(detail, R.id.tv_balance));
        assertEquals("3", text(detail, R.id.tv_purchase_count));
        ((EditText) detail.findViewById(R.id.tv_withdraw_money)).setText("");
        // As in the order popup, plus on an empty amount gives 1.
        detail.findViewById(R.id.iv_add).performClick();
        assertEquals("1", text(detail, R.id.tv_withdraw_money));
    }

    @Test
    public void aPurchaseEventOpenedAsAnEventShowsThePurchaseRules() {
        // No login here: the detail screen loads without an account.
        Activity detail = open(TopicalDetailActivity.class, "e6", false);
        idleUntil(() -> shown(detail).contains("新款折叠屏手机首月口碑"));
        tab(detail, 2);
        idleUntil(() -> String.join("", shown(detail)).contains("申购规则："));
        assertTrue(String.join("", shown(detail)).contains("申购规则："));
    }

    @Test
    public void groupDetailShowsItsEventsIntroductionRulesChartAndLiquidationResults() {
        Activity group = open(TopicalGroupActivity.class, "g1", false);
        idleUntil(() -> shown(group).contains("法国夺冠"));
        assertTrue(shown(group).contains("英格兰夺冠"));
        // g1 keeps the liquidation row GONE; for g7 below it becomes VISIBLE and opens the
        // results.
        assertEquals(View.GONE, group.findViewById(R.id.ll_liquidation_result).getVisibility());
        tab(group, 1);
        idleUntil(() -> String.join("", shown(group)).contains("预测2024年欧洲杯最终冠军。"));
        assertTrue(String.join("", shown(group)).contains("预测2024年欧洲杯最终冠军。"));
        tab(group, 2);
        idleUntil(() -> String.join("", shown(group)).contains("预测规则："));
        assertTrue(String.join("", shown(group)).contains("预测规则："));
        tab(group, 3);
        // The group chart's URL ends with the group id parameter.
        assertTrue(shadowOf((WebView) group.findViewById(R.id.wv_show)).getLastLoadedUrl().endsWith("group_id=g1"));

        Activity settled = open(TopicalGroupActivity.class, "g7", false);
        idleUntil(() -> settled.findViewById(R.id.ll_liquidation_result).getVisibility() == View.VISIBLE);
        settled.findViewById(R.id.ll_liquidation_result).performClick();
        // Tapping the row starts LiquidationResultActivity, launched here by startNext.
        Activity results = startNext();
        assertTrue(results instanceof LiquidationResultActivity);
        idleUntil(() -> shown(results).contains("夏日奇旅7分以上"));
        assertTrue(shown(results).contains("清算价：100.00"));
    }

    @Test
    public void aRestoredOrderScreenStillShowsTheOrder() throws Exception {
        login("13800000002", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e1", false);
        idleUntil(() -> "32.50".equals(text(detail, R.id.tv_y_new_price)));
        TopicalDetailBean.BestBuyBean best = new TopicalDetailBean.BestBuyBean();
        best.setBmoney("32.50");
        best.setSmoney("67.50");
        // Starts the order screen through its static start with one best-price entry; the
        // arguments land partly in the Intent and partly in static fields.
        TopiceOrderActivity.start(detail, new ArrayList<>(Arrays.asList(best)), new ArrayList<>(), "e1", "法国夺冠", "2024-07-14",
                "0", "32.50", "+2.50", 1, 1, new ArrayList<>(Arrays.asList(true, false, false, false)), "a2", "预测");
        // Keeps the Intent, so the screen can be rebuilt from it after the statics are cleared.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resets each named static to what a fresh process would hold: 0 for int, null for String,
        // an empty list for the rest.
        for (String name : new String[]{"bestBuyList", "bestSellList", "mBoolean", "mChanges", "mPriceType", "mBuy", "mActive_id", "mEventType"}) {
            Field f = TopiceOrderActivity.class.getDeclaredField(name); // a new process
            f.setAccessible(true);
            f.set(null, f.getType() == int.class ? (Object) 0 : f.getType() == String.class ? null : new ArrayList<>());
        }
        // Also clears the price callback static, so nothing from the detail screen is reused.
        TopicalDetailFragment.priceSuccess = null;
        Activity order = Robolectric.buildActivity(TopiceOrderActivity.class, started).setup().get();
        // With the statics cleared, this price can only come from the Intent.
        assertEquals("32.50", text(order, R.id.et_order_price));
        idleUntil(() -> text(order, R.id.et_topice_order_time).length() > 0); // the balance and position arrived
        assertTrue(text(order, R.id.et_topice_order_time).length() > 0);
    }

    /**
     * Sends through the IME send action, as a keyboard's send key would. For empty text the box is
     * already empty, so the wait returns at once and leaves the toast to check.
     */
    private static void send(Activity screen, String text) {
        EditText box = (EditText) screen.findViewById(R.id.ed_comment);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> box.length() == 0); // the screen empties the box once the server took it
    }

    @Test
    public void commentsAndRepliesArePostedListedAndLiked() {
        login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("BUNDLE_KEY_ID", "e1").putExtra("type", "event").putExtra("name", "法国夺冠");
        Activity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        idleUntil(() -> shown(comments).contains("法国阵容最强，看好！"));
        // Empty text is refused with a toast, and nothing is posted.
        send(comments, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send(comments, "决赛见分晓");
        idleUntil(() -> shown(comments).contains("决赛见分晓"));
        assertTrue(shown(comments).contains("决赛见分晓"));

        // Tapping a comment row starts its reply screen, launched here by startNext.
        clickText(comments.getWindow().getDecorView(), "法国阵容最强，看好！");
        Activity replies = startNext();
        assertTrue(replies instanceof ReplyActivity);
        idleUntil(() -> String.join(" ", shown(replies)).contains("同意，但英格兰也不弱。"));
        send(replies, "我看好英格兰");
        idleUntil(() -> String.join(" ", shown(replies)).contains("我看好英格兰"));
        assertTrue(String.join(" ", shown(replies)).contains("我看好英格兰"));
        // Tapping a reply row changes the target of the next post, which must then show with the
        // reply prefix checked below.
        clickText(replies.getWindow().getDecorView(), "回复 评鉴达人：同意，但英格兰也不弱。");
        send(replies, "英格兰有凯恩");
        idleUntil(() -> shown(replies).contains("回复 预言家小王：英格兰有凯恩"));
        assertTrue(shown(replies).contains("回复 预言家小王：英格兰有凯恩"));

        // Each laud call builds a fresh comment screen, so the second sign shows what the server
        // stored from the first tap.
        assertEquals("+1", laud(intent));
        assertEquals("-1", laud(intent)); // the like was stored: a second tap takes it back
    }

    @Test
    public void aReplyToAReplyRowCarriesTheEventType() {
        login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("BUNDLE_KEY_ID", "e1").putExtra("type", "event").putExtra("name", "法国夺冠");
        Activity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        idleUntil(() -> shown(comments).contains("法国阵容最强，看好！"));
        clickText(comments.getWindow().getDecorView(), "法国阵容最强，看好！");
        Activity replies = startNext();
        idleUntil(() -> String.join(" ", shown(replies)).contains("同意，但英格兰也不弱。"));
        clickText(replies.getWindow().getDecorView(), "回复 评鉴达人：同意，但英格兰也不弱。");
        send(replies, "英格兰有凯恩");
        // listJson gives what the server stored; the new reply must carry objType "0".
        assertTrue(server.listJson("replies").contains("\"objType\":\"0\"")); // an event's reply, as from the header
    }

    /** Opens the comments and taps the first comment's thumb; returns the sign that floats up. */
    private static String laud(Intent intent) {
        // Loads the comments anew, so the thumb state comes from the server.
        Activity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        idleUntil(() -> shown(comments).contains("法国阵容最强，看好！"));
        // Remembers the current popup so that a newly shown one can be told apart by identity.
        PopupWindow before = popup();
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) comments.findViewById(R.id.recycler_view);
        // Walks the bound rows and taps the thumb only in the row showing the first comment's
        // text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("法国阵容最强，看好！")) {
                list.getChildAt(i).findViewById(R.id.iv_comment_thumb).performClick();
            }
        }
        idleUntil(() -> popup() != before); // it floats up and goes
        PopupWindow sign = popup();
        sign.dismiss();
        // The sign is the first text in the floating popup.
        return texts(sign.getContentView()).get(0);
    }

    /** Taps the screen's toolbar menu item, as a person would. */
    private static void menu(Activity a, int id) {
        // Lets 10 ms pass before and after the tap, so posts around the menu and the tap's result
        // both run.
        idleFor(10);
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idleFor(10);
    }

    /** The follow list's texts on the tab at the index (YC, PJ, activities). */
    private static String follows(Activity from, int tabIndex, String waitFor) {
        // Opens the follow list through SimpleBackActivity; the started screen is launched by
        // startNext.
        SimpleBackActivity.showSimpleBack(from, SimpleBackPage.FOLLOW);
        Activity list = startNext();
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tab_layout);
        // Waits for all three tabs before selecting one by index.
        idleUntil(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(tabIndex).select();
        idleUntil(() -> String.join(" ", shown(list)).contains(waitFor));
        return String.join(" ", shown(list));
    }

    @Test
    public void followingAnEventAGroupAndAnActivityShowsInTheFollowList() {
        login("13800000002", "123456");
        // Follows four targets, the events e3 and e1, the group g3 and the activity a2, each only
        // after its screen has loaded.
        Activity other = open(TopicalDetailActivity.class, "e3", false);
        idleUntil(() -> "58.20".equals(text(other, R.id.tv_y_new_price)));
        menu(other, R.id.action_focus);
        Activity event = open(TopicalDetailActivity.class, "e1", false);
        idleUntil(() -> "32.50".equals(text(event, R.id.tv_y_new_price)));
        menu(event, R.id.action_focus);
        Activity group = open(TopicalGroupActivity.class, "g3", false);
        idleUntil(() -> shown(group).contains("暑期档电影口碑评鉴"));
        menu(group, R.id.action_focus);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveActivity.class).putExtra("BUNDLE_KEY_ID", "a2");
        Activity active = Robolectric.buildActivity(ActiveActivity.class, intent).setup().get();
        idleUntil(() -> shown(active).contains("2024欧洲杯冠军竞猜嘉年华"));
        menu(active, R.id.action_focus);

        // Tab 0 must list the followed event, tab 1 the group, and tab 2 the activity; each waits
        // for its text first.
        assertTrue(follows(event, 0, "3000").contains("法国"));
        assertTrue(follows(event, 1, "暑期").contains("暑期"));
        assertTrue(follows(event, 2, "嘉年华").contains("嘉年华"));
        // A second follow tap on e1 takes it back, so tab 0 then lacks it while still waiting for
        // the list to load.
        menu(event, R.id.action_focus);
        assertFalse(follows(event, 0, "3000").contains("法国"));
    }

    @Test
    public void twoQuickFollowTapsOnAnActivityLeaveItFollowed() {
        login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveActivity.class).putExtra("BUNDLE_KEY_ID", "a2");
        Activity active = Robolectric.buildActivity(ActiveActivity.class, intent).setup().get();
        idleUntil(() -> shown(active).contains("2024欧洲杯冠军竞猜嘉年华"));
        android.view.Menu items = ((Toolbar) active.findViewById(R.id.toolbar)).getMenu();
        items.performIdentifierAction(R.id.action_focus, 0);
        items.performIdentifierAction(R.id.action_focus, 0); // before the first answer comes
        // settle runs the looper in real time for 1500 ms, so both replies arrive before the title
        // is read.
        settle(1500);
        assertEquals("已关注", ((Toolbar) active.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_focus).getTitle().toString());
    }

    /**
     * Two follow taps in a row for any screen that has the follow item, then enough real time for
     * both answers.
     */
    private static void tapFollowTwice(Activity a) {
        idleFor(10);
        Toolbar toolbar = (Toolbar) a.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_focus, 0);
        toolbar.getMenu().performIdentifierAction(R.id.action_focus, 0); // before the first answer
        settle(1500);
    }

    @Test
    public void twoQuickFollowTapsLeaveAnEventAndAGroupFollowed() {
        login("13800000002", "123456");
        Activity event = open(TopicalDetailActivity.class, "e1", false);
        idleUntil(() -> text(event, R.id.tv_balance).length() > 3);
        tapFollowTwice(event);
        // The follow state is read from the static isFollow flags of the fragments.
        assertTrue(TopicalDetailFragment.isFollow);

        Activity group = open(TopicalGroupActivity.class, "g3", false);
        idleUntil(() -> String.join(" ", shown(group)).contains("暑期档电影口碑评鉴"));
        tapFollowTwice(group);
        assertTrue(TopicalListFragment.isFollow);
    }
}
