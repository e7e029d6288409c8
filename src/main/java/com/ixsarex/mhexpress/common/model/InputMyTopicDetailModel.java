package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryUserSubjectInfo, sent as JSON with the field names as keys.
 */
public class InputMyTopicDetailModel {
    private String subjectId;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
