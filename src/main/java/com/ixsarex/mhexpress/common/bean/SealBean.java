/*
 * Holds a list of actives typed as HomeActiveBean.ActivesBean, a type nested in another class. The
 * list is stored and returned by reference.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class SealBean extends BaseBean {

    private List<HomeActiveBean.ActivesBean> actives;

    public List<HomeActiveBean.ActivesBean> getActives() {
        return actives;
    }

    public void setActives(List<HomeActiveBean.ActivesBean> actives) {
        this.actives = actives;
    }
}
