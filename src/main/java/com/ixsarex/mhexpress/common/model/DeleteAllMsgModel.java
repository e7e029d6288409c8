package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.deleAllMsg, sent as JSON with the field names as keys.
 */
public class DeleteAllMsgModel {
    private String messageType;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
