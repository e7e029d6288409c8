/*
 * Exercises the recharge screen against the `server` object. It covers paying in gold for a
 * package or a custom amount, the screen's refusals, and the Alipay and WeChat paths, whose
 * outcomes hang on the static switches PayTaskPaid and WXPayEntryActivity.isPay. The helpers open
 * the screen and wait for its balance, type into the price grid's last cell, and press pay and
 * then the popup's pay button. The switches and the default locale outlive a single test, so the
 * @After methods reset them.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTaskPaid;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.ixsarex.mhexpress.wxapi.WXPayEntryActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Recharge (PayMethodActivity): packages, custom amount, the checks, gold, Alipay and WeChat. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest extends AppTestSupport {
    /**
     * Captured when the class loads, before any test changes it, so restoreLocale can return to it
     * after the test that switches to Locale.GERMANY.
     */
    private static final Locale START_LOCALE = Locale.getDefault();

    @After
    public void unpaid() {
        // The switches are static, so a test that left them true would make the next test's
        // payments succeed. idleFor(0) drains whatever the test left queued.
        PayTaskPaid.set(false);
        WXPayEntryActivity.isPay = false;
        idleFor(0);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(START_LOCALE);
    }

    /** A tap; the looper then runs, so ButterKnife's debounce lets the next tap through. */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        idleFor(0);
    }

    /**
     * Returns the controller rather than the activity, so the WeChat test can pause and resume the
     * screen. It waits until tv_balance has text, which only happens once the account answer has
     * arrived.
     */
    private static ActivityController<PayMethodActivity> open() {
        ActivityController<PayMethodActivity> c = Robolectric.buildActivity(PayMethodActivity.class).setup();
        PayMethodActivity a = c.get();
        idleUntil(() -> text(a, R.id.tv_balance).length() > 0);
        return c;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // Null until some popup has been shown, which the refusal test relies on to prove no order
        // popup opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types a custom amount into the grid's last cell, as a person taps it and types. */
    private static void custom(PayMethodActivity a, String amount) {
        RecyclerView rv = a.findViewById(R.id.rv_gold);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // would return null; the custom-amount cell is the last child.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        EditText et = rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.et_price);
        // The cell takes focus before the text, in the same order as a tap followed by typing.
        et.requestFocus();
        et.setText(amount);
    }

    private static void confirm(PayMethodActivity a) {
        // The pay button opens the order popup, and that popup's btn_pay submits the order;
        // confirm needs both steps.
        click(a, R.id.btn_pay_ok);
        popup().getContentView().findViewById(R.id.btn_pay).performClick();
    }

    @Test
    public void goldPaysAPackageOrACustomAmountAndTheServerMovesTheBalances() {
        login("13800000001", "123456");
        PayMethodActivity a = open().get();
        assertEquals("预言家小王", text(a, R.id.tv_user_nickname));
        // Kept as a number so the later balance can be compared with the 50 or 100 beans added.
        double beans = Double.parseDouble(text(a, R.id.tv_balance));
        // Before paying, the account shows 800.00 gold available and a preselected amount of
        // 10.00.
        assertTrue(text(a, R.id.tv_can_be_used).endsWith("800.00"));
        assertEquals("10.00", text(a, R.id.tv_should_pay));

        click(a, R.id.rl_gold);
        custom(a, "50");
        confirm(a);
        // tv_get exists only in the result content that replaces the order popup's content, so its
        // presence marks the finished payment.
        idleUntil(() -> popup().getContentView().findViewById(R.id.tv_get) != null);
        TextView order = popup().getContentView().findViewById(R.id.tv_number);
        assertTrue(order.getText().length() > 0);
        assertEquals("50.00未来豆", ((TextView) popup().getContentView().findViewById(R.id.tv_get)).getText().toString());
        popup().dismiss();
        // Dismissing the result popup finishes the screen.
        assertTrue(a.isFinishing());

        PayMethodActivity again = open().get();
        // A freshly opened screen reads the balances again: beans rise by 50 and gold falls from
        // 800.00 to 800 - 50 = 750.00.
        assertEquals(beans + 50, Double.parseDouble(text(again, R.id.tv_balance)), 0.001);
        assertTrue(text(again, R.id.tv_can_be_used).endsWith("750.00"));
    }

    @Test
    public void theScreenRefusesNoAmountNoAgreementAndMoreThanTheGold() {
        login("13800000001", "123456");
        PayMethodActivity a = open().get();
        custom(a, "0");
        click(a, R.id.btn_pay_ok);
        // An amount of 0 is refused with the wrong-amount toast, before any popup.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());

        // 900 is more than the 800.00 gold, but with the agreement unchecked that check runs first
        // and its toast wins.
        custom(a, "900");
        ((android.widget.CheckBox) a.findViewById(R.id.cb_choose)).setChecked(false);
        click(a, R.id.btn_pay_ok);
        assertEquals("请先阅读并同意充值协议", ShadowToast.getTextOfLatestToast());

        ((android.widget.CheckBox) a.findViewById(R.id.cb_choose)).setChecked(true);
        click(a, R.id.rl_gold);
        click(a, R.id.btn_pay_ok);
        // With the agreement ticked and gold chosen, 900 > 800 gives the insufficient-gold toast,
        // and no popup is shown.
        assertEquals("金豆余额不足！", ShadowToast.getTextOfLatestToast());
        assertNull(popup());

        custom(a, "50");
        // Typing 50 and then clearing the cell checks that an emptied cell does not keep the
        // earlier 50.
        custom(a, "");
        click(a, R.id.btn_pay_ok);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
    }

    @Test
    public void alipayAnswersUnpaidUnlessATestSetsItPaid() {
        login("13800000001", "123456");
        PayMethodActivity a = open().get();
        click(a, R.id.rl_ali);
        confirm(a);
        // Waits for a toast with the pay-result prefix, so an earlier unrelated toast does not end
        // the wait. While unpaid, the SDK answers code 6001.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付"));
        assertEquals("支付失败：6001", ShadowToast.getTextOfLatestToast());

        // Flips the switch and confirms again on the same screen, which must allow a second
        // attempt after a failure.
        PayTaskPaid.set(true);
        confirm(a);
        idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatSendsNothingWithoutTheAppAndWithItAnswersCancelledAndAPaidOrderIsConfirmedOnReturn() {
        login("13800000001", "123456");
        ActivityController<PayMethodActivity> c = open();
        double beans = Double.parseDouble(text(c.get(), R.id.tv_balance));
        // This first confirm happens before the WeChat package is installed.
        confirm(c.get());
        idleFor(500);
        // Pausing and resuming with isPay true mimics coming back from WeChat; since nothing was
        // sent, the screen reports that no payment is waiting.
        c.pause();
        WXPayEntryActivity.isPay = true;
        c.resume();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有待确认的支付", ShadowToast.getTextOfLatestToast());

        // The screen is reopened after the install so the WeChat app is present when WeChat is
        // chosen.
        install("com.tencent.mm");
        WXPayEntryActivity.isPay = false;
        c = open();
        click(c.get(), R.id.rl_weixin);
        confirm(c.get());
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.app.Activity reply = startNext();
        // The started activity must be WXPayEntryActivity, which finishes itself after answering;
        // with isPay false it toasts the failure prefix and no code.
        assertTrue(reply instanceof WXPayEntryActivity && reply.isFinishing());
        assertEquals("支付失败：", ShadowToast.getTextOfLatestToast());
        // A return with isPay false must not credit anything, so the balance read through a new
        // screen is unchanged.
        c.pause().resume();
        idleFor(500);
        assertEquals(beans, Double.parseDouble(text(open().get(), R.id.tv_balance)), 0.001);

        c.pause();
        // A return with isPay true confirms the waiting order: the screen finishes and the balance
        // grows by 100.
        WXPayEntryActivity.isPay = true;
        c.resume();
        idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(c.get().isFinishing());
        assertEquals(beans + 100, Double.parseDouble(text(open().get(), R.id.tv_balance)), 0.001);
    }

    @Test
    public void aSecondPackageTapBeforeTheGridRedrawsDoesNotCrash() {
        login("13800000001", "123456");
        PayMethodActivity a = Robolectric.buildActivity(PayMethodActivity.class).setup().get();
        idleUntil(() -> text(a, R.id.tv_balance).length() > 0);
        RecyclerView rv = a.findViewById(R.id.rv_gold);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        // The second package is tapped before another layout pass. It must not crash and must
        // leave the amount the first tap set.
        rv.getChildAt(0).findViewById(R.id.cb_price).performClick();
        String first = text(a, R.id.tv_should_pay);
        rv.getChildAt(1).findViewById(R.id.cb_price).performClick(); // before the grid is laid out again
        assertEquals(first, text(a, R.id.tv_should_pay));
    }

    @Test
    public void goldPaysACustomAmountInACommaDecimalLocale() {
        // The German locale formats decimals with a comma, yet the popup must still show 50.00.
        // The latest toast is the assert message, so a refusal prints its reason.
        Locale.setDefault(Locale.GERMANY);
        login("13800000001", "123456");
        PayMethodActivity a = Robolectric.buildActivity(PayMethodActivity.class).setup().get();
        idleUntil(() -> text(a, R.id.tv_balance).length() > 0);
        a.findViewById(R.id.rl_gold).performClick();
        idleFor(0);
        RecyclerView rv = a.findViewById(R.id.rv_gold);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        EditText et = rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.et_price);
        et.requestFocus();
        et.setText("50");
        a.findViewById(R.id.btn_pay_ok).performClick();
        idleFor(0);
        assertNotNull(ShadowToast.getTextOfLatestToast(), popup());
        assertEquals("50.00", ((TextView) popup().getContentView().findViewById(R.id.tv_should_pay)).getText().toString());
    }
}
