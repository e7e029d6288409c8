/*
 * Holds a comment total and a list of CommentResponsesBean records. commentCount is stored
 * separately and not derived from the list size. A bean may hold commentCount 10 with a list of 3
 * entries, and neither setter adjusts the other.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CommentListBean extends BaseBean {

    private int commentCount;
    private List<CommentResponsesBean> commentResponses;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<CommentResponsesBean> getCommentResponses() {
        return commentResponses;
    }

    public void setCommentResponses(List<CommentResponsesBean> commentResponses) {
        this.commentResponses = commentResponses;
    }

    public static class CommentResponsesBean implements Serializable {

        private String commentId;
        /**
         * replyCommentId holds another comment's id as text. No link to a CommentResponsesBean
         * object is resolved here, and null means it was never set.
         */
        private String replyCommentId;
        private String commentContent;
        private String img;
        private String nickName;
        /**
         * createTime is a String here, unlike the long timestamps in other beans, so it comes back
         * in whatever form was stored.
         */
        private String createTime;
        /**
         * isLoad is an int that reads 0 until set; its values are not checked.
         */
        private int isLoad;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public void setReplyCommentId(String replyCommentId) {
            this.replyCommentId = replyCommentId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsLoad() {
            return isLoad;
        }

        public void setIsLoad(int isLoad) {
            this.isLoad = isLoad;
        }
    }
}
