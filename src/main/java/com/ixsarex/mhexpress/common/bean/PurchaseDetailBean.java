/*
 * Groups a comment count with three nested parts: buyer figures in UserBean, event fields in
 * EventBean, and share data typed as EventDetailBean.ShareBean, which is declared in another
 * class. Every accessor reads or writes its field directly, so the bean applies no validation.
 * Unset parts read as null, 0 or false. The buyer figures are held as strings, so any arithmetic
 * on them needs parsing by the caller.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseDetailBean extends BaseBean {

    /**
     * Primitive int, so an absent count reads as 0.
     */
    private int comment_count;
    private UserBean user;
    private EventBean event;
    /**
     * Reuses the share type nested in EventDetailBean instead of declaring its own, so both beans
     * hold the same kind of share object.
     */
    private EventDetailBean.ShareBean share;

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public EventBean getEvent() {
        return event;
    }

    public void setEvent(EventBean event) {
        this.event = event;
    }

    public EventDetailBean.ShareBean getShare() {
        return share;
    }

    public void setShare(EventDetailBean.ShareBean share) {
        this.share = share;
    }

    /**
     * Holds buy_count, max_count and money as strings. A caller comparing buy_count with max_count
     * through Integer.parseInt must parse both, and a null or non-numeric value makes that parse
     * throw NumberFormatException.
     */
    public static class UserBean implements Serializable {

        private String buy_count;
        private String max_count;
        private String money;

        public String getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Holds ids, name, type, image, time, details and p_value as strings, two boolean flags and a
     * tag list, all with direct accessors.
     */
    public static class EventBean implements Serializable {

        private String active_id;
        private String group_id;
        private String event_name;
        private String event_type;
        private String img;
        private String time;
        private String details;
        private String p_value;
        /**
         * Both flags are primitive booleans, so a missing value reads as false rather than null.
         */
        private boolean trade_flag;
        private boolean follow;
        /**
         * The list reference is stored and returned as given, and is null until setTags runs.
         */
        private List<String> tags;

        public String getActive_id() {
            return active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getEvent_name() {
            return event_name;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getP_value() {
            return p_value;
        }

        public void setP_value(String p_value) {
            this.p_value = p_value;
        }

        public boolean isTrade_flag() {
            return trade_flag;
        }

        public void setTrade_flag(boolean trade_flag) {
            this.trade_flag = trade_flag;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
