package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.usersign, sent as JSON with the field names as keys.
 */
public class UserSignTaskModel {
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
