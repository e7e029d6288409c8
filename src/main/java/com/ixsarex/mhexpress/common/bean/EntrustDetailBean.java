/*
 * Declares no fields itself and holds a static nested OrdersBean record for one order. The record
 * has a price, type, expiry, amounts, payment, tips and a trade flag.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class EntrustDetailBean extends BaseBean {

    public static class OrdersBean implements Serializable {

        /**
         * Each amount-like value (price, amount, remain_amount, pay_money) is a String. No
         * arithmetic happens here, none is checked against the others, and remain_amount is not
         * derived from amount.
         */
        private String price;
        private String type;
        private String expire_time;
        private String amount;
        private String remain_amount;
        private String pay_money;
        private String tips;
        /**
         * trade_flag is the only primitive field and reads false until setTrade_flag is called.
         */
        private boolean trade_flag;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRemain_amount() {
            return remain_amount;
        }

        public void setRemain_amount(String remain_amount) {
            this.remain_amount = remain_amount;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public boolean isTrade_flag() {
            return trade_flag;
        }

        public void setTrade_flag(boolean trade_flag) {
            this.trade_flag = trade_flag;
        }
    }
}
