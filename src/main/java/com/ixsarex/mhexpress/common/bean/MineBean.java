/*
 * Holds one user's profile values: image, nickname, real name, sex and grade codes, invite code,
 * country code, currency, gold and cash currency. Each one is a plain field with a getter and
 * setter, and nothing is derived or checked.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class MineBean extends BaseBean {

    private String img;
    private String nickname;
    private String realname;
    /**
     * Sex and grade are bare int codes that default to zero; no mapping to a meaning is defined
     * here.
     */
    private int sex;
    private int grade;
    private String inviteCode;
    private String countryCode;
    private String currency;
    /**
     * Gold is text rather than a number, so any formatting or sum must parse it first.
     */
    private String gold;
    /**
     * Stored separately from currency, and the class does not relate the two.
     */
    private String userCashCurrency;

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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getUserCashCurrency() {
        return userCashCurrency;
    }

    public void setUserCashCurrency(String userCashCurrency) {
        this.userCashCurrency = userCashCurrency;
    }
}
