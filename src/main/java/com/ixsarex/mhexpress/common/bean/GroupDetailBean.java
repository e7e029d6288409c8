/*
 * Holds four text fields that describe a group: an introduction, an image path, a detail text and
 * an extra text. Each is null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class GroupDetailBean extends BaseBean {

    private String groupIntroduce;
    private String groupImgpath;
    /**
     * The detail and extra fields are free-form strings, and nothing here limits their content or
     * format.
     */
    private String detail;
    private String extra;

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public void setGroupIntroduce(String groupIntroduce) {
        this.groupIntroduce = groupIntroduce;
    }

    public String getGroupImgpath() {
        return groupImgpath;
    }

    public void setGroupImgpath(String groupImgpath) {
        this.groupImgpath = groupImgpath;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
