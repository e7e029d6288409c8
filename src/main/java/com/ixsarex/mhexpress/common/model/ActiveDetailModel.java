package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getActiveDetail, sent as JSON with the field names as keys.
 */
public class ActiveDetailModel {
    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
