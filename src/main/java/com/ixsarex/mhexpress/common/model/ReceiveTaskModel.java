package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.receiveTask and finishTask, sent as JSON with the field names as
 * keys.
 */
public class ReceiveTaskModel {
    private String groupId;
    private String key;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
