package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryEventUniqueUser, sent as JSON with the field names as keys.
 */
public class UniqueAccountModel {
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
