/*
 * Covers the message screens. messages starts MessageActivity from a throwaway Activity, takes the
 * screen that was started and waits until a category label appears; category clicks a row's card
 * and waits for the detail list to fill. unread reads a category's badge, and shown counts adapter
 * items. The first test checks the counts of the three categories before and after opening the
 * second one, whose badge must then disappear. The second test inserts an exchange order through
 * the API to raise the trade count to three, then swipe-deletes one message and clears another
 * category.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.message.MessageActivity;
import com.ixsarex.mhexpress.module.message.detail.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages: three categories with unread counts, a category's messages (read on opening), swipe-delete, clear all. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends AppTestSupport {

    /**
     * The plain Activity serves only as the context that MessageActivity.start launches from.
     */
    private static Activity messages() {
        MessageActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity a = startNext();
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("公告消息"));
        return a;
    }

    /**
     * getChildAt indexes laid-out children, so index i matches adapter position i only while the
     * list is unscrolled and rows 0 to 2 are all laid out.
     */
    private static View row(Activity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    /** The unread badge of category row i, or "" when hidden. */
    private static String unread(Activity a, int i) {
        TextView tip = row(a, i).findViewById(R.id.tv_unread_number_tip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    private static Activity category(Activity list, int i) {
        row(list, i).findViewById(R.id.card_view).performClick();
        Activity detail = startNext();
        idleUntil(() -> ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildCount() > 0);
        return detail;
    }

    /**
     * Uses getItemCount rather than getChildCount, so messages not laid out are counted too.
     */
    private static int shown(Activity detail) {
        return ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void categoriesShowUnreadCountsAndReadingOneMarksItReadOnTheServer() {
        login("13800000001", "123456");
        Activity list = messages();
        assertEquals("1", unread(list, 0));
        assertEquals("2", unread(list, 1));
        assertEquals("1", unread(list, 2));
        assertTrue(texts(row(list, 2)).contains("您提交的话题《哪支球队能进入欧洲杯四强》已通过审核"));

        Activity trade = category(list, 1);
        assertEquals(2, shown(trade));
        assertTrue(texts(trade.getWindow().getDecorView()).contains("成交通知"));

        // A freshly started MessageActivity reloads the counts. The empty badge at index 1 shows
        // that the read state was kept on the server, not only in the closed screen.
        Activity again = messages();
        assertEquals("1", unread(again, 0));
        assertEquals("", unread(again, 1));
        assertEquals("1", unread(again, 2));
    }

    @Test
    public void swipeDeleteRemovesOneMessageAndClearAllEmptiesACategory() {
        login("13800000001", "123456");
        ExchangeGoodsModel card = new ExchangeGoodsModel();
        card.setGoodsId("gd1");
        card.setGoodsName("10元话费充值卡");
        card.setGoodsType("0");
        // toBlocking().single() waits for the insert to finish before the list loads, taking the
        // trade count from 2 to 3.
        HttpRetrofit.getInstance().apiService.insertGoodsOrder(card).toBlocking().single();
        Activity list = messages();
        assertEquals("3", unread(list, 1));

        Activity trade = category(list, 1);
        assertEquals(3, shown(trade));
        ((RecyclerView) trade.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.item_delete).performClick();
        idleUntil(() -> shown(trade) == 2);
        assertFalse(texts(trade.getWindow().getDecorView()).contains("兑换成功"));

        Activity system = category(list, 2);
        // The right-hand toolbar action clears every message in this category.
        system.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> shown(system) == 0);

        // Reopening from scratch shows that both deletions persisted: the system row no longer
        // previews the approved-topic text, and the trade category is back to 2.
        Activity again = messages();
        assertFalse(texts(row(again, 2)).contains("您提交的话题《哪支球队能进入欧洲杯四强》已通过审核"));
        assertEquals(2, shown(category(again, 1)));
    }
}
