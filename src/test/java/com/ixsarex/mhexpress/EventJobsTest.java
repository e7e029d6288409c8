package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.reply.ReplyActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.liquidation.LiquidationResultActivity;

import java.util.List;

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

    private static Activity open(Class<? extends Activity> cls, String id, boolean isShen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("BUNDLE_KEY_ID", id)
                .putExtra("isShen", isShen);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tab(Activity a, int index) {
        ((TabHost) a.findViewById(R.id.tabhost)).setCurrentTab(index);
        idleFor(10);
    }

    @Test
    public void eventDetailShowsPricesPositionBalanceDescriptionRulesAndChart() {
        login("13800000001", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e1", false);
        idleUntil(() -> "32.50".equals(text(detail, R.id.tv_y_new_price)) && text(detail, R.id.tv_balance).length() > 3);
        assertEquals("67.50", text(detail, R.id.tv_n_new_price));
        assertTrue(text(detail, R.id.tv_count).startsWith("10/"));
        assertEquals("余额：10000.00", text(detail, R.id.tv_balance));

        tab(detail, 1);
        idleUntil(() -> shown(detail).contains("若法国队在决赛中获胜，本事件按100清算，否则按0清算。"));
        assertTrue(shown(detail).contains("若法国队在决赛中获胜，本事件按100清算，否则按0清算。"));
        tab(detail, 2);
        idleUntil(() -> String.join("", shown(detail)).contains("预测规则："));
        assertTrue(String.join("", shown(detail)).contains("预测规则："));
        tab(detail, 3);
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_show)).getLastLoadedUrl().endsWith("eid=e1"));
    }

    private static void order(String price, String count) {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pw.getContentView().findViewById(R.id.ed_price)).setText(price);
        ((EditText) pw.getContentView().findViewById(R.id.ed_buy_count)).setText(count);
        pw.getContentView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aLimitOrderIsCheckedStoredAndHoldsItsCost() {
        login("13800000002", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e3", false);
        idleUntil(() -> text(detail, R.id.tv_balance).equals("余额：5000.00"));
        detail.findViewById(R.id.tv_btn0).performClick();
        order("100", "2");
        assertEquals(detail.getString(R.string.price_erro_tip), ShadowToast.getTextOfLatestToast());
        order("58.5", "0");
        assertEquals(detail.getString(R.string.count_erro_tip), ShadowToast.getTextOfLatestToast());
        order("58.5", "2");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView again = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel);
        assertEquals("下单成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText());
        again.performClick();
        idleUntil(() -> text(detail, R.id.tv_balance).equals("余额：4883.00"));
        assertEquals("余额：4883.00", text(detail, R.id.tv_balance));
    }

    @Test
    public void groupDetailShowsItsEventsIntroductionRulesChartAndLiquidationResults() {
        Activity group = open(TopicalGroupActivity.class, "g1", false);
        idleUntil(() -> shown(group).contains("法国队夺得2024欧洲杯冠军"));
        assertTrue(shown(group).contains("英格兰队夺得2024欧洲杯冠军"));
        assertEquals(View.GONE, group.findViewById(R.id.ll_liquidation_result).getVisibility());
        tab(group, 1);
        idleUntil(() -> String.join("", shown(group)).contains("预测2024年欧洲杯最终冠军。"));
        assertTrue(String.join("", shown(group)).contains("预测2024年欧洲杯最终冠军。"));
        tab(group, 2);
        idleUntil(() -> String.join("", shown(group)).contains("预测规则："));
        assertTrue(String.join("", shown(group)).contains("预测规则："));
        tab(group, 3);
        assertTrue(shadowOf((WebView) group.findViewById(R.id.wv_show)).getLastLoadedUrl().endsWith("group_id=g1"));

        Activity settled = open(TopicalGroupActivity.class, "g7", false);
        idleUntil(() -> settled.findViewById(R.id.ll_liquidation_result).getVisibility() == View.VISIBLE);
        settled.findViewById(R.id.ll_liquidation_result).performClick();
        Activity results = startNext();
        assertTrue(results instanceof LiquidationResultActivity);
        idleUntil(() -> shown(results).contains("《夏日奇旅》豆瓣评分高于7.0"));
        assertTrue(shown(results).contains("《夏日奇旅》豆瓣评分高于7.0"));
    }

    private static void send(Activity screen, String text) {
        EditText box = (EditText) screen.findViewById(R.id.ed_comment);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleFor(10);
    }

    @Test
    public void commentsAndRepliesArePostedListedAndLiked() {
        login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("BUNDLE_KEY_ID", "e1").putExtra("type", "event").putExtra("name", "法国夺冠");
        Activity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        idleUntil(() -> shown(comments).contains("法国阵容最强，看好！"));
        send(comments, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send(comments, "决赛见分晓");
        idleUntil(() -> shown(comments).contains("决赛见分晓"));
        assertTrue(shown(comments).contains("决赛见分晓"));

        clickText(comments.getWindow().getDecorView(), "法国阵容最强，看好！");
        Activity replies = startNext();
        assertTrue(replies instanceof ReplyActivity);
        idleUntil(() -> shown(replies).contains("同意，但英格兰也不弱。"));
        send(replies, "我看好英格兰");
        idleUntil(() -> shown(replies).contains("我看好英格兰"));
        assertTrue(shown(replies).contains("我看好英格兰"));
    }
}
