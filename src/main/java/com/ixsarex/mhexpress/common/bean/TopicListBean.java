/*
 * Holds two parallel lists, one of subject entries and one of enroll entries. The two nested
 * classes have the same shape apart from the id field, subjectId versus enrollId, so code that
 * handles both must read the id through the matching getter. Each list is stored and returned by
 * reference and is null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TopicListBean extends BaseBean {

    private List<UserSubjectEntitysBean> userSubjectEntitys;
    private List<UserEnrollEntitysBean> userEnrollEntitys;

    public List<UserSubjectEntitysBean> getUserSubjectEntitys() {
        return userSubjectEntitys;
    }

    public void setUserSubjectEntitys(List<UserSubjectEntitysBean> userSubjectEntitys) {
        this.userSubjectEntitys = userSubjectEntitys;
    }

    public List<UserEnrollEntitysBean> getUserEnrollEntitys() {
        return userEnrollEntitys;
    }

    public void setUserEnrollEntitys(List<UserEnrollEntitysBean> userEnrollEntitys) {
        this.userEnrollEntitys = userEnrollEntitys;
    }

    /**
     * Each entry carries a title, content, a long createTime and int status and isUpdate; none of
     * them are validated.
     */
    public static class UserSubjectEntitysBean implements Serializable {

        private String subjectId;
        private String title;
        private String content;
        /**
         * Stored as a long, so it holds values beyond the int range, for example
         * 1,700,000,000,000, which exceeds the int maximum of 2,147,483,647. It reads 0 when
         * unset.
         */
        private long createTime;
        /**
         * status and isUpdate are ints rather than booleans or enums, so the class accepts any int
         * value.
         */
        private int status;
        private int isUpdate;

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }
    }

    /**
     * Has the same fields as UserSubjectEntitysBean except that enrollId replaces subjectId. The
     * two classes share only Object and Serializable as supertypes, so neither can be passed where
     * the other class is expected.
     */
    public static class UserEnrollEntitysBean implements Serializable {

        private String enrollId;
        private String title;
        private String content;
        /**
         * Also a long, 0 when unset.
         */
        private long createTime;
        private int status;
        private int isUpdate;

        public String getEnrollId() {
            return enrollId;
        }

        public void setEnrollId(String enrollId) {
            this.enrollId = enrollId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }
    }
}
