/*
 * Drives one user path through the activity screens under Robolectric. The test logs in and reads
 * the bean balance from an event detail screen. It then opens an activity from the home list,
 * moves to its group list and joins by confirming the payment dialog. Next it opens a group and
 * the ranking, and finally checks that the balance fell by exactly the ticket price. Each screen
 * is built from the intent the previous one started, and idleUntil waits for loaded text before
 * any click.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.module.home.Active.ActiveFromHomeActivity;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.detail.active.chart.ActiveChartActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Activities: the list, a detail, joining one with its ticket, its groups and its ranking. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest extends AppTestSupport {

    /**
     * The decor view is used so that texts and clickText search the whole window.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The user's beans as the event detail of a shared group shows them. */
    private static double balance() {
        // Opens a fresh detail screen on every call so the balance is reloaded. It waits until the
        // label matches the pattern, then parses what follows the three-character prefix; for
        // example, 余额：250.5 gives 250.5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicalDetailActivity.class).putExtra("BUNDLE_KEY_ID", "e3");
        Activity detail = Robolectric.buildActivity(TopicalDetailActivity.class, intent).setup().get();
        TextView balance = (TextView) detail.findViewById(R.id.tv_balance);
        idleUntil(() -> balance.getText().toString().matches("余额：[0-9.]+"));
        return Double.parseDouble(balance.getText().toString().substring(3));
    }

    @Test
    public void joiningAPaidActivityChargesItsTicketOnceAndOpensItsGroupsAndRanking() {
        login("13800000001", "123456");
        // Read before joining, so the final check compares against the same screen's figure.
        double before = balance();
        Activity list = Robolectric.buildActivity(ActiveFromHomeActivity.class).setup().get();
        idleUntil(() -> texts(root(list)).contains("暑期电影评鉴大赛"));
        clickText(root(list), "暑期电影评鉴大赛");
        Activity detail = startNext();
        assertTrue(detail instanceof ActiveActivity);
        idleUntil(() -> texts(root(detail)).contains("2024暑期档电影口碑评鉴大赛"));
        detail.findViewById(R.id.btn_active_detail_right).performClick();
        Activity groups = startNext();
        assertTrue(groups instanceof ActiveTopicListActivity);
        idleUntil(() -> texts(root(groups)).contains("暑期电影"));

        // Tapping ll_order starts the join. The dialog states the 100.0 ticket price that the last
        // assertion subtracts.
        groups.findViewById(R.id.ll_order).performClick();
        MaterialDialog pay = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("参加该活动需要支付100.0未来豆，是否继续？", pay.getContentView().getText().toString());
        pay.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming closes the payment dialog, and the join result opens a new one. Waiting for a
        // different latest dialog avoids reading the old one.
        idleUntil(() -> ShadowDialog.getLatestDialog() != pay);
        Dialog joined = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您成功参加该活动！", ((MaterialDialog) joined).getTitleView().getText().toString());
        ((MaterialDialog) joined).getActionButton(DialogAction.POSITIVE).performClick();

        clickText(root(groups), "暑期电影");
        Activity group = startNext();
        assertTrue(group instanceof TopicalGroupActivity);
        assertEquals("g3", group.getIntent().getStringExtra("BUNDLE_KEY_ID"));

        groups.findViewById(R.id.ll_rank).performClick();
        Activity rank = startNext();
        assertTrue(rank instanceof ActiveChartActivity);
        idleUntil(() -> texts(root(rank)).contains("我的排名：2"));
        assertTrue(texts(root(rank)).contains("预言家小王"));

        // The 0.001 tolerance absorbs double rounding, while a ticket charged twice would miss by
        // 100.
        assertEquals(before - 100, balance(), 0.001);
    }
}
