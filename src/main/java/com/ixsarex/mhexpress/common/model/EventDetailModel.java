package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryEventInformation, sent as JSON with the field names as keys.
 */
public class EventDetailModel {
    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
