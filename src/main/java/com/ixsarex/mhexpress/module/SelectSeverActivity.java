/*
 * Shows a fixed list of server base addresses in a vertical RecyclerView and, when a row is
 * tapped, empties the login_sp preferences and requests a fresh OAuth token. The activity
 * registers itself as the adapter's click listener, so onItemClick drives getNewToken. The token
 * request runs asynchronously on OkHttp. Only a response that parses to a non-empty access token
 * stores it under Authorization in login_sp and closes the activity.
 */
package com.ixsarex.mhexpress.module;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.SignUtil;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.http.HttpRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SelectSeverActivity extends AppCompatActivity implements SelectSeverAdapter.OnItemClickLitener {

    private SelectSeverAdapter mSelectSeverAdapter;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Filled once in onCreate and handed to the adapter; the order of additions is the order of
     * rows.
     */
    private List<String> severList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sever);
        ButterKnife.bind(this);

        severList.add("https://www.futures-app.example:89");
        severList.add("http://192.168.0.13:7500");
        severList.add("http://192.168.10.117:7500");
        severList.add("http://192.168.10.173:7500");
        severList.add("http://192.168.10.112:7500");
        severList.add("http://192.168.10.165:7500");

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSelectSeverAdapter = new SelectSeverAdapter(this, severList);

        recycle.setLayoutManager(linearLayoutManager);
        // Fixed size holds because the list is not changed after onCreate.
        recycle.setHasFixedSize(true);
        recycle.setAdapter(mSelectSeverAdapter);

        mSelectSeverAdapter.setOnItemClickLitener(this);
    }

    /**
     * Every row triggers the same steps whatever its position: login_sp is emptied, then a token
     * request is sent.
     */
    @Override
    public void onItemClick(int position) {

        SPUtils spSever = new SPUtils(AppContext._context, "login_sp");
        spSever.clear();

        getNewToken();
    }

    /**
     * 获取新的Token
     */
    private String getNewToken() {

        SPUtils spUtils = new SPUtils(AppContext._context, "login_sp");
        spUtils.getString("refresh_token", "");

        long mills = TimeUtils.getCurTimeMills();
        // A fresh random UUID per call is sent as device_uuid and fed to the signature together
        // with the timestamp, so each request signs different input.
        String uuId = UUID.randomUUID().toString();
        OkHttpClient okHttpClient = HttpRetrofit.getInstance().getOkHttpClient(false);

        RequestBody formBody;
        // With a logged-in user the body uses the refresh_token grant and the stored refresh
        // token, which is an empty string when none is saved. Otherwise it uses the
        // client_credentials grant. Both bodies carry the same client fields, device UUID,
        // timestamp and a SignUtil signature over that timestamp and UUID.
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

        // The body is sent as a form POST to the token endpoint; building the Request and Call
        // does not send anything until enqueue.
        Request.Builder requestBuilder = new Request.Builder().post(formBody).url("https://api.futures-app.example:443/uaa/oauth/token");
        // 创建 Call 对象
        Request request = requestBuilder.build();
        Call call = okHttpClient.newCall(request);
        //开始异步请求
        call.enqueue(new okhttp3.Callback() {
            // A network failure is ignored, so the activity stays open and another row can be
            // tapped to try again.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                TokenBean token;
                // Malformed JSON is treated like a missing token instead of escaping from the
                // callback.
                try {
                    token = new Gson().fromJson(response.body().charStream(), TokenBean.class);
                } catch (JsonParseException jpe) {
                    token = null;
                }
                // A null token or an empty access token leaves the screen open; only a usable
                // token is saved and ends the activity.
                if (token != null && !ToolsUtils.isEmpty(token.getAccess_token())) {
                    spUtils.putString("Authorization", token.getAccess_token());
                    SelectSeverActivity.this.finish();
                }
            }
        });

        // Because the request is asynchronous, this read runs before the callback and returns
        // whatever Authorization value login_sp held at that moment, or an empty string.
        return spUtils.getString("Authorization", "");
    }
}
