/*
 * Carries three text values together (a real name, a currency and an account string) through plain
 * getters and setters with no checks, so any of them stays null until it is set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class BindAliBean extends BaseBean {

    private String realName;
    private String userCashCurrency;
    private String alipayAccount;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserCashCurrency() {
        return userCashCurrency;
    }

    public void setUserCashCurrency(String userCashCurrency) {
        this.userCashCurrency = userCashCurrency;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }
}
