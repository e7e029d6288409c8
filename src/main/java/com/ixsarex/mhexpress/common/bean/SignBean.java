/*
 * Holds one int, beans, which reads 0 on a fresh instance until setBeans is called.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

/**
 * 功能  签到返回样式
 */
public class SignBean extends BaseBean {

    private int beans;

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }
}
