/*
 * Keeps a line-based UTF-8 TCP client session alive with RxNetty. init stores the address, the
 * login and heartbeat strings, the heartbeat action name and the interval, and it must run before
 * startServer. Once the connection is made, the login string is sent. Each received line is parsed
 * as JSON for its action and passed to the listener. A reply carrying the heartbeat action
 * schedules the next heartbeat through the Handler, so heartbeats only run while such replies keep
 * arriving. Any connection or input error leads to a delayed reconnect, and stopServer cancels the
 * timers and closes the connection.
 */
package com.ixsarex.mhexpress.common.rx.nettyserver;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.ixsarex.mhexpress.common.bean.ResultBean;

import io.netty.channel.ChannelOption;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.CharsetUtil;
import io.reactivex.netty.channel.Connection;
import io.reactivex.netty.protocol.tcp.client.TcpClient;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class RxNettyManager {

    private static final String TAG = "NettyManager";
    private String serverIP;
    private int port;
    private String LOGIN_STRING;
    private String HEAT_STRING;
    private String heartAction;

    private NettyListener mListener;
    private boolean isOnLine = false;
    /**
     * Seconds, used three ways: as the delay before each next heartbeat, as the delay before a
     * reconnect, and plus 3 as the read timeout.
     */
    private int spacingTime = 5;

    /**
     * @param serverip
     * @param port
     * @param login_string    登陆数据字符串
     * @param heart_string    心跳数据字符串
     * @param heartbeatAction 心跳action名称
     * @param spacingtime     心跳间隔时间 s 为单位
     */
    public void init(String serverip, int port, String login_string, String heart_string, String heartbeatAction, int spacingtime) {
        this.serverIP = serverip;
        this.port = port;
        this.LOGIN_STRING = login_string;
        this.HEAT_STRING = heart_string;
        this.heartAction = heartbeatAction;
        this.spacingTime = spacingtime;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any other queued heartbeat, so several heartbeat replies in a row still leave
            // at most one pending send.
            mHandler.removeMessages(0);
            send(HEAT_STRING);
        }
    };

    public void startServer() {
        // Only the login and heartbeat strings are checked here; serverIP and heartAction are used
        // without a check.
        if (LOGIN_STRING == null || LOGIN_STRING.equals("")) {
            throw new RuntimeException("LOGIN_STRING isEmpty please init first");
        }
        if (HEAT_STRING == null || HEAT_STRING.equals("")) {
            throw new RuntimeException("HEAT_STRING isEmpty  please init first");
        }
        SocketAddress socketAddress = new InetSocketAddress(serverIP, port);
        Log.e(TAG, " rxNettyClientConnect  socketAddress : " + socketAddress.toString());
        TcpClient.newClient(socketAddress)
                .<String, String>pipelineConfigurator(pipeline -> {
                    // Frames arrive split on line endings, with a maximum frame length of
                    // 1073741824 bytes; each frame is then decoded into one String.
                    pipeline.addLast("frameDecoder", new LineBasedFrameDecoder(1073741824));
                    pipeline.addLast("stringDecoder", new StringDecoder(CharsetUtil.UTF_8));
                    pipeline.addLast("stringEncoder", new StringEncoder(CharsetUtil.UTF_8));
                })
                .channelOption(ChannelOption.SO_KEEPALIVE, true)
                .readTimeOut(spacingTime + 3, TimeUnit.SECONDS)
                .createConnectionRequest()
                .subscribe(newConnection -> {
                    // The connection is stored here in onNext, before the completion callback
                    // sends LOGIN_STRING, so that send finds a connection.
                    mConnection = newConnection;
                    mConnection
                            .getInput()
                            .subscribe(message -> {
                                Log.e(TAG, "receive : " + message);

                                Gson gson = new Gson();
                                // In RxJava 1, an exception thrown in this onNext, such as a line
                                // that is not valid JSON, goes to the error callback and so
                                // triggers a reconnect.
                                String action = gson.fromJson(message, ResultBean.class).action;

                                if (heartAction.equals(action)) {
                                    // With spacingTime 5, the next heartbeat goes out 5000 ms
                                    // after this reply.
                                    mHandler.sendEmptyMessageDelayed(0, spacingTime * 1000);
                                }
                                if (mListener != null) {
                                    mListener.reciveData(action, message);
                                }
                            }, e -> {
                                reconnect(e);
                            });
                }, e -> {
                    reconnect(e);
                }, () -> {
                    if (mListener != null) {
                        mListener.onLine();
                    }
                    isOnLine = true;
                    Log.e(TAG, "connect success");
                    send(LOGIN_STRING);
                });
    }

    private Connection<String, String> mConnection;
    private Subscription mReconnectSubscription;

    private void reconnect(Throwable e) {
        // Pending heartbeats are cleared so none is written to the failing connection while
        // waiting.
        mHandler.removeCallbacksAndMessages(null);
        mReconnectSubscription = Observable.timer(spacingTime, TimeUnit.SECONDS)
                .subscribe(l -> {
                    if (mConnection != null) {
                        mConnection.closeNow();
                    }
                    Log.e(TAG, "reconnect");
                    // offLine is reported only on the move from online to offline, so repeated
                    // failed attempts do not repeat it.
                    if (isOnLine && mListener != null) {
                        mListener.offLine();
                    }
                    isOnLine = false;
                    startServer();
                });
    }

    public void setListener(NettyListener listener) {
        mListener = listener;
    }

    /**
     * Returns true once the write is started, not once it is delivered; the result is only logged.
     * Returns false when no connection exists.
     */
    public boolean send(String s) {
        if (mConnection == null) {
            return false;
        }
        Log.w(TAG, "send : " + s);
        mConnection
                .writeString(Observable.just(s))
                .subscribe(v -> {
                    Log.w(TAG, "send : " + v.toString());
                }, e -> {
                    Log.w(TAG, "send : " + e.getMessage());
                }, () -> {
                    Log.w(TAG, "send : ok");
                });
        return true;
    }

    public void stopServer() {
        mHandler.removeCallbacksAndMessages(null);
        if (mReconnectSubscription != null) {
            mReconnectSubscription.unsubscribe();
            mReconnectSubscription = null;
        }
        if (mConnection != null) {
            mConnection.closeNow();
            // Clearing the field makes later send calls return false until a new connection
            // arrives.
            mConnection = null;
        }
    }

    /**
     * onLine fires after each connection is made, and offLine when a reconnect takes down a
     * connection that was online. reciveData gets every received line together with its parsed
     * action.
     */
    public interface NettyListener {

        void onLine();

        void offLine();

        void reciveData(String action, String message);
    }
}
