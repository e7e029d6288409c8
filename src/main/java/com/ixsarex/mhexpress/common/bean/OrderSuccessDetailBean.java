/*
 * Carries the result of an order request as two parallel snapshots, one under agree_orders and one
 * under disagree_orders, each a nested object with the same ten fields: buy and sell counts, their
 * averages, gold, currency, pay, position and two boolean flags. The outer bean holds only the two
 * references, adding nothing to BaseBean beyond their getters and setters. The nested classes are
 * separate types with no shared supertype, so code that reads both sides has to name each class,
 * and copying one into the other means moving fields one by one.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

/**
 * 功能  订单成功详情
 */
public class OrderSuccessDetailBean extends BaseBean {

    /**
     * Null until setDisagree_orders is called or the bean is filled, so readers must check it
     * before reaching into the nested fields.
     */
    private DisagreeOrdersBean disagree_orders;

    public DisagreeOrdersBean getDisagree_orders() {
        return disagree_orders;
    }

    public void setDisagree_orders(DisagreeOrdersBean disagree_orders) {
        this.disagree_orders = disagree_orders;
    }

    /**
     * Declared after the disagree accessors but independent of them; setting one side never
     * touches the other.
     */
    private AgreeOrdersBean agree_orders;

    public AgreeOrdersBean getAgree_orders() {
        return agree_orders;
    }

    public void setAgree_orders(AgreeOrdersBean agree_orders) {
        this.agree_orders = agree_orders;
    }

    /**
     * Static nested, so it can be created without an outer OrderSuccessDetailBean; counts,
     * averages and amounts are kept as strings exactly as received, and any arithmetic needs the
     * caller to parse them first.
     */
    public static class AgreeOrdersBean {
        private String sell_count;
        /**
         * Primitive booleans read false on a new instance, so a flag that was never set cannot be
         * told apart from an explicit false.
         */
        private boolean do_position;
        private String position;
        private String buy_count;
        private String gold;
        private String currency;
        private String avg_sell;
        private boolean trade_flag;
        private String avg_buy;
        private String pay;

        public boolean isTrade_flag() {
            return trade_flag;
        }

        public void setTrade_flag(boolean trade_flag) {
            this.trade_flag = trade_flag;
        }

        public boolean isDo_position() {
            return do_position;
        }

        public void setDo_position(boolean do_position) {
            this.do_position = do_position;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getSell_count() {
            return sell_count;
        }

        public void setSell_count(String sell_count) {
            this.sell_count = sell_count;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public String getAvg_buy() {
            return avg_buy;
        }

        public void setAvg_buy(String avg_buy) {
            this.avg_buy = avg_buy;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getAvg_sell() {
            return avg_sell;
        }

        public void setAvg_sell(String avg_sell) {
            this.avg_sell = avg_sell;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }

    /**
     * Mirrors AgreeOrdersBean field for field, including types, but in a different declaration
     * order; a field added to one class is not picked up by the other.
     */
    public static class DisagreeOrdersBean {
        private String sell_count;
        private String buy_count;
        private String gold;
        private String currency;
        private String avg_sell;
        private String avg_buy;
        private String pay;
        private String position;
        /**
         * Like trade_flag below, this reads false until set.
         */
        private boolean do_position;
        private boolean trade_flag;

        public boolean isTrade_flag() {
            return trade_flag;
        }

        public void setTrade_flag(boolean trade_flag) {
            this.trade_flag = trade_flag;
        }

        public boolean isDo_position() {
            return do_position;
        }

        public void setDo_position(boolean do_position) {
            this.do_position = do_position;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getSell_count() {
            return sell_count;
        }

        public void setSell_count(String sell_count) {
            this.sell_count = sell_count;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public String getAvg_buy() {
            return avg_buy;
        }

        public void setAvg_buy(String avg_buy) {
            this.avg_buy = avg_buy;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getAvg_sell() {
            return avg_sell;
        }

        public void setAvg_sell(String avg_sell) {
            this.avg_sell = avg_sell;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
