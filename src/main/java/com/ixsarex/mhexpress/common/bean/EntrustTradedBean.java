/*
 * Its nested OrdersBean adds no members, so it has exactly those of OrdersUndealBean.OrdersBean.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class EntrustTradedBean extends BaseBean {

    public static class OrdersBean extends OrdersUndealBean.OrdersBean {
    }
}
