package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getCommentList, sent as JSON with the field names as keys.
 */
public class InputGetCommentsModel {
    private String objId;
    private int page;
    private int size;

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
