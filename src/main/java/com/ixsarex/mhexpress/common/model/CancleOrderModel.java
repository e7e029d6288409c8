package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.cancleOrder, sent as JSON with the field names as keys.
 */
public class CancleOrderModel {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
