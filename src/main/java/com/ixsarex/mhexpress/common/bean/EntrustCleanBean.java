/*
 * Declares no fields of its own. Its content is the static nested OrdersBean, a Serializable
 * record of three Strings: an event id, an event name and a creation date.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class EntrustCleanBean extends BaseBean {

    public static class OrdersBean implements Serializable {

        private String event_id;
        private String event_name;
        /**
         * create_date is text, so ordering records by date requires the caller to parse it.
         */
        private String create_date;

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

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }
    }
}
