/*
 * Holds a single resultMessages String, stored and returned unchanged; it is null until
 * setResultMessages is called.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class ExpiredTokenBean extends BaseBean {

    private String resultMessages;

    public String getResultMessages() {
        return resultMessages;
    }

    public void setResultMessages(String resultMessages) {
        this.resultMessages = resultMessages;
    }
}
