/*
 * Pairs a binding type with an event info id, both as Strings. Neither is validated, and each
 * stays null until set.
 */
package com.ixsarex.mhexpress.common.model;

public class InputGroupRelateModel {
    private String consultationBindingType;
    private String eventInfoId;

    public String getConsultationBindingType() {
        return consultationBindingType;
    }

    public void setConsultationBindingType(String consultationBindingType) {
        this.consultationBindingType = consultationBindingType;
    }

    public String getEventInfoId() {
        return eventInfoId;
    }

    public void setEventInfoId(String eventInfoId) {
        this.eventInfoId = eventInfoId;
    }
}
