package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.joinActive, sent as JSON with the field names as keys.
 */
public class JoinActiveModel {
    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
