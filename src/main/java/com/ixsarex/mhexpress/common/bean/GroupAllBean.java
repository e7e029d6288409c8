/*
 * Wraps a list whose element type is HomeByIdBean.GroupsBean, so any change to that nested class
 * changes what this list carries.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class GroupAllBean extends BaseBean {

    private List<HomeByIdBean.GroupsBean> groups;

    public List<HomeByIdBean.GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<HomeByIdBean.GroupsBean> groups) {
        this.groups = groups;
    }
}
