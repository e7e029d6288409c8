/*
 * Wraps a single order id string, which is null until setOrderId is called, on top of any members
 * inherited from BaseBean.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class GoldChargeSuccessBean extends BaseBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
