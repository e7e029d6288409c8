/*
 * Holds a mobile string and two flags, binding and user, read and written directly; the flags
 * start false, and nothing here ties them to whether mobile is set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class CheckBindBean extends BaseBean {

    private String mobile;
    private boolean binding;
    private boolean user;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }
}
