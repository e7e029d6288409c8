/*
 * Downloads an APK in the background, shows its progress in a notification, and opens the system
 * installer once the file is verified. onStartCommand reads the URL from the start Intent and
 * calls loadFile. loadFile posts the notification first, then enqueues a Retrofit call whose
 * FileCallback saves the body under the app's external downloads directory. Progress callbacks
 * feed the static updateNotification. On success the file must match this app's package name and
 * signing certificates before installApk hands it to the installer. The notification manager,
 * builder and last progress value are static fields shared by every instance, so initNotification
 * must run before any progress update.
 */
package com.ixsarex.mhexpress.module.update.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.update.fileload.FileCallback;
import com.ixsarex.mhexpress.module.update.fileload.FileResponseBody;
import com.ixsarex.mhexpress.module.update.fileload.IFileLoad;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownLoadService extends Service {

    //通知
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder builder;
    /**
     * Last percent shown; updateNotification redraws only when the new value is higher than this
     * one.
     */
    private static int preProgress = 0;
    private static int NOTIFY_ID = 1000;

    private Context mContext;
    /**
     * Filled in on each start command with the app-specific external downloads folder.
     */
    private String destFileDir = "";
    private String destFileName = "update.apk";
    private String url = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //应用下载地址
        mContext = this;
        destFileDir = "" + mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // A download starts only when the extras hold a non-empty BUNDLE_KEY_TITLE value, which is
        // used as the file URL; otherwise the service just returns the default start result.
        if (intent != null && intent.getExtras() != null
                && intent.getExtras().getString("BUNDLE_KEY_TITLE", "") != null && !"".equals(intent.getExtras().getString("BUNDLE_KEY_TITLE", ""))) {
            url = intent.getStringExtra("BUNDLE_KEY_TITLE");
            loadFile();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so it offers no binder.
        return null;
    }

    private void loadFile() {

        // Posted before the request so that the static builder and notificationManager exist when
        // the first onLoading call arrives.
        initNotification();

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        // As a network interceptor, this swaps each response body for a FileResponseBody built
        // from the original response, so the callback reads through that wrapper.
        httpClientBuilder.networkInterceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new FileResponseBody(originalResponse))
                        .build();
            }
        });

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").serializeNulls().create();
        // Retrofit needs a base URL to build, but when the @Url argument passed to loadFile is an
        // absolute address, Retrofit uses it in place of the base.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://api.download.example:443")
                .build();

        IFileLoad iFileLoad = retrofit.create(IFileLoad.class);

        Call<ResponseBody> responseBodyCall = iFileLoad.loadFile(url);
        // enqueue runs the request asynchronously; FileCallback receives the target folder and the
        // name update.apk and reports back through the three overrides below.
        responseBodyCall.enqueue(new FileCallback(destFileDir, destFileName) {
            @Override
            public void onSuccess(File file) {
                // 加载完成
                Log.e("zs", "请求成功");
                // An archive whose package or signatures differ from this app is not installed;
                // the user sees a failure toast and the notification is removed.
                if (isSignedLikeThisApp(file)) {
                    installApk(file);
                } else {
                    ToastUtils.showShort("更新失败");
                    cancelNotification();
                }
            }

            @Override
            public void onLoading(long progress, long total) {
                // 加载中
                Log.e("zs", progress + "----" + total);
                //刷新进度
                updateNotification(progress * 100 / total);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 加载失败
                Log.e("zs", "请求失败" + t.getMessage());
                ToastUtils.showShort("更新失败");
                cancelNotification();
            }
        });
    }

    /**
     * Returns true only when the APK parses, has at least one signature, declares this app's
     * package name, and has a signature set equal to the installed app's set. Comparing sets
     * ignores order and duplicates, and any missing information or lookup failure yields false.
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !mContext.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo ownInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (ownInfo.signatures == null) {
                return false;
            }
            Set<Signature> own = new HashSet<>(Arrays.asList(ownInfo.signatures));
            Set<Signature> archive = new HashSet<>(Arrays.asList(archiveInfo.signatures));
            return own.equals(archive);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installApk(File file) {
        // 通过Intent安装APK文件
        Uri uri = Uri.fromFile(file);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(this, "com.ixsarex.mhexpress", file);
        }
        // Required to start an activity from a service context, which has no task of its own.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(installIntent);
        cancelNotification();
    }

    //初始化下载通知
    public void initNotification() {
        // Creates the shared builder with a 0 to 100 determinate bar and posts it under NOTIFY_ID;
        // the text starts from whatever preProgress currently holds.
        builder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(preProgress + "%")
                .setContentTitle("样例应用正在更新")
                .setProgress(100, 0, false);
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    //更新通知
    public static void updateNotification(long progress) {
        //进度增加时才更新
        int currProgress = (int) progress;
        // Skips repeats so the notification is not re-posted for every chunk, e.g. with
        // preProgress at 24, the values 25, 25, 26 post only at 25 and 26.
        if (preProgress < currProgress) {
            builder.setContentText("" + progress + "%");
            builder.setProgress(100, (int) progress, false);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
        // Stored even when it is not higher, so a lower value becomes the new baseline.
        preProgress = (int) progress;
    }

    //取消通知
    public void cancelNotification() {
        // Removes the progress notification, whether the update reached the installer or failed.
        notificationManager.cancel(NOTIFY_ID);
    }
}
