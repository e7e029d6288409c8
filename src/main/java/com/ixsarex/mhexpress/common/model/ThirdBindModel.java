package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.userBandingThird, sent as JSON with the field names as keys.
 */
public class ThirdBindModel {
    private String accountType;
    private String clientType;
    private String openId;
    private String unionid;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
