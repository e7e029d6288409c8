package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.queryShareConfig, sent as JSON with the field names as keys.
 */
public class QueryRuleModel {
    private String configKey;

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }
}
