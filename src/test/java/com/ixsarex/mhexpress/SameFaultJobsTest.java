package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.home.TopicalAdapter;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;
import com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial.ExchangeDetail2Activity;
import com.ixsarex.mhexpress.module.mine.myexchange.MyExchangeActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterPwdActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Faults met again in other screens: stale row taps, comma decimals, double follow taps, restored screens. */
@RunWith(RobolectricTestRunner.class)
public class SameFaultJobsTest extends AppTestSupport {
    private static final Locale START_LOCALE = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(START_LOCALE);
    }

    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Activity open(Class<? extends Activity> cls, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("BUNDLE_KEY_ID", id);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static boolean shows(Activity a, String text) {
        return String.join(" ", texts(a.getWindow().getDecorView())).contains(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** What a new process holds in a static that only start() had set. */
    private static void resetStatic(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void aSecondPackageTapBeforeTheGridRedrawsDoesNotCrash() {
        login("13800000001", "123456");
        PayMethodActivity a = Robolectric.buildActivity(PayMethodActivity.class).setup().get();
        idleUntil(() -> text(a, R.id.tv_balance).length() > 0);
        RecyclerView rv = a.findViewById(R.id.rv_gold);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.getChildAt(0).findViewById(R.id.cb_price).performClick();
        String first = text(a, R.id.tv_should_pay);
        rv.getChildAt(1).findViewById(R.id.cb_price).performClick(); // before the grid is laid out again
        assertEquals(first, text(a, R.id.tv_should_pay));
    }

    @Test
    public void goldPaysACustomAmountInACommaDecimalLocale() {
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

    @Test
    public void buyingNoInACommaDecimalLocaleOpensTheOrderAtADotPrice() {
        Locale.setDefault(Locale.GERMANY);
        login("13800000002", "123456");
        Activity detail = open(TopicalDetailActivity.class, "e3");
        idleUntil(() -> text(detail, R.id.tv_balance).length() > 3 && text(detail, R.id.tv_btn1).length() > 0);
        detail.findViewById(R.id.tv_btn1).performClick();
        popup().getContentView().findViewById(R.id.tb).performClick(); // limit order, which fills in the best price
        String price = ((EditText) popup().getContentView().findViewById(R.id.ed_price)).getText().toString();
        assertTrue(price, price.matches("[0-9]+\\.[0-9]{2}"));
    }

    @Test
    public void aRecycledGroupRowWithoutChangeGetsTheLayoutColourBack() {
        Activity host = caller();
        ArrayList<HomeBeanV3.EventGroupEntitysBean> groups = new ArrayList<>();
        for (int updown : new int[]{1, 0}) {
            HomeBeanV3.EventGroupEntitysBean.EventListBean event = new HomeBeanV3.EventGroupEntitysBean.EventListBean();
            event.setCurrentPrice("40");
            event.setScope("1.5");
            event.setUpdown(updown);
            HomeBeanV3.EventGroupEntitysBean group = new HomeBeanV3.EventGroupEntitysBean();
            group.setGroupEventType("1");
            group.setEventList(new ArrayList<>(Arrays.asList(event)));
            groups.add(group);
        }
        TopicalAdapter adapter = new TopicalAdapter(host, groups);
        TopicalAdapter.GroupViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        TextView change = holder.itemView.findViewById(R.id.tv_y_up_down0);
        int layoutColour = change.getCurrentTextColor();
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1); // the same row, recycled
        assertEquals(layoutColour, change.getCurrentTextColor());
        assertEquals(layoutColour, ((TextView) holder.itemView.findViewById(R.id.tv_n_up_down0)).getCurrentTextColor());
    }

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
        Activity event = open(TopicalDetailActivity.class, "e1");
        idleUntil(() -> text(event, R.id.tv_balance).length() > 3);
        tapFollowTwice(event);
        assertTrue(TopicalDetailFragment.isFollow);

        Activity group = open(TopicalGroupActivity.class, "g3");
        idleUntil(() -> shows(group, "暑期档电影口碑评鉴"));
        tapFollowTwice(group);
        assertTrue(TopicalListFragment.isFollow);
    }

    @Test
    public void aRestoredTopicsScreenStillListsTopics() {
        login("13800000001", "123456");
        TopicActivity.start(caller(), true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicActivity.mIsTopical = false; // a new process
        Activity mine = Robolectric.buildActivity(TopicActivity.class, started).setup().get();
        idleUntil(() -> shows(mine, "明天会下雨吗"));
        assertTrue(shows(mine, "明天会下雨吗"));
        assertFalse(shows(mine, "暑期电影评鉴大赛报名"));
    }

    @Test
    public void aRestoredCardScreenStillShowsTheCard() throws Exception {
        login("13800000001", "123456");
        ExchangeGoodsModel card = new ExchangeGoodsModel();
        card.setGoodsId("gd1");
        card.setGoodsName("10元话费充值卡");
        card.setGoodsType("0");
        assertEquals(200, HttpRetrofit.getInstance().apiService.insertGoodsOrder(card).toBlocking().single().getResultCode());
        MyExchangeActivity.start(caller());
        Activity mine = startNext();
        idleUntil(() -> shows(mine, "10元话费充值卡"));
        ((RecyclerView) mine.findViewById(R.id.rlv_view)).getChildAt(0).findViewById(R.id.btn_query_logistics).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        resetStatic(ExchangeDetail2Activity.class, "mExchangeListBean");
        Activity virtual = Robolectric.buildActivity(ExchangeDetail2Activity.class, started).setup().get();
        assertTrue(text(virtual, R.id.tv_card_id).startsWith("MH"));
    }

    @Test
    public void aRestoredPasswordStepStillRegistersThePhone() throws Exception {
        String phone = "13900000008";
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) reg.findViewById(R.id.et_register_tel)).setText(phone);
        reg.findViewById(R.id.btn_register_send_code).performClick();
        idleUntil(() -> popup() != null);
        RegisterJobsTest.solvePuzzle();
        idleUntil(() -> server.smsCode(phone, "0") != null);
        ((EditText) reg.findViewById(R.id.et_register_code)).setText(server.smsCode(phone, "0"));
        reg.findViewById(R.id.btn_register_enter).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        RegisterActivity.account = null; // a new process
        RegisterActivity.mCountryCode = "8600";
        resetStatic(RegisterPwdActivity.class, "mCode");
        RegisterPwdActivity pwd = Robolectric.buildActivity(RegisterPwdActivity.class, started).setup().get();
        ((EditText) pwd.findViewById(R.id.et_register_pwd)).setText("abc12345");
        ((EditText) pwd.findViewById(R.id.et_register_rey_pwd)).setText("abc12345");
        pwd.findViewById(R.id.btn_register_reg).performClick();
        idleUntil(() -> AppContext.getInstance().isLogin());
        assertTrue(AppContext.getInstance().isLogin());
        assertEquals("86", server.userField(phone, "countryCode"));
    }
}
