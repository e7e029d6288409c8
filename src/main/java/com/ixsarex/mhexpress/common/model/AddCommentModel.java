package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.addComment, sent as JSON with the field names as keys.
 */
public class AddCommentModel {
    private String content;
    private String objId;
    private String objType;

    public void setContent(String content) {
        this.content = content;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }
}
