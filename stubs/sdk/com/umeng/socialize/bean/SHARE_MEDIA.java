/*
 * Stand-in for the Umeng social SDK, which no registry serves: the share and sign-in platforms the
 * app names, each with the package of the client app it needs.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /**
     * Package name of the platform's own app, looked up by UMShareAPI.isInstall.
     */
    public String getClientPackage() {
        return clientPackage;
    }
}
