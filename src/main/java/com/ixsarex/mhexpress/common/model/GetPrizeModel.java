package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.showPrizeList, sent as JSON with the field names as keys.
 */
public class GetPrizeModel {
    private int page;
    private int size;
    private String userId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
