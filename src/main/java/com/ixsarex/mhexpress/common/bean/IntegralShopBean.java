/*
 * Holds a user account string together with a list of goods entries, each entry a nested
 * serializable record of id, status code, name, price and url. Nothing is computed or checked:
 * getters return the stored references directly and setters store exactly what they are given. A
 * list taken from getGoodsList and then changed is therefore the same list the bean still holds.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IntegralShopBean extends BaseBean {

    private String userAccount;
    /**
     * Null until setGoodsList is called, so callers that iterate it need a null check first.
     */
    private List<GoodsListBean> goodsList;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean implements Serializable {

        private String goodsId;
        /**
         * Plain int code that defaults to zero; this class defines no values for it and checks
         * none.
         */
        private int goodsStatus;
        private String goodsName;
        /**
         * Price is kept as text, so no rounding or parsing happens here and any arithmetic must
         * parse it first.
         */
        private String goodsPrice;
        private String url;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
