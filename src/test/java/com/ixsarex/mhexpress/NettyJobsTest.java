/*
 * Runs RxNettyManager against a one-connection ServerSocket on the loopback and checks the whole
 * life of the link in one test: the login line on connect, the heartbeat reply, a pushed message,
 * and reconnection after the server drops the socket. Listener callbacks are pushed into a
 * blocking queue, and each expectation polls it for up to five seconds so a missing event fails
 * with a mismatch instead of hanging the run.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixsarex.mhexpress.common.rx.nettyserver.RxNettyManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The long connection (RxNettyManager) against a line server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NettyJobsTest {

    @Test
    public void logsInAnswersTheHeartbeatAfterTheIntervalPassesPushesOnAndReconnectsWhenDropped() throws Exception {
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        RxNettyManager netty = new RxNettyManager();
        // Port 0 lets the system pick a free port; a backlog of 1 is enough for the single client.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // Each message ends with a newline because the server side reads whole lines; the last
            // argument sets the heartbeat timing that the idling below measures.
            netty.init("127.0.0.1", server.getLocalPort(), "{\"action\":\"login\"}\n", "{\"action\":\"heart\"}\n", "heart", 1);
            netty.setListener(new RxNettyManager.NettyListener() {
                public void onLine() {
                    events.add("onLine");
                }

                public void offLine() {
                    events.add("offLine");
                }

                public void reciveData(String action, String message) {
                    events.add(action + " " + message);
                }
            });
            netty.startServer();
            Socket s = server.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            assertEquals("{\"action\":\"login\"}", in.readLine());
            assertEquals("onLine", events.poll(5, TimeUnit.SECONDS));

            out.println("{\"action\":\"heart\"}");
            assertEquals("heart {\"action\":\"heart\"}", events.poll(5, TimeUnit.SECONDS));
            // With a 300 ms read timeout, readOrNull returns null instead of blocking when the
            // client has written nothing.
            s.setSoTimeout(300);
            // No heartbeat is written after 900 ms of idling, yet one arrives after 100 ms more,
            // so the next heartbeat goes out between those two points.
            AppTestSupport.idleFor(900);
            assertNull(readOrNull(in));
            AppTestSupport.idleFor(100);
            assertEquals("{\"action\":\"heart\"}", in.readLine());

            out.println("{\"action\":\"news\"}");
            assertEquals("news {\"action\":\"news\"}", events.poll(5, TimeUnit.SECONDS));

            // Closing the server's end must raise offLine, after which the manager connects again
            // and sends the login line anew.
            s.close();
            assertEquals("offLine", events.poll(5, TimeUnit.SECONDS));
            Socket again = server.accept();
            assertEquals("onLine", events.poll(5, TimeUnit.SECONDS));
            assertEquals("{\"action\":\"login\"}",
                    new BufferedReader(new InputStreamReader(again.getInputStream(), StandardCharsets.UTF_8)).readLine());
        } finally {
            // Stopping in finally ends the manager even when an assertion fails midway.
            netty.stopServer();
        }
    }

    /**
     * Turns the socket's read timeout into null so the test can assert that nothing arrived yet.
     */
    private static String readOrNull(BufferedReader in) throws Exception {
        try {
            return in.readLine();
        } catch (java.net.SocketTimeoutException e) {
            return null;
        }
    }
}
