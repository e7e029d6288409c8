/*
 * Holds a single enroll id String, which is null until setEnrollId runs.
 */
package com.ixsarex.mhexpress.common.model;

public class PlayModel {
    private String enrollId;

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }
}
