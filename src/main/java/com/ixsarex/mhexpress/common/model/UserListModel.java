package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryUserSubject, queryUserEnroll and queryUserInvitationList, sent
 * as JSON with the field names as keys.
 */
public class UserListModel {
    private int page;
    private int size;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
