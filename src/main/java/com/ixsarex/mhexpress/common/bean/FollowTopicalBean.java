/*
 * Holds one event entry as plain mutable properties. The outer class declares no fields of its
 * own, so only the nested class carries data, and each getter returns exactly what its setter last
 * stored.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class FollowTopicalBean extends BaseBean {

    /**
     * This class is static, so it can be created without an outer instance. Because it implements
     * Serializable, every field added here must also be serializable; the current String, int and
     * boolean fields are.
     */
    public static class EventsBean implements Serializable {

        private String img;
        private String status;
        private String event_name;
        private String last_trade;
        private String changes;
        /**
         * This field is 0 until it is set, because int fields default to zero, so a zero cannot be
         * told apart from an unset value.
         */
        private int price_type;
        private boolean purchased;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public boolean isPurchased() {
            return purchased;
        }

        public void setPurchased(boolean purchased) {
            this.purchased = purchased;
        }
    }
}
