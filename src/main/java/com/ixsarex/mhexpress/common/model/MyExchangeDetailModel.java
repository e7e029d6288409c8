package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getOrderDetail, sent as JSON with the field names as keys.
 */
public class MyExchangeDetailModel {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
