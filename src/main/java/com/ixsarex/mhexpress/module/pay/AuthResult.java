/*
 * Parses the map returned by an Alipay auth call. The constructor copies resultStatus and result,
 * then splits result on & and keeps the values of auth_code and result_code. It can also strip one
 * quote from each end of those values. A null map or a null result leaves the fields it never
 * reached as null.
 */
package com.ixsarex.mhexpress.module.pay;

import java.util.Map;

/**
 * 支付宝授权结果。AuthTask.authV2 返回 resultStatus、result、memo 三项，
 * 其中 result 形如 success=true&auth_code=xxx&result_code=200。
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    /**
     * removeBrackets 为 true 时去掉 auth_code、result_code 两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // For example, success=true&auth_code="ab"&result_code=200 gives authCode ab when quotes
        // are stripped and resultCode 200. Other pairs are ignored, and a repeated key keeps its
        // last value.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code=")) {
                authCode = removeBrackets(value.substring("auth_code=".length()), removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = removeBrackets(value.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private static String removeBrackets(String str, boolean remove) {
        // An empty string skips both checks. A lone quote becomes empty after the first substring,
        // so the endsWith check then fails.
        if (remove && str.length() > 0) {
            if (str.startsWith("\"")) {
                str = str.substring(1);
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * 9000 为请求成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * 200 为授权成功
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
