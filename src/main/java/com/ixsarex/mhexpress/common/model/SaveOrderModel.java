/*
 * Describes an order with nine String fields: source, delegate type, event and group ids, expiry
 * values, price, quantity and trade type. Price, quantity and expireTime are Strings too, so no
 * numeric, date or range check happens in this class; callers must format them. There are no
 * defaults, so any field not set stays null. Each field has a plain getter and setter, and none of
 * them validates or copies anything.
 */
package com.ixsarex.mhexpress.common.model;

public class SaveOrderModel {
    private String dataSource;
    private String delegateType;
    private String eventId;
    private String expireSycned;
    private String expireTime;
    private String groupId;
    private String placePrice;
    private String placeQuantity;
    private String tradeType;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDelegateType() {
        return delegateType;
    }

    public void setDelegateType(String delegateType) {
        this.delegateType = delegateType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getExpireSycned() {
        return expireSycned;
    }

    public void setExpireSycned(String expireSycned) {
        this.expireSycned = expireSycned;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPlacePrice() {
        return placePrice;
    }

    public void setPlacePrice(String placePrice) {
        this.placePrice = placePrice;
    }

    public String getPlaceQuantity() {
        return placeQuantity;
    }

    public void setPlaceQuantity(String placeQuantity) {
        this.placeQuantity = placeQuantity;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
