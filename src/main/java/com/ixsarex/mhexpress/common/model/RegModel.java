/*
 * Holds the registration form's values, set one by one through setters and never read back within
 * the class, before the whole object becomes the request body.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.enroll, sent as JSON with the field names as keys.
 */
public class RegModel {
    private String clientFrom;
    private String code;
    private String countryCode;
    private String inviteBy;
    /**
     * isAgree is a String, not a boolean, so the caller's text is sent unchanged.
     */
    private String isAgree;
    private String mobile;
    /**
     * No setter transforms its input, so every field, this one included, is sent exactly as set.
     */
    private String password;
    private String phoneModel;
    private String userFrom;

    public void setClientFrom(String clientFrom) {
        this.clientFrom = clientFrom;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setInviteBy(String inviteBy) {
        this.inviteBy = inviteBy;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }
}
