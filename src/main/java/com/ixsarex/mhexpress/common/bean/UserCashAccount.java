/*
 * Wraps one BindAliBean, declared in another class, under the name userCashAccount; the field is
 * null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class UserCashAccount extends BaseBean {

    private BindAliBean userCashAccount;

    public BindAliBean getUserCashAccount() {
        return userCashAccount;
    }

    public void setUserCashAccount(BindAliBean userCashAccount) {
        this.userCashAccount = userCashAccount;
    }
}
