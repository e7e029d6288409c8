package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.updateUserInformation. Only the fields that were set are sent; sex is
 * "0" for male and "1" for female, img is the URL returned by the file upload.
 */
public class UpdateUserModel {
    private String nickname;
    private String realname;
    private String sex;
    private String education;
    private String img;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
