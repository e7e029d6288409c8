/*
 * Wraps a single subject record holding an attachment name, content, three image strings, an int
 * status, a subject option string and a long creation time. It has the same shape as the
 * enrollment record in MyPlayDetailBean, with attachmentName and subjectOption in place of a
 * title. The two types are unrelated, though, so code written for one cannot take the other.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class MyTopicDetailBean extends BaseBean {

    /**
     * Null until set; every detail read goes through this record, so check it first.
     */
    private UserSubjectEntitysBean userSubjectEntitys;

    public UserSubjectEntitysBean getUserSubjectEntitys() {
        return userSubjectEntitys;
    }

    public void setUserSubjectEntitys(UserSubjectEntitysBean userSubjectEntitys) {
        this.userSubjectEntitys = userSubjectEntitys;
    }

    public static class UserSubjectEntitysBean implements Serializable {

        private String attachmentName;
        private String content;
        /**
         * Three fixed image slots rather than a list; any slot that is not set stays null.
         */
        private String img1;
        private String img2;
        private String img3;
        /**
         * Int status defaulting to zero, with no values defined in this class.
         */
        private int status;
        /**
         * The option is kept as raw text; nothing here splits it into separate choices.
         */
        private String subjectOption;
        private long createTime;

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public String getImg3() {
            return img3;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSubjectOption() {
            return subjectOption;
        }

        public void setSubjectOption(String subjectOption) {
            this.subjectOption = subjectOption;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
