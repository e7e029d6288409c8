package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getPrizeInfo, sent as JSON with the field names as keys.
 */
public class InputPrizeDetailModel {
    private String activityId;
    private String prizeId;
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
