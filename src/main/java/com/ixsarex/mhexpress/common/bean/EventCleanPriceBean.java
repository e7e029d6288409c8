/*
 * Wraps a single last_price value kept as a String, so it must be parsed before any numeric use.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class EventCleanPriceBean extends BaseBean {

    private String last_price;

    public String getLast_price() {
        return last_price;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }
}
