/*
 * Wraps one nested record that carries only a currency string; the outer getter returns null until
 * setUserAccountEntity is called, so reading the currency needs a null check on the record first.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class OpenAccountBean extends BaseBean {

    private UserAccountEntityBean userAccountEntity;

    public UserAccountEntityBean getUserAccountEntity() {
        return userAccountEntity;
    }

    public void setUserAccountEntity(UserAccountEntityBean userAccountEntity) {
        this.userAccountEntity = userAccountEntity;
    }

    public static class UserAccountEntityBean implements Serializable {

        private String currency;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
