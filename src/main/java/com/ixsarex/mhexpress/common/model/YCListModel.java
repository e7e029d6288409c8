/*
 * Carries list filters (a classify id, an event condition and an event type) together with paging
 * values. page and size are ints, so if unset they are 0 rather than null, while the three String
 * filters stay null. The setters accept any int, including negatives.
 */
package com.ixsarex.mhexpress.common.model;

public class YCListModel {
    private String classifyId;
    private String groupEventCondition;
    private String groupEventType;
    private int page;
    private int size;

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getGroupEventCondition() {
        return groupEventCondition;
    }

    public void setGroupEventCondition(String groupEventCondition) {
        this.groupEventCondition = groupEventCondition;
    }

    public String getGroupEventType() {
        return groupEventType;
    }

    public void setGroupEventType(String groupEventType) {
        this.groupEventType = groupEventType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
