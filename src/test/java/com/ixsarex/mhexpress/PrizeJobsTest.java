/*
 * Tests the prize list: opening a box, claiming a virtual prize that changes account figures, and
 * receiving physical prizes with a delivery address, then viewing one received prize's detail. The
 * list screen is kept as a controller so a pause and resume can reload it after a claim, and each
 * row is found by its prize name and checked through its action button's text. Account figures are
 * read from fresh PayMethodActivity screens before and after.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsarex.mhexpress.module.find.integral.address.manager.AddressManagerActivity;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;
import com.ixsarex.mhexpress.module.mine.prize.getprizedetail.PrizeDetailActivty;
import com.ixsarex.mhexpress.module.mine.prize.getprizereceive.ReceiveActivty;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Prizes (PrizeActivity): opening boxes, claiming virtual and physical prizes, a received prize's detail. */
@RunWith(RobolectricTestRunner.class)
public class PrizeJobsTest extends AppTestSupport {

    @After
    public void settle() {
        // Runs any tasks still pending after each test.
        idleFor(0);
    }

    private static ActivityController<PrizeActivity> open() {
        // The start method only records an intent, so the screen is built from that intent and its
        // controller kept for later reloads.
        PrizeActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityController<PrizeActivity> c = Robolectric.buildActivity(PrizeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Waits until the list shows any text, meaning the prizes have loaded.
        idleUntil(() -> texts(c.get().findViewById(R.id.recycler_view)).size() > 0);
        return c;
    }

    /** The action button of the row of this prize. */
    private static TextView opt(Activity a, String prize) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Only rows currently attached to the list are searched, so the prize must be among them.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(prize)) {
                return rv.getChildAt(i).findViewById(R.id.tv_prize_opt);
            }
        }
        throw new AssertionError(prize + " not in " + texts(rv));
    }

    /** Waits for the row's button to read the text after a reload. */
    private static void await(Activity a, String prize, String text) {
        // Both the row and the button text are checked, because a reload rebuilds the rows.
        idleUntil(() -> texts(a.findViewById(R.id.recycler_view)).contains(prize) && text.equals(opt(a, prize).getText().toString()));
        assertEquals(text, opt(a, prize).getText().toString());
    }

    private static String popupText() {
        // All texts of the latest popup joined into one string, so a prize name can be found
        // within it.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return texts(p.getContentView()).toString();
    }

    @Test
    public void aVirtualBoxAndAVirtualPrizeAreCreditedToTheAccount() {
        login("13800000001", "123456");
        PayMethodActivity pay = Robolectric.buildActivity(PayMethodActivity.class).setup().get();
        idleUntil(() -> ((TextView) pay.findViewById(R.id.tv_balance)).getText().length() > 0);
        // The balance before any claim, for comparing afterwards.
        double beans = Double.parseDouble(((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());

        PrizeActivity a = open().get();
        assertEquals("开启宝箱", opt(a, "100未来豆").getText().toString());
        // Opening this box shows a popup naming its content, and the row's button then reads
        // "已领取".
        opt(a, "100未来豆").performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(popupText().contains("100未来豆"));
        await(a, "100未来豆", "已领取");

        opt(a, "500金豆").performClick();
        idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        await(a, "500金豆", "已领取");

        PayMethodActivity after = Robolectric.buildActivity(PayMethodActivity.class).setup().get();
        idleUntil(() -> ((TextView) after.findViewById(R.id.tv_balance)).getText().length() > 0);
        // The balance has grown by exactly 100 from the box, while the other prize shows in the
        // tv_can_be_used figure, which must end with 1300.00.
        assertEquals(beans + 100, Double.parseDouble(((TextView) after.findViewById(R.id.tv_balance)).getText().toString()), 0.001);
        assertTrue(((TextView) after.findViewById(R.id.tv_can_be_used)).getText().toString().endsWith("1300.00"));
    }

    @Test
    public void physicalPrizesAreReceivedWithAnAddressAndShowTheirDetail() {
        login("13800000002", "123456");
        ActivityController<PrizeActivity> c = open();
        PrizeActivity a = c.get();

        opt(a, "蓝牙耳机").performClick();
        // Clicking starts the receive screen, built here from the started intent with its
        // controller kept.
        ActivityController<ReceiveActivty> rc = Robolectric.buildActivity(ReceiveActivty.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ReceiveActivty receive = rc.get();
        idleUntil(() -> texts(receive.getWindow().getDecorView()).contains("活动名称：春季预测挑战赛"));
        // The screen first shows the user's seeded address.
        assertTrue(texts(receive.getWindow().getDecorView()).contains("收货地址：北京市北京市海淀区中关村街道中关村大街27号"));
        receive.findViewById(R.id.tv_update_address).performClick();
        idleFor(0);
        Activity pick = startNext();
        assertTrue(pick instanceof AddressManagerActivity);
        RecyclerView list = pick.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() > 1);
        // Picking row 1 of the address list finishes the picker and returns to the receive screen.
        list.getChildAt(1).performClick();
        assertTrue(pick.isFinishing());
        // Pausing and resuming the receive screen makes it show the address just picked.
        rc.pause().resume();
        assertTrue(texts(receive.getWindow().getDecorView()).contains("收货地址：上海市上海市浦东新区张江镇科苑路88号"));
        receive.findViewById(R.id.bt_receive_enter).performClick();
        idleUntil(receive::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Reloads the prize list after the claim, so the row's button turns to "查看详情" and now
        // opens the detail.
        c.pause().resume();
        await(a, "蓝牙耳机", "查看详情");
        opt(a, "蓝牙耳机").performClick();
        Activity detail = startNext();
        assertTrue(detail instanceof PrizeDetailActivty);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("上海市上海市浦东新区张江镇科苑路88号"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The detail shows the activity name, the recipient with the mobile, and the address
        // picked earlier.
        assertTrue(shown.containsAll(Arrays.asList("活动名称：春季预测挑战赛", "李华       13800000002", "上海市上海市浦东新区张江镇科苑路88号")));

        // This box first opens a popup, then its row turns to "立即领取" and opens the receive screen,
        // with the seeded recipient already filled in.
        opt(a, "电影主题马克杯").performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(popupText().contains("电影主题马克杯"));
        await(a, "电影主题马克杯", "立即领取");
        opt(a, "电影主题马克杯").performClick();
        Activity box = startNext();
        idleUntil(() -> texts(box.getWindow().getDecorView()).contains("收货人：李华"));
        box.findViewById(R.id.bt_receive_enter).performClick();
        idleUntil(box::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        c.pause().resume();
        await(a, "电影主题马克杯", "已领取");
    }
}
