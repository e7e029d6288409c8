/*
 * Write-only holder: it has setters for the login type and row id but no getters.
 */
package com.ixsarex.mhexpress.common.model;

public class LogInModel {
    private String loginType;
    private String rowId;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }
}
