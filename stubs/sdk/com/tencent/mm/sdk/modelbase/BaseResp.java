/*
 * Stand-in for the WeChat SDK, which no registry serves: a reply from the WeChat app. With no
 * WeChat app on the device none ever arrives; errCode 0 would mean success.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
