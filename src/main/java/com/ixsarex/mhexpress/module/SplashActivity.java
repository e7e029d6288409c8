/*
 * Runs the launch screen. onResume posts GO_MAIN, the handler calls animateImage, and after
 * ANIMATION_DURATION the activity opens the guide page on first launch or MainActivity otherwise,
 * then finishes. Tapping the circular progress bar performs that navigation at once and sets
 * isMain, which the delayed task checks so it does not navigate a second time. Back presses and
 * destruction drop mHandler's pending messages. getNewToken requests an OAuth token and stores it
 * in login_sp, retrying after clearing login state when the request fails.
 */
package com.ixsarex.mhexpress.module;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.SignUtil;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.widgets.CircleProgressBar;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SplashActivity extends Activity {
    private static final float SCALE_END = 1.13F;
    /**
     * Wait in milliseconds between animateImage and the automatic navigation, so 2000 gives two
     * seconds of splash.
     */
    private static final int ANIMATION_DURATION = 2000;
    /**
     * Message codes for mHandler: GO_MAIN leads to animateImage(0) and GO_LOGIN to
     * animateImage(1).
     */
    private static final int GO_MAIN = 100;
    private static final int GO_LOGIN = 200;
    private ImageView mSplashImage;
    private AnimatorSet mAnimatorSet;

    /**
     * True once navigation has been started by a tap or the back key; the delayed task in
     * animateImage then does nothing.
     */
    private boolean isMain = false;

    /**
     * Key in the is_first preferences, read with a default of true, so when nothing is stored the
     * guide page is shown.
     */
    public static final String FIRST_OPEN = "first_open";
    public static final String FIRST_LOGIN = "first_login";
    private CircleProgressBar mProgressBar;

    /**
     * Built during construction on the main thread, so handleMessage and the animateImage call it
     * makes run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_MAIN:
                    animateImage(0);
                    break;
                case GO_LOGIN:
                    animateImage(1);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SPUtils(this, "language_sp");

        setContentView(R.layout.activity_splash);

        mSplashImage = (ImageView) findViewById(R.id.iv_start);
        mProgressBar = (CircleProgressBar) findViewById(R.id.cpb_progress);
        // Tapping the progress indicator skips the wait: the indicator is stopped first, then the
        // same first-open check as the delayed path picks the next screen.
        mProgressBar.setOnClickListener(v -> {
            mProgressBar.stop();
            boolean isFirstOpen = new SPUtils(this, "is_first").getBoolean(FIRST_OPEN, true);
            if (isFirstOpen) {
                Intent intent = new Intent(this, GuidePageAcvitity.class);
                startActivity(intent);
                finish();
                // Marks navigation as done so the task already posted by animateImage skips when
                // it fires.
                isMain = true;
            } else {
                MainActivity.start(this);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                isMain = true;
            }
        });


    }

    /**
     * 获取新的Token
     */
    private String getNewToken() {

        SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
        spUtils.getString("refresh_token", "");
        OkHttpClient okHttpClient = HttpRetrofit.getInstance().getOkHttpClient(false);

        long mills = TimeUtils.getCurTimeMills();
        String uuId = UUID.randomUUID().toString();

        RequestBody formBody;
        // A logged-in user gets the refresh_token grant with the saved refresh token; otherwise
        // the client_credentials grant is used. Both bodies are signed over the same timestamp and
        // UUID that they send.
        if (AppContext.getInstance().isLogin()) {
            formBody = new FormBody.Builder()
                    .add("grant_type", "refresh_token")
                    .add("refresh_token", new SPUtils(AppContext._context, "login_sp").getString("refresh_token", ""))
                    .add("client_id", "YOUR_CLIENT_ID")
                    .add("device_uuid", uuId)
                    .add("client_secret", "YOUR_CLIENT_SECRET")
                    .add("timestamp", mills + "")
                    .add("sign", SignUtil.sign(SignUtil.getMap(mills, uuId), "client_secret", "YOUR_CLIENT_SECRET"))
                    .build();
        } else {
            formBody = new FormBody.Builder()
                    .add("grant_type", "client_credentials")
                    .add("client_id", "YOUR_CLIENT_ID")
                    .add("device_uuid", uuId)
                    .add("client_secret", "YOUR_CLIENT_SECRET")
                    .add("timestamp", mills + "")
                    .add("sign", SignUtil.sign(SignUtil.getMap(mills, uuId), "client_secret", "YOUR_CLIENT_SECRET"))
                    .build();
        }

        Request.Builder requestBuilder = new Request.Builder().post(formBody).url("https://api.futures-app.example:443/uaa/oauth/token");
        // 创建 Call 对象
        Request request = requestBuilder.build();
        Call call = okHttpClient.newCall(request);
        //开始异步请求
        call.enqueue(new okhttp3.Callback() {
            // On a network error the stored login data is wiped, the user is logged out and the
            // request is sent again through a new call, with a new UUID and timestamp.
            @Override
            public void onFailure(Call call, IOException e) {
                spUtils.clear();
                AppContext.getInstance().outLogin();
                getNewToken();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 is parsed as TokenBean JSON, and its access token is stored under
                // Authorization.
                if (response.code() == 200) {
                    TokenBean token = new Gson().fromJson(response.body().charStream(), TokenBean.class);
                    spUtils.putString("Authorization", token.getAccess_token());
                } else {
                    spUtils.clear();
                    AppContext.getInstance().outLogin();
                    getNewToken();
                }
            }
        });

        // The callback has not run yet when this returns, so the result is the Authorization value
        // stored before the call, or an empty string.
        return spUtils.getString("Authorization", "");
    }

    private void animateImage(final int flag) {
        File fileDir = getFilesDir();
        File imgFile = new File(fileDir, "start.jpg");
        if (imgFile.exists()) {
            mSplashImage.setImageResource(R.mipmap.start);
        } else {
            mSplashImage.setImageResource(R.mipmap.start);
        }

        // Posted on a new Handler rather than mHandler, so removeCallbacksAndMessages in
        // onBackPressed and onDestroy does not cancel it; isMain is what stops it after a tap or
        // back press.
        new Handler().postDelayed(() -> {
            if (!isMain) {
                boolean isFirstOpen = new SPUtils(this, "is_first").getBoolean(FIRST_OPEN, true);
                if (isFirstOpen) {
                    Intent intent = new Intent(this, GuidePageAcvitity.class);
                    startActivity(intent);
                    finish();
                } else {
                    MainActivity.start(this);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            }
        }, ANIMATION_DURATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With isLogin fixed to true only GO_MAIN is sent. The zero delay still goes through the
        // message queue, so animateImage runs after onResume returns.
        boolean isLogin = true;

        if (isLogin) {
            mHandler.sendEmptyMessageDelayed(GO_MAIN, 0);
        } else {
            mHandler.sendEmptyMessageDelayed(GO_LOGIN, 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing messages stops a GO_MAIN that has not been handled yet, while isMain covers a
        // delayed task that is already posted.
        mHandler.removeCallbacksAndMessages(null);
        isMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending GO_MAIN or GO_LOGIN so handleMessage does not run after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
