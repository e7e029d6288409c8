package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getGoodslist, sent as JSON with the field names as keys.
 */
public class GoodListModel {
    private int goldBeanScope;
    private int goodsCategoriesType;
    private int page;
    private int size;

    public void setGoldBeanScope(int goldBeanScope) {
        this.goldBeanScope = goldBeanScope;
    }

    public void setGoodsCategoriesType(int goodsCategoriesType) {
        this.goodsCategoriesType = goodsCategoriesType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
