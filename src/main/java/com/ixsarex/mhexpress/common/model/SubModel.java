package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.deleteUserSubject, sent as JSON with the field names as keys.
 */
public class SubModel {
    private String subjectId;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
