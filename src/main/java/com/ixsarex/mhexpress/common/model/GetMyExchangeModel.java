package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getMyExchange, sent as JSON with the field names as keys.
 */
public class GetMyExchangeModel {
    private int page;
    private int size;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
