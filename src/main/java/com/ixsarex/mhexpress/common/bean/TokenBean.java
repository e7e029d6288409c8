/*
 * Holds access_token, refresh_token and resultMessages as plain strings with direct getters and
 * setters, and does no expiry or format checks. resultMessages has the same name as the field in
 * ResultBean, but here it is a separate field.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class TokenBean extends BaseBean {

    private String access_token;
    private String refresh_token;
    private String resultMessages;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getResultMessages() {
        return resultMessages;
    }

    public void setResultMessages(String resultMessages) {
        this.resultMessages = resultMessages;
    }
}
