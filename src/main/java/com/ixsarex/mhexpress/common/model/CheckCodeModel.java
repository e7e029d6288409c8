package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.checkIdentifyingCode, sent as JSON with the field names as keys.
 */
public class CheckCodeModel {
    private String mobile;
    private String verificationCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
