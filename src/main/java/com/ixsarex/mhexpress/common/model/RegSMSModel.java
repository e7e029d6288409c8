package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.sendSMS, sent as JSON with the field names as keys.
 */
public class RegSMSModel {
    private String countryCode;
    private String mobile;
    private String type;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
