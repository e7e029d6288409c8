/*
 * Stand-in for the WeChat SDK, which no registry serves: a reply from the WeChat app. The
 * stand-in's only reply is a cancelled payment (errCode -2); errCode 0 would mean success.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
