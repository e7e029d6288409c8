/*
 * Wraps one flag, read with isUser() and written with setUser(), that is false until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class RegPhoneBean extends BaseBean {

    private boolean isUser;

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }
}
