/*
 * Collects ten String values through setters only. There are no getters and no checks, so empty or
 * malformed values are stored unchanged and fields never set stay null.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.bindingTel, sent as JSON with the field names as keys.
 */
public class BindTelModel {
    private String clientFrom;
    private String clientType;
    private String inviteCode;
    private String loginType;
    private String mobile;
    private String model;
    private String openid;
    private String rowId;
    private String userFrom;
    /**
     * Each field name is its JSON key, so renaming or respelling a field changes the request, even
     * if its setter keeps the same name.
     */
    private String verificationCode;

    public void setClientFrom(String clientFrom) {
        this.clientFrom = clientFrom;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
