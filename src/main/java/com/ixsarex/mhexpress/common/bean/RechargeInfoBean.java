/*
 * Holds recharge data: moneyRate and goldRate as strings, a company name, one nested user-info
 * object and a list of ResponsesBean entries. Each ResponsesBean carries a mutable checked flag
 * alongside its packageId, money and int currency. Entries can therefore be marked through
 * setChecked and read back through isChecked.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class RechargeInfoBean extends BaseBean {

    /**
     * Both rates are strings, so computing with them needs parsing, and a null rate makes that
     * parse throw.
     */
    private String moneyRate;
    private String goldRate;
    private String companyName;
    private RechargeUserInfoResponseBean rechargeUserInfoResponse;
    private List<ResponsesBean> responses;

    public String getMoneyRate() {
        return moneyRate;
    }

    public void setMoneyRate(String moneyRate) {
        this.moneyRate = moneyRate;
    }

    public String getGoldRate() {
        return goldRate;
    }

    public void setGoldRate(String goldRate) {
        this.goldRate = goldRate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public RechargeUserInfoResponseBean getRechargeUserInfoResponse() {
        return rechargeUserInfoResponse;
    }

    public void setRechargeUserInfoResponse(RechargeUserInfoResponseBean rechargeUserInfoResponse) {
        this.rechargeUserInfoResponse = rechargeUserInfoResponse;
    }

    public List<ResponsesBean> getResponses() {
        return responses;
    }

    public void setResponses(List<ResponsesBean> responses) {
        this.responses = responses;
    }

    /**
     * Here currency and gold are strings, while ResponsesBean.currency is an int. The two currency
     * fields cannot be compared without converting one of them.
     */
    public static class RechargeUserInfoResponseBean implements Serializable {

        private String nickname;
        private String currency;
        private String gold;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }

    public static class ResponsesBean implements Serializable {

        private String packageId;
        private String money;
        /**
         * Primitive int, 0 when unset.
         */
        private int currency;
        /**
         * Primitive boolean defaulting to false, so a newly built entry starts unchecked. Nothing
         * in this class limits how many entries in the list are checked.
         */
        private boolean checked;

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
