package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryUserAttentionEventInformation, sent as JSON with the field
 * names as keys.
 */
public class MyAttentionModel {
    private String attentionEventType;
    private int page;
    private int size;

    public void setAttentionEventType(String attentionEventType) {
        this.attentionEventType = attentionEventType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
