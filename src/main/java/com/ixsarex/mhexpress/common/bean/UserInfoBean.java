/*
 * Holds one user's profile as direct fields with plain getters and setters, mixing strings with
 * the int fields sex and grade and the boolean expert. No value is validated or normalized here.
 * mobile and countryCode are stored separately, and combining them is left to callers.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class UserInfoBean extends BaseBean {

    private String img;
    private String nickname;
    private String realname;
    /**
     * Primitive int, so an unset sex or grade reads as 0 and cannot be told apart from a real 0.
     */
    private int sex;
    private String education;
    private String mobile;
    private String countryCode;
    private int grade;
    private String inviteCode;
    /**
     * Primitive boolean, false when unset; isExpert follows the bean convention for boolean
     * getters.
     */
    private boolean expert;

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

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
    }
}
