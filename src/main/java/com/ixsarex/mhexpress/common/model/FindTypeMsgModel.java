package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.findMessageByType, sent as JSON with the field names as keys.
 */
public class FindTypeMsgModel {
    private int page;
    private int size;
    private int type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }
}
