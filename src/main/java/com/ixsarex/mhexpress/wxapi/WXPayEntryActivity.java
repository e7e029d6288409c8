/*
 * Receives the result of a WeChat payment. onCreate and onNewIntent hand the launching intent to
 * the SDK, which calls onResp. onResp sets the static isPay on success or shows a failure toast,
 * then closes the screen. An intent the SDK cannot handle closes the screen at once.
 */
package com.ixsarex.mhexpress.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：微信客户端支付完成后启动本页，支付成功时置 isPay，
 * 回到 PayMethodActivity 后由其向服务器确认到账。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * This field is static and is only ever set to true in this class, so it stays true until
     * other code clears it.
     */
    public static boolean isPay = false;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when the activity is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An errCode of 0 means success. Any other code, including a user cancel, shows the
            // failure toast.
            if (resp.errCode == 0) {
                isPay = true;
            } else {
                ToastUtils.showShort(getString(R.string.pay_fail));
            }
        }
        finish();
    }
}
