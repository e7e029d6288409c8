/*
 * Wraps a list of prize entries, each a serializable record of ids, a friends url, three int codes
 * for belonging, status and type, a name, an image string and a share message. The share message
 * type is nested here but adds nothing to BoxEntityPrizeBean.ShareMsgBean, which it extends, so
 * all its members come from that type. The list is stored and returned by reference and is null
 * until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PrizeBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * id and prizeId are separate strings; nothing here says how they relate, and either may
         * be null.
         */
        private String id;
        private String prizeId;
        private String groupId;
        private String friendsURL;
        /**
         * prizeBelong, prizeStatus and prizeType are bare int codes defaulting to zero, and this
         * class defines no constants for them.
         */
        private int prizeBelong;
        private int prizeStatus;
        private int prizeType;
        private String prizeName;
        private String prizeImg;
        /**
         * Declared with the local subtype, so setShareMsg must be passed a
         * PrizeBean.ListBean.ShareMsgBean; a plain BoxEntityPrizeBean.ShareMsgBean instance will
         * not compile here.
         */
        private ShareMsgBean shareMsg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getFriendsURL() {
            return friendsURL;
        }

        public void setFriendsURL(String friendsURL) {
            this.friendsURL = friendsURL;
        }

        public int getPrizeBelong() {
            return prizeBelong;
        }

        public void setPrizeBelong(int prizeBelong) {
            this.prizeBelong = prizeBelong;
        }

        public int getPrizeStatus() {
            return prizeStatus;
        }

        public void setPrizeStatus(int prizeStatus) {
            this.prizeStatus = prizeStatus;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImg = prizeImg;
        }

        public ShareMsgBean getShareMsg() {
            return shareMsg;
        }

        public void setShareMsg(ShareMsgBean shareMsg) {
            this.shareMsg = shareMsg;
        }

        /**
         * Empty subclass whose members are whatever BoxEntityPrizeBean.ShareMsgBean declares.
         */
        public static class ShareMsgBean extends BoxEntityPrizeBean.ShareMsgBean {
        }
    }
}
