/*
 * Holds two text values for an event, its details and an image path, with plain getters and
 * setters; both stay null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class EventDetailDetailBean extends BaseBean {

    private String eventDetails;
    private String eventImgpath;

    public String getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(String eventDetails) {
        this.eventDetails = eventDetails;
    }

    public String getEventImgpath() {
        return eventImgpath;
    }

    public void setEventImgpath(String eventImgpath) {
        this.eventImgpath = eventImgpath;
    }
}
