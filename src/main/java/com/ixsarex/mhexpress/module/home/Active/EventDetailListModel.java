package com.ixsarex.mhexpress.module.home.Active;

/**
 * Request body of HttpService.queryEventInformationInfo and getGroupDetailById, sent as JSON with
 * the field names as keys.
 */
public class EventDetailListModel {
    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
