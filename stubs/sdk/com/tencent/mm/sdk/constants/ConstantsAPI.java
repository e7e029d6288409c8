/*
 * Stand-in for the WeChat SDK, which no registry serves: the request type number of a WeChat
 * payment, which PayReq and a payment response report through getType().
 */
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
