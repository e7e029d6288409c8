/*
 * Builds one Retrofit HttpService backed by an authorized OkHttpClient, plus Rx transformers for
 * threading and for unwrapping results. Two interceptors can rewrite every request: one redirects
 * it to a server set by a system property, and the authorized client also adds a saved bearer
 * token. The shared clients are static, and the service is created lazily on the first getInstance
 * call.
 */
package com.ixsarex.mhexpress.http;

import android.text.TextUtils;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.common.bean.ResultBean;
import com.ixsarex.mhexpress.common.utils.SPUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求入口：Retrofit 接口 apiService 与所有请求共用的 OkHttpClient。
 * 设置了系统属性 "mhexpress.server"（如 http://127.0.0.1:7500）时，每个请求都改发到该地址，路径不变。
 */
public class HttpRetrofit {

    private static final String BASE_URL = "https://api.service.example:443/";

    private static final String SERVER_PROPERTY = "mhexpress.server";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerInterceptor())
            .build();

    /**
     * newBuilder keeps ServerInterceptor and appends this one. ServerInterceptor runs first, then
     * the token is added to the rewritten request.
     */
    private static final OkHttpClient AUTHORIZED_CLIENT = CLIENT.newBuilder()
            .addInterceptor(new AuthorizationInterceptor())
            .build();

    /**
     * volatile so that another thread never sees a half-built instance through the unlocked check
     * in getInstance.
     */
    private static volatile HttpRetrofit instance;

    public HttpService apiService;

    private HttpRetrofit() {
        // Uses the authorized client, so every apiService call sends the saved token when one
        // exists.
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getOkHttpClient(true))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(HttpService.class);
    }

    public static HttpRetrofit getInstance() {
        if (instance == null) {
            synchronized (HttpRetrofit.class) {
                if (instance == null) {
                    instance = new HttpRetrofit();
                }
            }
        }
        return instance;
    }

    /**
     * @param authorized 为 true 时每个请求带上保存的令牌：Authorization: Bearer &lt;token&gt;
     */
    public static OkHttpClient getOkHttpClient(boolean authorized) {
        return authorized ? AUTHORIZED_CLIENT : CLIENT;
    }

    /**
     * 在 io 线程请求，在主线程回调。
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer toSubscribe() {
        return (Observable.Transformer<Object, Object>) observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 拆开 ResultBean：成功时发出 messages，失败时以 resultMessages 报错。
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer toTransformer() {
        // Expects the upstream to emit ResultBean. HttpResultFunc does the unwrapping, and its
        // thrown errors reach subscribers through HttpExceptionHandle.
        return (Observable.Transformer<ResultBean, Object>) observable -> observable.map(new HttpResultFunc());
    }

    /**
     * 不拆包，用于直接返回 TokenBean 的接口。
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer toTransformer1() {
        return (Observable.Transformer<Object, Object>) observable -> observable;
    }

    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // HttpUrl.parse returns null for an empty or invalid string, so when the property is
            // unset the request goes out unchanged. Only scheme, host and port are replaced, and
            // the path and query stay.
            HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
            if (server != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(server.scheme())
                        .host(server.host())
                        .port(server.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    private static class AuthorizationInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token is read on every request, so a new login takes effect without rebuilding
            // the client. An empty value leaves the header off.
            String token = new SPUtils(AppContext._context, "login_sp").getString("Authorization", "");
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }
    }
}
