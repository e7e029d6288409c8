/*
 * Holds an account string, spelled aplipayAccount as in its accessors, and a real name. Both are
 * stored unchecked.
 */
package com.ixsarex.mhexpress.common.model;

public class InputBindAliModel {
    private String aplipayAccount;
    private String realName;

    public String getAplipayAccount() {
        return aplipayAccount;
    }

    public void setAplipayAccount(String aplipayAccount) {
        this.aplipayAccount = aplipayAccount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
