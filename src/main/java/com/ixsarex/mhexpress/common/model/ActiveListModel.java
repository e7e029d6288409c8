package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.showActivityList and getMyActive, sent as JSON with the field names
 * as keys.
 */
public class ActiveListModel {
    private int page;
    private int size;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
