/*
 * Holds an int count alongside a list of invited-user entries, each a serializable record of
 * image, nickname, sex, grade and a long creation time. The count and the list are set
 * independently, so nothing keeps the count equal to the list size; a count of 25 with a list of
 * 10 entries, for example, is representable.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyInviteBean extends BaseBean {

    private int count;
    private List<UserInfoEntitiesPageBean> userInfoEntitiesPage;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<UserInfoEntitiesPageBean> getUserInfoEntitiesPage() {
        return userInfoEntitiesPage;
    }

    public void setUserInfoEntitiesPage(List<UserInfoEntitiesPageBean> userInfoEntitiesPage) {
        this.userInfoEntitiesPage = userInfoEntitiesPage;
    }

    public static class UserInfoEntitiesPageBean implements Serializable {

        private String img;
        private String nickname;
        /**
         * Sex and grade are bare int codes defaulting to zero; no meanings are defined here.
         */
        private int sex;
        private int grade;
        /**
         * Zero until set; no unit is fixed by this class.
         */
        private long createTime;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
