package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.SelectSeverActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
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

/** The banner web page and the server list, each meeting what a network can hand it. */
@RunWith(RobolectricTestRunner.class)
public class BannerAndServerListJobsTest extends AppTestSupport {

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
    public void theServerListStaysUpWhenTheTokenReplyIsAnErrorPage() throws Exception {
        AtomicInteger served = new AtomicInteger();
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
            idleUntil(() -> served.get() > 0
                    && HttpRetrofit.getOkHttpClient(false).dispatcher().runningCallsCount() == 0);
            settle(500);
            synchronized (uncaught) {
                assertTrue(uncaught.toString(), uncaught.isEmpty());
            }
            assertFalse(screen.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            gateway.stop(0);
        }
    }
}
