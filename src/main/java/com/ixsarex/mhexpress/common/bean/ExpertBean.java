/*
 * Holds a mobile String and a list of Strings named nums. getNums returns the list passed to
 * setNums, not a copy, and null before it is set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class ExpertBean extends BaseBean {

    private String mobile;
    private List<String> nums;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getNums() {
        return nums;
    }

    public void setNums(List<String> nums) {
        this.nums = nums;
    }
}
