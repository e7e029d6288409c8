/*
 * Wraps one list of HomeBeanV3.EventGroupEntitysBean items; the setter keeps the given list
 * itself, so changes made through the getter alter the bean.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class GroupEventBean extends BaseBean {


    private List<HomeBeanV3.EventGroupEntitysBean> eventGroupEntityParams;

    public List<HomeBeanV3.EventGroupEntitysBean> getEventGroupEntityParams() {
        return eventGroupEntityParams;
    }

    public void setEventGroupEntityParams(List<HomeBeanV3.EventGroupEntitysBean> eventGroupEntityParams) {
        this.eventGroupEntityParams = eventGroupEntityParams;
    }
}
