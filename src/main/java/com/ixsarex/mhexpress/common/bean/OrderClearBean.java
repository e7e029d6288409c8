/*
 * Holds two outcomes side by side, agree and disagree, each with gold, qs_price and currency
 * Strings and a boolean type flag. The two nested classes declare the same fields but are separate
 * types, so one cannot be assigned where the other is expected.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class OrderClearBean extends BaseBean {

    private DisagreeBean disagree;
    private AgreeBean agree;

    public DisagreeBean getDisagree() {
        return disagree;
    }

    public void setDisagree(DisagreeBean disagree) {
        this.disagree = disagree;
    }

    public AgreeBean getAgree() {
        return agree;
    }

    public void setAgree(AgreeBean agree) {
        this.agree = agree;
    }

    public static class AgreeBean extends BaseBean {

        /**
         * Amounts stay as Strings, so a caller must parse gold and qs_price before any arithmetic
         * and decide what to do with null or non-numeric text.
         */
        private String gold;
        private String qs_price;
        private String currency;
        /**
         * A boolean that is false until set; DisagreeBean keeps its own separate copy.
         */
        private boolean type;

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getQs_price() {
            return qs_price;
        }

        public void setQs_price(String qs_price) {
            this.qs_price = qs_price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }
    }

    /**
     * Mirrors AgreeBean field for field, so a change to one class's fields is not picked up by the
     * other.
     */
    public static class DisagreeBean extends BaseBean {

        private String gold;
        private String qs_price;
        private String currency;
        private boolean type;

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getQs_price() {
            return qs_price;
        }

        public void setQs_price(String qs_price) {
            this.qs_price = qs_price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }
    }
}
