/*
 * Holds ranking data as plain values. The outer bean carries one AppRangDTOBean, which holds the
 * viewer's own entry, a tag list, a share message and a list of RangsBean rows. Nothing is
 * computed. Each getter returns what its setter last stored, and a list passed to a setter is kept
 * as the same reference, so later changes to that list show through the getter.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ActiveChartBean extends BaseBean {

    /**
     * Null until setAppRangDTO is called, so code reading nested fields through getAppRangDTO must
     * handle that case.
     */
    private AppRangDTOBean appRangDTO;

    public AppRangDTOBean getAppRangDTO() {
        return appRangDTO;
    }

    public void setAppRangDTO(AppRangDTOBean appRangDTO) {
        this.appRangDTO = appRangDTO;
    }

    /**
     * Static nested, so it can be built without an ActiveChartBean instance. It is Serializable,
     * and each non-primitive field is a String, a List, or a type that is itself Serializable
     * (RangsBean, and ShareMsgBean through its parent). A List field serializes only if the list
     * object set into it does.
     */
    public static class AppRangDTOBean implements Serializable {

        private String allName;
        /**
         * startTime and endTime are not checked against each other. An instance made with new and
         * never set reports 0 for both, 0.0 for earnNum, false for haveList and null for each
         * String or List field.
         */
        private long startTime;
        private long endTime;
        private String userImg;
        private String nickName;
        /**
         * rangNum is text while earnNum is a double, so any numeric comparison of ranks needs
         * parsing by the caller.
         */
        private String rangNum;
        private double earnNum;
        private int moneyType;
        private boolean haveList;
        private String prizeMsg;
        private List<String> tags;
        private ShareMsgBean shareMsg;
        private List<RangsBean> rangs;

        public String getAllName() {
            return allName;
        }

        public void setAllName(String allName) {
            this.allName = allName;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRangNum() {
            return rangNum;
        }

        public void setRangNum(String rangNum) {
            this.rangNum = rangNum;
        }

        public double getEarnNum() {
            return earnNum;
        }

        public void setEarnNum(double earnNum) {
            this.earnNum = earnNum;
        }

        public int getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(int moneyType) {
            this.moneyType = moneyType;
        }

        public boolean isHaveList() {
            return haveList;
        }

        public void setHaveList(boolean haveList) {
            this.haveList = haveList;
        }

        public String getPrizeMsg() {
            return prizeMsg;
        }

        public void setPrizeMsg(String prizeMsg) {
            this.prizeMsg = prizeMsg;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public ShareMsgBean getShareMsg() {
            return shareMsg;
        }

        public void setShareMsg(ShareMsgBean shareMsg) {
            this.shareMsg = shareMsg;
        }

        public List<RangsBean> getRangs() {
            return rangs;
        }

        public void setRangs(List<RangsBean> rangs) {
            this.rangs = rangs;
        }

        /**
         * Declares nothing of its own, so it has exactly the activityName, title, img and url
         * fields of BoxEntityPrizeBean.ShareMsgBean and is Serializable through that parent.
         */
        public static class ShareMsgBean extends BoxEntityPrizeBean.ShareMsgBean {
        }

        /**
         * One row of the ranking list. It repeats the rank, image, nickname and earnings fields of
         * the enclosing bean, with no reference back to it.
         */
        public static class RangsBean implements Serializable {

            private String rangNum;
            private String userImg;
            private String nickName;
            private double earnNum;

            public String getRangNum() {
                return rangNum;
            }

            public void setRangNum(String rangNum) {
                this.rangNum = rangNum;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public double getEarnNum() {
                return earnNum;
            }

            public void setEarnNum(double earnNum) {
                this.earnNum = earnNum;
            }
        }
    }
}
