package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.checkPassword, sent as JSON with the field names as keys.
 */
public class VertifyPWDModel {
    private String passWord;

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
