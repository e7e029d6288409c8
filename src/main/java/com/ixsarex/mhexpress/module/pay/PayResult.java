/*
 * Pulls resultStatus and result out of the raw string returned by the payment call, using plain
 * text search. Each field stays null when its key or braces are not found.
 */
package com.ixsarex.mhexpress.module.pay;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的 "resultStatus={...};result={...};memo={...}"。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    /**
     * Takes the text after key={ up to the next };, or up to the last } when no }; follows. For
     * example, resultStatus={9000};result={ok} gives 9000 and ok. A null result comes back when
     * that last } lies before the value starts.
     */
    private static String getValue(String rawResult, String key) {
        String prefix = key + "={";
        int start = rawResult.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        int end = rawResult.indexOf("};", start);
        if (end < 0) {
            end = rawResult.lastIndexOf("}");
        }
        return end < start ? null : rawResult.substring(start, end);
    }

    /**
     * 9000 为支付成功，其余为失败或取消
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
