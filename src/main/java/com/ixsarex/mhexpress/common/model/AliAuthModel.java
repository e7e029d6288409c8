package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.bindAliPayAccount, sent as JSON with the field names as keys.
 */
public class AliAuthModel {
    private String auth_code;
    private String dataSource;

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
}
