/*
 * Holds a single authInfo String, which its setter and getter pass through unchanged; it is null
 * until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class BindAliAccountDataBean extends BaseBean {

    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }
}
