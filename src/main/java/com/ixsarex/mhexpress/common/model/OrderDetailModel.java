package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getPositionDetail, sent as JSON with the field names as keys.
 */
public class OrderDetailModel {
    private String currency;
    private String positionId;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
