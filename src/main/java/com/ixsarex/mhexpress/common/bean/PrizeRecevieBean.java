/*
 * Holds one prize record as plain mutable state: activityName, prizeImg, prizeInfo and rangNum as
 * strings, plus a nested address object reached through getAppUserAddrDTO. Each getter returns its
 * field as stored, with no copying or checks. Unset references read as null, and the nested
 * getRewardTime reads as 0.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class PrizeRecevieBean extends BaseBean {

    private String activityName;
    private String prizeImg;
    private String prizeInfo;
    private String rangNum;
    /**
     * Null until setAppUserAddrDTO runs, so callers that read the address through this bean must
     * check it first.
     */
    private AppUserAddrDTOBean appUserAddrDTO;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public String getPrizeInfo() {
        return prizeInfo;
    }

    public void setPrizeInfo(String prizeInfo) {
        this.prizeInfo = prizeInfo;
    }

    public String getRangNum() {
        return rangNum;
    }

    public void setRangNum(String rangNum) {
        this.rangNum = rangNum;
    }

    public AppUserAddrDTOBean getAppUserAddrDTO() {
        return appUserAddrDTO;
    }

    public void setAppUserAddrDTO(AppUserAddrDTOBean appUserAddrDTO) {
        this.appUserAddrDTO = appUserAddrDTO;
    }

    /**
     * Declared as a nested static class, so it needs no outer PrizeRecevieBean instance and can be
     * created on its own. It implements Serializable itself rather than extending BaseBean.
     */
    public static class AppUserAddrDTOBean implements Serializable {

        private String id;
        private String receiveMan;
        private String phone;
        private String addr;
        /**
         * A primitive long, so an unset value is 0 rather than null.
         */
        private long getRewardTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiveMan() {
            return receiveMan;
        }

        public void setReceiveMan(String receiveMan) {
            this.receiveMan = receiveMan;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * The doubled "Get" comes from adding the get prefix to a field already named
         * getRewardTime. JavaBeans introspection therefore sees the property as getRewardTime.
         */
        public long getGetRewardTime() {
            return getRewardTime;
        }

        public void setGetRewardTime(long getRewardTime) {
            this.getRewardTime = getRewardTime;
        }
    }
}
