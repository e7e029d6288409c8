/*
 * Wraps a list of account event records of type EventGroupEntityParamBean. The list passed to
 * setEventGroupEntityParam is kept and returned as the same reference, null until set, and each
 * record is a flat holder with no computed values.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CashDetailBean extends BaseBean {

    private List<EventGroupEntityParamBean> eventGroupEntityParam;

    public List<EventGroupEntityParamBean> getEventGroupEntityParam() {
        return eventGroupEntityParam;
    }

    public void setEventGroupEntityParam(List<EventGroupEntityParamBean> eventGroupEntityParam) {
        this.eventGroupEntityParam = eventGroupEntityParam;
    }

    public static class EventGroupEntityParamBean implements Serializable {

        private String eventName;
        private String changeAccount;
        private String changeResonData;
        /**
         * A long with no unit enforced here; it reads 0 until set.
         */
        private long createTime;
        /**
         * statementMemo is a flag stored separately from memo, so setting one does not change the
         * other.
         */
        private boolean statementMemo;
        /**
         * unitPrice and count are Strings, so any total is left to the caller. For example, "2.5"
         * and "4" must be parsed to 2.5 and 4 before they multiply to 10.
         */
        private String unitPrice;
        private String count;
        private String memo;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getChangeAccount() {
            return changeAccount;
        }

        public void setChangeAccount(String changeAccount) {
            this.changeAccount = changeAccount;
        }

        public String getChangeResonData() {
            return changeResonData;
        }

        public void setChangeResonData(String changeResonData) {
            this.changeResonData = changeResonData;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isStatementMemo() {
            return statementMemo;
        }

        public void setStatementMemo(boolean statementMemo) {
            this.statementMemo = statementMemo;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
