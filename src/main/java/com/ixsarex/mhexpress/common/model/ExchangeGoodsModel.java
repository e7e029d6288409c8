/*
 * Stores six String values set one by one, with no getters and no validation; any field that is
 * never set stays null.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.insertGoodsOrder, sent as JSON with the field names as keys.
 */
public class ExchangeGoodsModel {
    /**
     * Field names double as JSON keys, so they must stay in step with what the receiving endpoint
     * expects.
     */
    private String address;
    private String goodsId;
    private String goodsName;
    private String goodsType;
    private String mobilePhone;
    private String realName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
