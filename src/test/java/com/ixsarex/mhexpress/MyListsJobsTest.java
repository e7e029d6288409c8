/*
 * Drives the user's own list screens through Robolectric against the test server, logged in as a
 * seeded user. Most tests start a screen from a throwaway caller, take the activity started next,
 * wait until a known title is drawn, then click a row and check the next screen or the server's
 * state. Some tests first write a record through the Retrofit api service and block on the answer,
 * so the list already contains it when it loads. Visible text is read by collecting every text
 * under the window's decor view.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.model.AddUserSubject;
import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.common.model.GetMyExchangeModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.ImgActivity;
import com.ixsarex.mhexpress.module.mine.myactive.MyActiveActivity;
import com.ixsarex.mhexpress.module.mine.myexchange.MyExchangeActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The user's lists: joined activities, mall exchanges, topics and sign-ups. */
@RunWith(RobolectricTestRunner.class)
public class MyListsJobsTest extends AppTestSupport {

    /**
     * A bare activity, set up only so the screens' start methods have a caller to launch from.
     */
    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Matches the whole string against each collected text, so a title that is only part of a
     * longer text does not count.
     */
    private static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void myActivitiesListTheJoinedOneAndARowOpensItsGroups() {
        login("13800000001", "123456");
        // With true the screen lists joined activities, so one seeded title must show and another
        // seeded title must stay absent.
        MyActiveActivity.start(caller(), true);
        Activity mine = startNext();
        idleUntil(() -> shows(mine, "欧洲杯竞猜嘉年华"));
        assertFalse(shows(mine, "暑期电影评鉴大赛"));

        RecyclerView list = mine.findViewById(R.id.rlv_mine_active);
        // The first row is the joined activity, and its id a2 must reach the groups screen through
        // the BUNDLE_KEY_ID extra.
        list.getChildAt(0).performClick();
        Activity groups = startNext();
        assertTrue(groups instanceof ActiveTopicListActivity);
        assertEquals("a2", groups.getIntent().getStringExtra("BUNDLE_KEY_ID"));
        idleUntil(() -> shows(groups, "法国夺冠"));
        assertTrue(shows(groups, "英格兰夺冠"));
    }

    @Test
    public void myActivitiesRetryAfterANetworkError() {
        login("13800000001", "123456");
        // Nothing listens on port 1 of the loopback, so the first load fails and the screen shows
        // its connection_failed text.
        System.setProperty("mhexpress.server", "http://127.0.0.1:1");
        MyActiveActivity.start(caller(), true);
        Activity mine = startNext();
        String failed = mine.getString(R.string.connection_failed);
        idleUntil(() -> shows(mine, failed));
        // The server URL is restored before the retry click so the second load reaches the test
        // server; the click lands on the view two levels above the error text.
        System.setProperty("mhexpress.server", server.url());
        ((View) mine.findViewById(R.id.tips_error_text).getParent().getParent()).performClick();
        idleUntil(() -> shows(mine, "欧洲杯竞猜嘉年华"));
        assertTrue(shows(mine, "欧洲杯竞猜嘉年华"));
    }

