/*
 * Covers the home tab of MainActivity and the screens reached from it. These include the shortcut
 * grid and rows, daily sign-in, the new-user red packet flow through the guide to the cash detail,
 * ForecastActivity tabs, the two web view activities and their script bridge, and server selection
 * and token handling. home builds MainActivity and waits for a known group title before clearing
 * queued intents, so each test starts from a loaded page with an empty intent queue. Some tests
 * replace the backend with an unreachable address through mhexpress.server. Others run a local JDK
 * HttpServer answering with an error page or an empty index, which a finally block stops.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.SelectSeverActivity;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.home.HomeFragmentNew;
import com.ixsarex.mhexpress.module.home.HomeViewPageFragment;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.forecast.child.ChildFragment;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab: its lists and shortcuts, sign-in, the new-user red packet, the forecast lists, web pages, the server list, the token refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTestSupport {

    /**
     * The index arrives asynchronously after setup, so readiness is the 欧洲杯冠军 group title
     * appearing anywhere in the decor view.
     */
    private static ActivityController<MainActivity> home() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> texts(main.get().getWindow().getDecorView()).contains("欧洲杯冠军"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the storage permission request
        return main;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The latest popup the application showed, or null before any; used both to wait for a popup
     * and to read it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Swipes the shortcut grid to its second page of four. */
    private static void secondShortcutPage(View root) {
        // Scrolling by one full grid width moves the horizontal grid exactly one page, bringing in
        // shortcuts that are not on the first page, such as 签到.
        RecyclerView grid = (RecyclerView) root.findViewById(R.id.recycler_classfly);
        grid.scrollBy(grid.getWidth(), 0);
        idleFor(100);
    }

    @Test
    public void homeShowsGroupsAndItsShortcutsAndRowsOpenTheirScreens() {
        View root = home().get().getWindow().getDecorView();
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("A股周线", "暑期电影", "折叠屏申购")));

        View grid = root.findViewById(R.id.recycler_classfly);
        clickText(grid, "评鉴");
        Intent forecast = next();
        assertEquals(ForecastActivity.class.getName(), forecast.getComponent().getClassName());
        assertEquals("PJ", forecast.getStringExtra("type"));
        clickText(grid, "任务");
        assertNull(next());
        assertEquals("去登录", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_enter)).getText());

        clickText(root, "A股周线");
        Intent event = next();
        assertEquals(TopicalDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("e3", event.getStringExtra("BUNDLE_KEY_ID"));
        clickText(root, "欧洲杯冠军");
        Intent group = next();
        assertEquals(TopicalGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("g1", group.getStringExtra("BUNDLE_KEY_ID"));
    }

    @Test
    public void dailySignInCreditsOnceADay() {
        login("13800000002", "123456");
        View root = home().get().getWindow().getDecorView();
        secondShortcutPage(root);
        clickText(root, "签到");
        idleUntil(() -> popup() != null);
        assertTrue(texts(popup().getContentView()).contains("奖励您10未来豆"));
        popup().dismiss();

        clickText(root, "签到");
        idleUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newUserRedPacketIsCreditedOnceAndShownInTheCashDetail() {
        HomeFragmentNew.isFirst = true; // a fresh start of the app
        login("13800000003", "123456");
        ActivityController<MainActivity> main = home();
        PopupWindow packet = popup();
        assertTrue(String.join(" ", texts(packet.getContentView())).contains("5.00元红包"));
        packet.getContentView().findViewById(R.id.tv_receive).performClick();
        packet.getContentView().findViewById(R.id.tv_next_receive).performClick();

        Activity guide = startNext();
        assertTrue(guide instanceof PlayActivity);
        for (int i = 0; i < 3; i++) {
            guide.findViewById(R.id.iv_next).performClick();
            idleFor(1000);
        }
        guide.findViewById(R.id.iv_close1).performClick();
        main.pause().resume();
        // Drops intents queued so far, so startNext below reaches the screen that the receive
        // click opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        popup().getContentView().findViewById(R.id.tv_receive).performClick();
        idleUntil(() -> "新手红包领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新手红包领取成功", ShadowToast.getTextOfLatestToast());

        Activity cash = startNext();
        assertTrue(cash instanceof CashDetailActivity);
        idleUntil(() -> texts(cash.getWindow().getDecorView()).contains("新手红包"));
        assertTrue(texts(cash.getWindow().getDecorView()).contains("新手红包"));
    }

    /**
     * Opens ForecastActivity for one type and waits until its five classify tabs exist, since they
     * appear after the classify request returns.
     */
    private static ForecastActivity forecast(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForecastActivity.class).putExtra("type", type);
        ForecastActivity screen = Robolectric.buildActivity(ForecastActivity.class, intent).setup().get();
        idleUntil(() -> ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabCount() == 5);
        return screen;
    }

    /**
     * Finds the ChildFragment whose BUNDLE_KEY_ID equals the classify id. Pages the pager has
     * dropped are absent, and the search throws for them.
     */
    private static ChildFragment tab(ForecastActivity screen, String classifyId) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChildFragment && classifyId.equals(f.getArguments().getString("BUNDLE_KEY_ID"))) {
                return (ChildFragment) f;
            }
        }
        throw new AssertionError("no tab " + classifyId);
    }

    @Test
    public void forecastTabsEachPageTheirOwnClassify() {
        ForecastActivity yc = forecast("YC");
        ((TabLayout) yc.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View finance = tab(yc, "2").getView();
        idleUntil(() -> texts(finance).contains("CPI"));
        assertTrue(texts(finance).contains("A股周线"));
        // Baseline row count: going to page 4 and back rebuilds page 2, and the rebuilt page must
        // not add rows to it.
        int rows = rowCount(yc.getSupportFragmentManager(), ChildFragment.class, R.id.recycler_view);
        ViewPager pager = (ViewPager) yc.findViewById(R.id.view_pager);
        pager.setCurrentItem(4, false); // swiped two pages on: the pager drops the finance page
        pager.setCurrentItem(2, false);
        idleUntil(() -> texts(tab(yc, "2").getView()).contains("A股周线"));
        settle(1000);
        assertEquals(rows, rowCount(yc.getSupportFragmentManager(), ChildFragment.class, R.id.recycler_view));

        forecast("YC"); // a second list screen, e.g. from the task screen, on its first tab
        // Refreshing the first screen's finance tab must still load only classify 2, not the 欧洲杯冠军
        // group, even though a second YC screen now exists.
        tab(yc, "2").onRefresh();
        settle(2000);
        assertTrue(texts(tab(yc, "2").getView()).contains("A股周线"));
        assertFalse(texts(tab(yc, "2").getView()).contains("欧洲杯冠军"));
    }

    @Test
    public void aForecastScreenKeepsItsTypeWhenAnotherTypeOpens() {
        ForecastActivity yc = forecast("YC");
        forecast("PJ");
        ((TabLayout) yc.findViewById(R.id.tab_layout)).getTabAt(2).select(); // a page made after PJ opened
        idleUntil(() -> texts(tab(yc, "2").getView()).contains("CPI"));
        assertTrue(texts(tab(yc, "2").getView()).contains("A股周线"));
        tab(yc, "2").onRefresh();
        settle(1000);
        assertTrue(texts(tab(yc, "2").getView()).containsAll(java.util.Arrays.asList("A股周线", "CPI")));
    }

    @Test
    public void aFailedTokenRefreshKeepsTheLogin() {
        login("13800000001", "123456");
        System.setProperty("mhexpress.server", "http://127.0.0.1:1");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(1000);
        assertTrue(AppContext.getInstance().isLogin());
    }

    @Test
    public void choosingAServerDropsTheLoginForAGuestToken() {
        login("13800000001", "123456");
        SPUtils sp = new SPUtils(RuntimeEnvironment.getApplication(), "login_sp");
        String userToken = sp.getString("Authorization");
        SelectSeverActivity screen = Robolectric.buildActivity(SelectSeverActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recycle);
        rows.getChildAt(0).performClick();
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertFalse(AppContext.getInstance().isLogin());
        assertFalse(sp.getString("Authorization").isEmpty());
        assertNotEquals(userToken, sp.getString("Authorization"));
    }

    /** Calls a method of the page's JS bridge "android", as the page's script would. */
    private static void js(Activity page, String method) throws Exception {
        // Robolectric's shadow keeps the object registered with addJavascriptInterface under the
        // name android. Reflection then calls a public no-argument method on it. setAccessible
        // lets the call go through when the bridge class itself is not public.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.wv_show)).getJavascriptInterface("android");
        java.lang.reflect.Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        m.invoke(bridge);
    }

    @Test
    public void webPagesLoadTheirPageAndTheBridgeOpensTheNamedLists() throws Exception {
        String url = server.url() + "/page/guide";
        for (Class<? extends Activity> cls : java.util.Arrays.asList(WebViewActivity.class, WebViewBannerActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("url", url).putExtra("title", "新手指南");
            Activity page = Robolectric.buildActivity(cls, intent).setup().get();
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_show)).getLastLoadedUrl());
            assertTrue(texts(page.getWindow().getDecorView()).contains("新手指南"));
            js(page, "PJ_TC");
            assertEquals("PJ", next().getStringExtra("type"));
            js(page, "YC_TC");
            assertEquals("YC", next().getStringExtra("type"));
        }
    }

    @Test
    public void theBannerPageOpensOutsideLinksOutsideTheAppAndKeepsItsOwnLinks() {
        String url = server.url() + "/page/guide";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewBannerActivity.class)
                .putExtra("url", url).putExtra("title", "新手指南");
        WebViewBannerActivity page = Robolectric.buildActivity(WebViewBannerActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.wv_show);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/offer"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/offer"), out.getData());

        String news = server.url() + "/page/news/1";
        assertTrue(client.shouldOverrideUrlLoading(web, news));
        assertEquals(news, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theBannerPageDropsOnlyTheLeadingMarkOfItsUrl() {
        String url = server.url() + "/page/news/1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewBannerActivity.class)
                .putExtra("url", "s" + url).putExtra("title", "新闻");
        ActivityController<WebViewBannerActivity> page = Robolectric.buildActivity(WebViewBannerActivity.class, intent).setup();
        WebView web = (WebView) page.get().findViewById(R.id.wv_show);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        page.pause().stop().restart().start().resume(); // back from the login screen
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theBannerPageAsksALoggedOutUserToLogInWhenItsScriptWantsTheToken() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewBannerActivity.class)
                .putExtra("url", server.url() + "/page/guide").putExtra("title", "新手指南");
        WebViewBannerActivity page = Robolectric.buildActivity(WebViewBannerActivity.class, intent).setup().get();
        // A one-slot array hands the throwable out of the lambda, since a captured local must be
        // effectively final.
        Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(() -> { // the WebView calls its bridge on a thread of its own
            try {
                js(page, "getToken");
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        // join makes the read of failed[0] happen after the thread has finished. The 100 ms idle
        // then runs work posted to the main looper before the dialog is read.
        bridge.join();
        assertNull(failed[0]);
        idleFor(100);
        assertEquals(page.getString(R.string.token_time_out1),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
    }

    @Test
    public void theServerListStaysUpWhenTheTokenReplyIsAnErrorPage() throws Exception {
        AtomicInteger served = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back through getAddress when the server
        // address is set.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html");
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
            served.incrementAndGet();
        });
        gateway.start();
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Failures can come from any thread, so the handler records them into a list guarded by
        // its own monitor.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            synchronized (uncaught) {
                uncaught.add(e);
            }
        });
        try {
            System.setProperty("mhexpress.server", "http://127.0.0.1:" + gateway.getAddress().getPort());
            SelectSeverActivity screen = Robolectric.buildActivity(SelectSeverActivity.class).setup().get();
            RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recycle);
            rows.getChildAt(0).performClick();
            // Waits until the server has answered and the OkHttp client has no calls running, so
            // the reply has been handled before the checks.
            idleUntil(() -> served.get() > 0
                    && HttpRetrofit.getOkHttpClient(false).dispatcher().runningCallsCount() == 0);
            settle(500);
            synchronized (uncaught) {
                assertTrue(uncaught.toString(), uncaught.isEmpty());
            }
            assertFalse(screen.isFinishing());
        } finally {
            // Restores the handler that was set before, so later tests keep their normal
            // uncaught-exception handling.
            Thread.setDefaultUncaughtExceptionHandler(before);
            gateway.stop(0);
        }
    }

    @Test
    public void theHomeTabsStaySelectableWhenAReloadBringsNoCategories() throws Exception {
        ActivityController<MainActivity> main = home();
        HomeViewPageFragment page = new HomeViewPageFragment();
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TabLayout tabs = (TabLayout) page.getView().findViewById(R.id.tab_layout);
        idleUntil(() -> tabs.getTabCount() > 1);
        AtomicInteger served = new AtomicInteger();
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            byte[] body = "{\"resultCode\":200,\"resultMessages\":\"\",\"messages\":{\"classify\":[],\"banner\":[],\"groups\":[]}}"
                    .getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            // Counts only index requests, so the wait below ends once the reload has reached this
            // server rather than on another call.
            if (ex.getRequestURI().getPath().endsWith("/index/getIndex")) {
                served.incrementAndGet();
            }
        });
        empty.start();
        try {
            System.setProperty("mhexpress.server", "http://127.0.0.1:" + empty.getAddress().getPort());
            main.pause().resume(); // the home page reloads its index on resume
            idleUntil(() -> served.get() > 0);
            settle(500);
            tabs.getTabAt(1).select();
            assertEquals(String.valueOf(tabs.getTabAt(1).getText()), HomeViewPageFragment.slogan_Name);
        } finally {
            empty.stop(0);
        }
    }
}
