package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getReplyList, sent as JSON with the field names as keys.
 */
public class InputReplyListModel {
    private int page;
    private String rowId;
    private int size;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
