package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryUserByMobile, sent as JSON with the field names as keys.
 */
public class RegPhoneModel {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
