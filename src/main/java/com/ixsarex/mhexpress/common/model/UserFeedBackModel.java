package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.addUserFeedback, sent as JSON with the field names as keys.
 */
public class UserFeedBackModel {
    private String contact;
    private String content;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
