package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.changeMobilePhone, sent as JSON with the field names as keys.
 */
public class ChangeMobileModel {
    private String mobilePhone;
    private String verificationCode;

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
