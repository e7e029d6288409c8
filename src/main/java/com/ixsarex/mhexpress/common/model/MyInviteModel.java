package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryUserInvitation, sent as JSON with the field names as keys.
 */
public class MyInviteModel {
    private String inviteCode;
    private int page;
    private int size;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
