package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryEventInformationData, sent as JSON with the field names as keys.
 */
public class EventDetailDetailModel {
    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
