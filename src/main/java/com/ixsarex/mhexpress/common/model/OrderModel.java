package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getOrders, getUserPosition and getSettleAccounts, sent as JSON with
 * the field names as keys.
 */
public class OrderModel {
    private String currency;
    private int page;
    private int size;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
