/*
 * Holds three lists of the same OrderInfoBean record type, named for order info, positions and
 * evening-up entries; each list is stored and returned by reference and is null until set.
 * OrderInfoBean is a flat serializable record of ids, event fields, int codes, quantities and
 * string-valued prices and amounts. A second nested type, OrdersBean, holds event fields with
 * snake_case names, a price type code and a purchased flag. No field is computed from another, and
 * no value is checked.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrdersUndealBean extends BaseBean {

    /**
     * The three lists share one element type, so one record type carries every field for all of
     * them, and any field a sender does not fill stays at its default of null, 0 or false.
     */
    private List<OrderInfoBean> orderInfoResponseList;
    private List<OrderInfoBean> orderPositionResponseList;
    private List<OrderInfoBean> orderEveningUpResponseList;

    public List<OrderInfoBean> getOrderInfoResponseList() {
        return orderInfoResponseList;
    }

    public void setOrderInfoResponseList(List<OrderInfoBean> orderInfoResponseList) {
        this.orderInfoResponseList = orderInfoResponseList;
    }

    public List<OrderInfoBean> getOrderPositionResponseList() {
        return orderPositionResponseList;
    }

    public void setOrderPositionResponseList(List<OrderInfoBean> orderPositionResponseList) {
        this.orderPositionResponseList = orderPositionResponseList;
    }

    public List<OrderInfoBean> getOrderEveningUpResponseList() {
        return orderEveningUpResponseList;
    }

    public void setOrderEveningUpResponseList(List<OrderInfoBean> orderEveningUpResponseList) {
        this.orderEveningUpResponseList = orderEveningUpResponseList;
    }

    public static class OrderInfoBean implements Serializable {

        /**
         * Each record carries both orderId and positionId; either may be null when unset, since
         * nothing here requires one or the other.
         */
        private String orderId;
        private String positionId;
        private String eventId;
        private String eventName;
        /**
         * eventStatus, tradeType, positionType and upOrDown are bare int codes, all zero when
         * unset; this class defines no constants for them, so a zero cannot be told from an unset
         * value.
         */
        private int eventStatus;
        /**
         * Currency is an int here but a String in MineBean, LiquidationBean and OpenAccountBean,
         * so values cannot be compared across these beans without converting them.
         */
        private int currency;
        private int tradeType;
        private int positionType;
        private int upOrDown;
        /**
         * createTime is a long here, while OrdersBean keeps create_date as a String.
         */
        private long createTime;
        /**
         * Prices, amount, rate, range, cost and gold are strings, so arithmetic needs parsing
         * first: "1.50" and a quantity of 4 give 6.00 only after new BigDecimal("1.50") is
         * multiplied by 4.
         */
        private String currentPrice;
        private String placePrice;
        /**
         * The quantities are separate ints, and no relation between the placed, remaining and
         * position counts is enforced here, so callers cannot assume remainQuantity is at most
         * placeQuantity.
         */
        private int placeQuantity;
        private int remainQuantity;
        private int positionQuantity;
        private String positionAmount;
        private String middleRate;
        /**
         * Range is a string whose format this class does not fix.
         */
        private String range;
        private String primeCost;
        private String gold;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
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

        public int getEventStatus() {
            return eventStatus;
        }

        public void setEventStatus(int eventStatus) {
            this.eventStatus = eventStatus;
        }

        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public int getPositionType() {
            return positionType;
        }

        public void setPositionType(int positionType) {
            this.positionType = positionType;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public void setUpOrDown(int upOrDown) {
            this.upOrDown = upOrDown;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getPlacePrice() {
            return placePrice;
        }

        public void setPlacePrice(String placePrice) {
            this.placePrice = placePrice;
        }

        public int getPlaceQuantity() {
            return placeQuantity;
        }

        public void setPlaceQuantity(int placeQuantity) {
            this.placeQuantity = placeQuantity;
        }

        public int getRemainQuantity() {
            return remainQuantity;
        }

        public void setRemainQuantity(int remainQuantity) {
            this.remainQuantity = remainQuantity;
        }

        public int getPositionQuantity() {
            return positionQuantity;
        }

        public void setPositionQuantity(int positionQuantity) {
            this.positionQuantity = positionQuantity;
        }

        public String getPositionAmount() {
            return positionAmount;
        }

        public void setPositionAmount(String positionAmount) {
            this.positionAmount = positionAmount;
        }

        public String getMiddleRate() {
            return middleRate;
        }

        public void setMiddleRate(String middleRate) {
            this.middleRate = middleRate;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getPrimeCost() {
            return primeCost;
        }

        public void setPrimeCost(String primeCost) {
            this.primeCost = primeCost;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }

    /**
     * Separate record type with snake_case fields and no relation to OrderInfoBean; its
     * create_date is a String, whereas OrderInfoBean uses a long createTime.
     */
    public static class OrdersBean implements Serializable {

        private String event_id;
        private String event_name;
        private String event_type;
        private String create_date;
        private String last_trade;
        /**
         * last_trade and changes are strings returned exactly as set, with no numeric form kept.
         */
        private String changes;
        /**
         * price_type is an int code that defaults to zero, with no values defined here.
         */
        private int price_type;
        /**
         * Uses the is-prefix getter isPurchased and is false until set.
         */
        private boolean purchased;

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

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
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
