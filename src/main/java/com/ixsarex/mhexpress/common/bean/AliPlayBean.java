/*
 * Holds a single sign_info String, null until setSign_info stores it, and adds nothing else to
 * BaseBean.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class AliPlayBean extends BaseBean {

    private String sign_info;

    public String getSign_info() {
        return sign_info;
    }

    public void setSign_info(String sign_info) {
        this.sign_info = sign_info;
    }
}
