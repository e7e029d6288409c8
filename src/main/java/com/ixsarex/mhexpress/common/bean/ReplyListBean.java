/*
 * Holds c_laud_count and a list of reply entries. Each ReplyResponseListBean exposes img,
 * nickName, createTime and replyContent through getters only. replyCommentId, passiveUserName and
 * isLoad have both getters and setters.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ReplyListBean extends BaseBean {

    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int c_laud_count;
    private List<ReplyResponseListBean> replyResponseList;

    public int getC_laud_count() {
        return c_laud_count;
    }

    public void setC_laud_count(int c_laud_count) {
        this.c_laud_count = c_laud_count;
    }

    public List<ReplyResponseListBean> getReplyResponseList() {
        return replyResponseList;
    }

    public void setReplyResponseList(List<ReplyResponseListBean> replyResponseList) {
        this.replyResponseList = replyResponseList;
    }

    /**
     * img, nickName, createTime and replyContent have no setters, so code using this class can
     * read them but cannot assign them through its methods. They stay null unless they are filled
     * by other means.
     */
    public static class ReplyResponseListBean implements Serializable {

        private String replyCommentId;
        private String passiveUserName;
        /**
         * Held as an int rather than a boolean, and the class places no limit on its value.
         */
        private int isLoad;
        private String img;
        private String nickName;
        private String createTime;
        private String replyContent;

        public String getImg() {
            return img;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public void setReplyCommentId(String replyCommentId) {
            this.replyCommentId = replyCommentId;
        }

        public String getPassiveUserName() {
            return passiveUserName;
        }

        public void setPassiveUserName(String passiveUserName) {
            this.passiveUserName = passiveUserName;
        }

        public int getIsLoad() {
            return isLoad;
        }

        public void setIsLoad(int isLoad) {
            this.isLoad = isLoad;
        }
    }
}
