package com.ixsarex.mhexpress.common.model;

import java.util.List;

/**
 * Request body of HttpService.deleteMessages, sent as JSON with the field names as keys.
 */
public class DeleteMsgModel {
    private List<String> messageId;
    private String messageType;

    public void setMessageId(List<String> messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
