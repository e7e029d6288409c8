/*
 * Describes the follow to cancel with three Strings: the event type, the attention type and its
 * id. The values are stored exactly as given, with no validation, and a field that was never set
 * stays null.
 */
package com.ixsarex.mhexpress.common.model;

public class CancleFollowModel {
    private String attentionEventType;
    private String attentionType;
    private String attentionTypeId;

    public String getAttentionEventType() {
        return attentionEventType;
    }

    public void setAttentionEventType(String attentionEventType) {
        this.attentionEventType = attentionEventType;
    }

    public String getAttentionType() {
        return attentionType;
    }

    public void setAttentionType(String attentionType) {
        this.attentionType = attentionType;
    }

    public String getAttentionTypeId() {
        return attentionTypeId;
    }

    public void setAttentionTypeId(String attentionTypeId) {
        this.attentionTypeId = attentionTypeId;
    }
}
