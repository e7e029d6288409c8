/*
 * Checks the cash screen and the withdrawal screen against the local server, each time logged in
 * through the real login screen as one of two accounts. openCash builds CashDetailActivity with
 * its title extra and waits until both the statement list and the balance label are filled from
 * replies. click taps a view and then runs whatever the tap posted. The first account shows a
 * bound account and a balance of 68.00; the second has none bound. The withdrawal test reads the
 * SMS code from standard output, so it swaps System.out for a buffer while the code is sent.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.ixsarex.mhexpress.module.mine.cash.withdraw.WithDrawCashActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cash (CashDetailActivity: balance, statement, the bound Alipay account or its binding) and withdrawal (WithDrawCashActivity). */
@RunWith(RobolectricTestRunner.class)
public class CashJobsTest extends AppTestSupport {

    @After
    public void settle() {
        idleFor(0);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // idleFor(0) runs posts that are already due, such as a toast or a started Intent from the
        // click, without moving the clock.
        idleFor(0);
    }

    private static CashDetailActivity openCash() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CashDetailActivity.class)
                .putExtra("BUNDLE_KEY_TITLE", "现金明细");
        CashDetailActivity a = Robolectric.buildActivity(CashDetailActivity.class, i).setup().get();
        // Waiting for the label to differ from its bare prefix, with a non-empty list, means both
        // the balance and the statement have arrived.
        idleUntil(() -> texts(a.findViewById(R.id.rlv_wlb_detail)).size() > 0
                && !"现金余额：".equals(((TextView) a.findViewById(R.id.tv_invite_num)).getText().toString()));
        return a;
    }

    @Test
    public void cashShowsBalanceAndStatementAndWithdrawsToTheBoundAccountOrGoesToTheRefusingAlipayAuth() {
        login("13800000001", "123456");
        CashDetailActivity a = openCash();
        assertEquals("现金余额：68.00", ((TextView) a.findViewById(R.id.tv_invite_num)).getText().toString());
        assertTrue(texts(a.findViewById(R.id.rlv_wlb_detail)).containsAll(java.util.Arrays.asList("活动奖金", "+63.00", "新手红包")));
        click(a, R.id.tv_charge);
        Activity w = startNext();
        assertTrue(w instanceof WithDrawCashActivity);
        assertEquals("wang@example.com", ((TextView) w.findViewById(R.id.tv_ali_account)).getText().toString());
        assertEquals("王小明", ((TextView) w.findViewById(R.id.tv_real_name)).getText().toString());

        // Logging in as the second account replaces the stored token, so the next openCash shows
        // that account's cash.
        login("13800000002", "123456");
        click(openCash(), R.id.tv_charge);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("授权失败"));
        // A refused authorization must leave no started screen behind.
        assertEquals(null, startNext());
    }

    @Test
    public void withdrawStepsBy20WithinTheBalanceAndNeedsTheSmsCode() {
        login("13800000001", "123456");
        click(openCash(), R.id.tv_charge);
        Activity w = startNext();
        TextView amount = w.findViewById(R.id.tv_withdraw_money);
        // The amount starts at the minimum of 20 and moves in steps of 20.
        assertEquals("20", amount.getText().toString());
        click(w, R.id.iv_reduce);
        assertEquals("最小提现金额为20元", ShadowToast.getTextOfLatestToast());
        click(w, R.id.iv_add);
        click(w, R.id.iv_add);
        click(w, R.id.iv_add);
        // The balance is 68.00: the first two adds go 20→40→60, the third would reach 80, which is
        // above 68, so it is refused and 60 stays.
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        assertEquals("60", amount.getText().toString());

        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer at once, so the idleUntil check can
        // see it.
        System.setOut(new PrintStream(console, true));
        try {
            click(w, R.id.btn_send_code);
            idleUntil(() -> console.toString().contains("SMS code for 13800000001 (type 5)"));
        } finally {
            // Restoring in finally puts standard output back even when the wait fails.
            System.setOut(out);
        }
        // Captures the digits after the colon of the printed line; m.find() fails the test if no
        // code was printed.
        Matcher m = Pattern.compile("SMS code for 13800000001 \\(type 5\\): (\\d+)").matcher(console.toString());
        assertTrue(m.find());

        ((EditText) w.findViewById(R.id.ed_code)).setText("000000".equals(m.group(1)) ? "111111" : "000000");
        click(w, R.id.btn_withdraw);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) w.findViewById(R.id.ed_code)).setText(m.group(1));
        click(w, R.id.btn_withdraw);
        idleUntil(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful withdrawal finishes the screen.
        assertTrue(w.isFinishing());
        CashDetailActivity after = openCash();
        // 68.00 − 60 = 8.00, and the statement must gain a -60.00 row.
        assertEquals("现金余额：8.00", ((TextView) after.findViewById(R.id.tv_invite_num)).getText().toString());
        assertTrue(texts(after.findViewById(R.id.rlv_wlb_detail)).contains("-60.00"));
    }
}
