package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getHomeData, sent as JSON with the field names as keys.
 */
public class HomeRecommendModel {
    private String homeEventType;
    private int page;
    private int size;

    public void setHomeEventType(String homeEventType) {
        this.homeEventType = homeEventType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
