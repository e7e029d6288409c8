/*
 * Holds two independent boolean flags, wx and wb, each false until its own setter is called.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class BindingBean extends BaseBean {

    private boolean wx;
    private boolean wb;

    public boolean isWx() {
        return wx;
    }

    public void setWx(boolean wx) {
        this.wx = wx;
    }

    public boolean isWb() {
        return wb;
    }

    public void setWb(boolean wb) {
        this.wb = wb;
    }
}
