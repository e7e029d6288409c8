/*
 * Holds an events list whose element type is TopicalListBean.EventInformationEntityListBean. The
 * list reference is kept as given and is null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class SearchEventBean extends BaseBean {

    private List<TopicalListBean.EventInformationEntityListBean> events;

    public List<TopicalListBean.EventInformationEntityListBean> getEvents() {
        return events;
    }

    public void setEvents(List<TopicalListBean.EventInformationEntityListBean> events) {
        this.events = events;
    }
}
