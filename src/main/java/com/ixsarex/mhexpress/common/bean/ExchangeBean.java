/*
 * Wraps a list of MyExchangesBean records, each describing one exchanged item by order, goods,
 * price, status, time and card details. setMyExchanges stores the list as the same reference, null
 * before it is set, and nothing is computed from the entries.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ExchangeBean extends BaseBean {

    private List<MyExchangesBean> myExchanges;

    public List<MyExchangesBean> getMyExchanges() {
        return myExchanges;
    }

    public void setMyExchanges(List<MyExchangesBean> myExchanges) {
        this.myExchanges = myExchanges;
    }

    public static class MyExchangesBean implements Serializable {

        private String orderId;
        private String goodsName;
        private String url;
        /**
         * price, goodsType and orderStatus are ints returned unchanged, each reading 0 until set.
         * No code here interprets their values.
         */
        private int price;
        private int goodsType;
        private int orderStatus;
        /**
         * A long that reads 0 until set.
         */
        private long exchangeTime;
        /**
         * cardNo and cardPassWord are ordinary String fields of a Serializable class, so their
         * values go into its serialized form like any other field.
         */
        private String cardNo;
        private String cardPassWord;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public long getExchangeTime() {
            return exchangeTime;
        }

        public void setExchangeTime(long exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardPassWord() {
            return cardPassWord;
        }

        public void setCardPassWord(String cardPassWord) {
            this.cardPassWord = cardPassWord;
        }
    }
}
