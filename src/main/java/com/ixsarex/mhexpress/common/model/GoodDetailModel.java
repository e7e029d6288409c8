package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getGoodsDetail, sent as JSON with the field names as keys.
 */
public class GoodDetailModel {
    private String goodsId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
