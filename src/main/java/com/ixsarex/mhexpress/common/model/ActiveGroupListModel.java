package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.showGroupList, sent as JSON with the field names as keys.
 */
public class ActiveGroupListModel {
    private String activityId;
    private int page;
    private int size;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
