package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.updatePassword, sent as JSON with the field names as keys.
 */
public class UpDatePWDModel1 {
    private String newPassWord;
    private String repeatPassWord;

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }

    public void setRepeatPassWord(String repeatPassWord) {
        this.repeatPassWord = repeatPassWord;
    }
}
