/*
 * Pairs one summary record with a list of result records; both nested types are serializable
 * holders with only getters and setters. The summary carries price, money, gold, currency and
 * count as strings plus a long date, while each result carries money, count and date. No value is
 * computed or validated, and every number except the dates stays as text.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class LiquidationBean extends BaseBean {

    private CleanedBean cleaned;
    /**
     * Null until set; a missing list and an empty list are two different states here.
     */
    private List<CleanResultBean> clean_result;

    public CleanedBean getCleaned() {
        return cleaned;
    }

    public void setCleaned(CleanedBean cleaned) {
        this.cleaned = cleaned;
    }

    public List<CleanResultBean> getClean_result() {
        return clean_result;
    }

    public void setClean_result(List<CleanResultBean> clean_result) {
        this.clean_result = clean_result;
    }

    public static class CleanedBean implements Serializable {

        /**
         * All amount fields are strings, so ordering them with compareTo is lexical, for example
         * "9" sorts after "10".
         */
        private String qs_price;
        private String money;
        private String gold;
        private String currency;
        private String count;
        /**
         * Stored as a long; this class fixes neither its unit nor its epoch.
         */
        private long create_date;

        public String getQs_price() {
            return qs_price;
        }

        public void setQs_price(String qs_price) {
            this.qs_price = qs_price;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }
    }

    /**
     * Has the same money, count and date fields as CleanedBean but no qs_price, gold or currency;
     * the two types share no parent, so a change to one does not carry over to the other.
     */
    public static class CleanResultBean implements Serializable {

        private String money;
        private String count;
        private long create_date;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }
    }
}
