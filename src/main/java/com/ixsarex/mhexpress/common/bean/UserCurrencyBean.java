/*
 * Holds a user part and an event part. The user part has money, type, position, avg_price and an
 * operate flag, and the event part has only an end_date long. money, position and avg_price are
 * strings, so any calculation with them needs parsing by the caller.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class UserCurrencyBean extends BaseBean {

    private UserBean user;
    private EventBean event;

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

    public static class UserBean implements Serializable {

        private String money;
        private String type;
        private String position;
        private String avg_price;
        /**
         * Primitive boolean, so it is false when unset.
         */
        private boolean operate;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public boolean isOperate() {
            return operate;
        }

        public void setOperate(boolean operate) {
            this.operate = operate;
        }
    }

    /**
     * A different class from PurchaseDetailBean.EventBean despite having the same simple name; it
     * holds only end_date.
     */
    public static class EventBean implements Serializable {

        /**
         * Stored as a long that is 0 when unset. A check such as end_date > now therefore treats
         * an unset value as already past for any positive now.
         */
        private long end_date;

        public long getEnd_date() {
            return end_date;
        }

        public void setEnd_date(long end_date) {
            this.end_date = end_date;
        }
    }
}
