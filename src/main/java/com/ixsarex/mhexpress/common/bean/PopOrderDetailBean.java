/*
 * Holds a list of trade records, each giving a creation time, a trade type code, currency, gold
 * and quantity. The list stays null until setResponses runs, and every record field is a
 * primitive, so a record built without values reads 0 throughout.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

/**
 * 功能  委托成功 持仓详情 对应tradeType的数据
 */
public class PopOrderDetailBean extends BaseBean {

    private List<ResponsesBean> responses;

    public List<ResponsesBean> getResponses() {
        return responses;
    }

    public void setResponses(List<ResponsesBean> responses) {
        this.responses = responses;
    }

    public static class ResponsesBean {
        private long createTime;
        private int tradeType;
        /**
         * Unlike the string amounts in OrderSuccessDetailBean, currency and gold are doubles here,
         * so values arrive already numeric.
         */
        private double currency;
        private double gold;
        private int tradeQuantity;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public int getTradeQuantity() {
            return tradeQuantity;
        }

        public void setTradeQuantity(int tradeQuantity) {
            this.tradeQuantity = tradeQuantity;
        }

        public double getCurrency() {
            return currency;
        }

        public void setCurrency(double currency) {
            this.currency = currency;
        }

        public double getGold() {
            return gold;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }
    }
}
