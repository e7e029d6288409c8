/*
 * Only setters exist, so values are written here and cannot be read back through this class;
 * fields left unset stay null.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.addReply, sent as JSON with the field names as keys.
 */
public class AddReplyModel {
    private String commentId;
    private String content;
    private String objId;
    private String objType;
    /**
     * Renaming any field changes the JSON key it is sent under.
     */
    private String replyedId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setReplyedId(String replyedId) {
        this.replyedId = replyedId;
    }
}
