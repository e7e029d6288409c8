/*
 * Combines two lists of other beans: eventInfo holds SearchResultBean1.SearchEventPJInfoBean
 * entries, and activityInfo holds ActiveListBean.InfosBean entries. Both lists are stored and
 * returned as the same references and are null until set, so an unset list differs from an empty
 * one. It also declares a static nested GroupsBean, which none of its own fields use, holding
 * group details and a list of EventsBean entries.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FollowGroupBean extends BaseBean {

    private List<SearchResultBean1.SearchEventPJInfoBean> eventInfo;
    /**
     * Reuses ActiveListBean.InfosBean, so a field change there also changes the entries held here.
     */
    private List<ActiveListBean.InfosBean> activityInfo;

    public List<SearchResultBean1.SearchEventPJInfoBean> getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(List<SearchResultBean1.SearchEventPJInfoBean> eventInfo) {
        this.eventInfo = eventInfo;
    }

    public List<ActiveListBean.InfosBean> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<ActiveListBean.InfosBean> activityInfo) {
        this.activityInfo = activityInfo;
    }

    /**
     * Serializable on its own. Its events list serializes only if the list object and each
     * EventsBean in it can; EventsBean is itself Serializable.
     */
    public static class GroupsBean implements Serializable {

        private String group_id;
        private String group_name;
        private String group_img;
        private String group_type;
        /**
         * time, status and group_type are free text with no format checked. purchased reads false
         * until set.
         */
        private String time;
        private String status;
        private boolean purchased;
        private List<EventsBean> events;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_img() {
            return group_img;
        }

        public void setGroup_img(String group_img) {
            this.group_img = group_img;
        }

        public String getGroup_type() {
            return group_type;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isPurchased() {
            return purchased;
        }

        public void setPurchased(boolean purchased) {
            this.purchased = purchased;
        }

        public List<EventsBean> getEvents() {
            return events;
        }

        public void setEvents(List<EventsBean> events) {
            this.events = events;
        }

        /**
         * One event row. The id, name, last trade and change fields are Strings, so price figures
         * stay unparsed, while price_type is an int that reads 0 until set.
         */
        public static class EventsBean implements Serializable {

            private String event_id;
            private String event_name;
            private String last_trade;
            private String changes;
            private int price_type;

            public String getEvent_id() {
                return event_id;
            }

            public void setEvent_id(String event_id) {
                this.event_id = event_id;
            }

            public String getEvent_name() {
                return event_name;
            }

            public void setEvent_name(String event_name) {
                this.event_name = event_name;
            }

            public String getLast_trade() {
                return last_trade;
            }

            public void setLast_trade(String last_trade) {
                this.last_trade = last_trade;
            }

            public String getChanges() {
                return changes;
            }

            public void setChanges(String changes) {
                this.changes = changes;
            }

            public int getPrice_type() {
                return price_type;
            }

            public void setPrice_type(int price_type) {
                this.price_type = price_type;
            }
        }
    }
}
