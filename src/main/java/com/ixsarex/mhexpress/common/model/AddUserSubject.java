package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.addUserSubject, sent as JSON with the field names as keys.
 */
public class AddUserSubject {
    private String content;
    private String img1;
    private String img2;
    private String img3;
    private String title;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
