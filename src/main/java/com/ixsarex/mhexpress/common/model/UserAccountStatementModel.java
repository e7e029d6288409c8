package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryUserAccountStatement, sent as JSON with the field names as keys.
 */
public class UserAccountStatementModel {
    private String currencyType;
    private int page;
    private int size;

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
