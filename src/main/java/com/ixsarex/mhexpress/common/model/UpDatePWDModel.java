package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.forgetPassWord, sent as JSON with the field names as keys.
 */
public class UpDatePWDModel {
    private String mobile;
    private String newPassWord;
    private String repeatPassWord;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }

    public void setRepeatPassWord(String repeatPassWord) {
        this.repeatPassWord = repeatPassWord;
    }
}