    @Test
    public void myExchangesShowTheShippingAndTheVirtualCard() {
        login("13800000001", "123456");
        ExchangeGoodsModel card = new ExchangeGoodsModel();
        card.setGoodsId("gd1");
        card.setGoodsName("10元话费充值卡");
        card.setGoodsType("0");
        // The order is created on the server first, blocking until it answers with result code
        // 200, so the list already includes it.
        assertEquals(200, HttpRetrofit.getInstance().apiService.insertGoodsOrder(card).toBlocking().single().getResultCode());

        MyExchangeActivity.start(caller());
        Activity mine = startNext();
        idleUntil(() -> shows(mine, "帆布袋"));
        assertTrue(shows(mine, "10元话费充值卡"));

        RecyclerView list = mine.findViewById(R.id.rlv_view);
        // Row 1 is the seeded shipped order and opens the shipping screen; row 0 is the order just
        // made, so the newest order comes first.
        list.getChildAt(1).findViewById(R.id.btn_query_logistics).performClick();
        Activity shipping = startNext();
        idleUntil(() -> shows(shipping, "承运公司：顺丰速运"));
        assertTrue(shows(shipping, "物流状态：已发货"));
        assertTrue(shows(shipping, "王小明"));

        list.getChildAt(0).findViewById(R.id.btn_query_logistics).performClick();
        Activity virtual = startNext();
        // The card number and password are produced on the server, so the first exchange of page 0
        // (size 10) is read back and the screen must show those same values.
        GetMyExchangeModel page = new GetMyExchangeModel();
        page.setPage(0);
        page.setSize(10);
        ExchangeBean.MyExchangesBean stored = HttpRetrofit.getInstance().apiService.getMyExchange(page).toBlocking()
                .single().getMessages().getMyExchanges().get(0);
        assertTrue(stored.getCardNo().startsWith("MH"));
        assertTrue(shows(virtual, stored.getCardNo()));
        assertTrue(shows(virtual, "充值卡密码：" + stored.getCardPassWord()));
    }

    @Test
    public void myTopicsDeleteAndOpenTheirDetailWithImages() {
        login("13800000001", "123456");
        AddUserSubject topic = new AddUserSubject();
        topic.setTitle("下周会降温吗");
        topic.setContent("预测下周气温。");
        // The image URL points at the test server so the detail screen later has an image to
        // click.
        topic.setImg1(server.url() + "/img/t1.png");
        assertEquals(200, HttpRetrofit.getInstance().apiService.addUserSubject(topic).toBlocking().single().getResultCode());

        TopicActivity.start(caller(), true);
        Activity mine = startNext();
        idleUntil(() -> shows(mine, "明天会下雨吗"));
        RecyclerView list = mine.findViewById(R.id.rlv_mine_topic);
        // Three rows: the topic just added plus two seeded ones.
        assertEquals(3, list.getAdapter().getItemCount());

        // The server refuses to delete the row 2 topic and says so in a toast, while the row 1
        // topic is deleted.
        list.getChildAt(2).findViewById(R.id.item_delete).performClick();
        idleUntil(() -> "该话题不能删除".equals(ShadowToast.getTextOfLatestToast()));
        list.getChildAt(1).findViewById(R.id.item_delete).performClick();
        idleUntil(() -> !shows(mine, "明天会下雨吗"));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // A fresh screen reloads from the server, which shows the delete reached it rather than
        // only leaving the adapter.
        TopicActivity again = Robolectric.buildActivity(TopicActivity.class).setup().get();
        idleUntil(() -> shows(again, "哪支球队能进入欧洲杯四强"));
        assertFalse(shows(again, "明天会下雨吗"));

        // Row 0 is the topic added above, so its detail carries that title, content and image.
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        Activity detail = startNext();
        idleUntil(() -> shows(detail, "下周会降温吗"));
        assertTrue(shows(detail, "预测下周气温。"));
        detail.findViewById(R.id.iv_img1).performClick();
        // Only the started intent is checked; the image screen itself is not built.
        Intent img = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImgActivity.class.getName(), img.getComponent().getClassName());
        assertEquals(server.url() + "/img/t1.png", img.getStringExtra("BUNDLE_KEY_URL"));
    }

    @Test
    public void mySignUpsListTheUsersEnrolmentAndItsDetail() {
        login("13800000001", "123456");
        // With false the same screen and list id show the user's sign-ups instead of topics.
        TopicActivity.start(caller(), false);
        Activity mine = startNext();
        idleUntil(() -> shows(mine, "暑期电影评鉴大赛报名"));
        ((RecyclerView) mine.findViewById(R.id.rlv_mine_topic)).getChildAt(0).findViewById(R.id.card_view).performClick();
        Activity detail = startNext();
        idleUntil(() -> shows(detail, "希望参加评鉴大赛。"));
        assertTrue(shows(detail, "暑期电影评鉴大赛报名"));
    }
}
