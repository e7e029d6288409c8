/*
 * Holds one String and four int values with plain getters and setters and no checks, so any int,
 * including a negative one, is stored as given.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class VipLevelBean extends BaseBean {

    private String img;
    /**
     * The int fields default to 0 and the image string to null until their setters run.
     */
    private int level;
    private int complete;
    private int empirical;
    private int empiricalSub;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getEmpirical() {
        return empirical;
    }

    public void setEmpirical(int empirical) {
        this.empirical = empirical;
    }

    public int getEmpiricalSub() {
        return empiricalSub;
    }

    public void setEmpiricalSub(int empiricalSub) {
        this.empiricalSub = empiricalSub;
    }
}
