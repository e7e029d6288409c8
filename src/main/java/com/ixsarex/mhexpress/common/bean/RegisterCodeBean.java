/*
 * Keeps one string in field code, read and written only through getAccount and setAccount.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class RegisterCodeBean extends BaseBean {

    private String code;

    public String getAccount() {
        return code;
    }

    public void setAccount(String account) {
        this.code = account;
    }
}
