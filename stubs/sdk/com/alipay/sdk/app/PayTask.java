/*
 * Stand-in for the Alipay SDK, which no registry serves: no payment service can be reached, so pay
 * returns at once with the user-cancelled status 6001, in the
 * "resultStatus={...};result={...};memo={...}" form that the app's PayResult reads. Only a test
 * may set paid, to get the success status 9000 instead.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        if (paid) {
            return "resultStatus={9000};result={};memo={}";
        }
        return "resultStatus={6001};result={};memo={用户取消}";
    }
}
