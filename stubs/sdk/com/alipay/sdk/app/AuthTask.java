/*
 * Stand-in for the Alipay SDK, which no registry serves: no authorisation service can be reached,
 * so authV2 returns at once with the user-cancelled status 6001 and no auth code, as the map of
 * resultStatus, result and memo that the app's AuthResult reads.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
