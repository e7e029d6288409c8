/*
 * Describes one prize with an image reference, a name, a required friend count, a validity text
 * and a share message. Values are stored exactly as set. needFriends reads 0 until set and has no
 * lower bound checked, so a negative value is kept as is.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class BoxEntityPrizeBean extends BaseBean {

    private String prizeImg;
    private String prizeName;
    private int needFriends;
    private String validTime;
    private ShareMsgBean shareMsg;

    public String getPrizeImg() {
        return prizeImg;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getNeedFriends() {
        return needFriends;
    }

    public void setNeedFriends(int needFriends) {
        this.needFriends = needFriends;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public ShareMsgBean getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(ShareMsgBean shareMsg) {
        this.shareMsg = shareMsg;
    }

    /**
     * Also the parent of ActiveChartBean's ShareMsgBean, which adds nothing. Any field added or
     * renamed here therefore appears in both types, and without a declared serialVersionUID it
     * changes the default serialized form of both.
     */
    public static class ShareMsgBean implements Serializable {

        private String activityName;
        private String title;
        private String img;
        private String url;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
