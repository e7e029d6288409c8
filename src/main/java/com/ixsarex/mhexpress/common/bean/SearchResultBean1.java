/*
 * Gathers one search response: three independent counts plus three result lists, where activities
 * reuse ActiveListBean.InfosBean and both event lists share SearchEventPJInfoBean. Nothing links a
 * count to the size of its list, so eventCount or activityCount is the number as supplied, not a
 * tally of the lists. Each list is null until its setter runs.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

/**
 * 功能 搜索结果
 */
public class SearchResultBean1 extends BaseBean {

    /**
     * Primitive ints read 0 on a new instance, which cannot be told apart from an explicit zero.
     */
    private int eventGroupCount;
    private int activityCount;
    private int eventCount;
    private List<ActiveListBean.InfosBean> activityInfo;
    /**
     * Same element type as searchEventYCInfo, so one adapter or renderer can serve both lists; the
     * two fields differ only in name.
     */
    private List<SearchEventPJInfoBean> searchEventPJInfo;
    private List<SearchEventPJInfoBean> searchEventYCInfo;

    public List<SearchEventPJInfoBean> getSearchEventYCInfo() {
        return searchEventYCInfo;
    }

    public List<ActiveListBean.InfosBean> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<ActiveListBean.InfosBean> activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setSearchEventYCInfo(List<SearchEventPJInfoBean> searchEventYCInfo) {
        this.searchEventYCInfo = searchEventYCInfo;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getEventGroupCount() {
        return eventGroupCount;
    }

    public void setEventGroupCount(int eventGroupCount) {
        this.eventGroupCount = eventGroupCount;
    }

    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public List<SearchEventPJInfoBean> getSearchEventPJInfo() {
        return searchEventPJInfo;
    }

    public void setSearchEventPJInfo(List<SearchEventPJInfoBean> searchEventPJInfo) {
        this.searchEventPJInfo = searchEventPJInfo;
    }

    /**
     * Static nested, so lists of it can be built without an outer SearchResultBean1 instance; the
     * result type is a string while eventType and purchaseType are int codes.
     */
    public static class SearchEventPJInfoBean {
        private String eventReslutType;
        private String eventId;
        private String eventName;
        private String eventShort;
        private int eventType;
        /**
         * Held as a long; this class never converts it to a date, so formatting is up to the
         * caller.
         */
        private long eventEndTime;
        private String eventImgpath;
        private int purchaseType;

        public int getPurchaseType() {
            return purchaseType;
        }

        public void setPurchaseType(int purchaseType) {
            this.purchaseType = purchaseType;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventShort() {
            return eventShort;
        }

        public void setEventShort(String eventShort) {
            this.eventShort = eventShort;
        }

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public long getEventEndTime() {
            return eventEndTime;
        }

        public void setEventEndTime(long eventEndTime) {
            this.eventEndTime = eventEndTime;
        }

        public String getEventImgpath() {
            return eventImgpath;
        }

        public void setEventImgpath(String eventImgpath) {
            this.eventImgpath = eventImgpath;
        }

        /**
         * The accessor names keep the spelling eventReslutType, matching the field, so renaming
         * either changes what callers must write.
         */
        public String getEventReslutType() {
            return eventReslutType;
        }

        public void setEventReslutType(String eventReslutType) {
            this.eventReslutType = eventReslutType;
        }
    }
}
