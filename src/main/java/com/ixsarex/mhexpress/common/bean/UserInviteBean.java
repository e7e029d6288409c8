/*
 * Holds invite sharing data as one nested object with four strings: an image, a title, a content
 * text and a url. The outer bean only stores and returns that object.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class UserInviteBean extends BaseBean {

    private UrlBean url;

    public UrlBean getUrl() {
        return url;
    }

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    /**
     * Static nested, so it can be built and set without an existing UserInviteBean; each field
     * stays null until its setter runs.
     */
    public static class UrlBean {
        private String usershareImg;
        private String usertitle;
        private String usercontent;
        private String userurl;

        public String getUsershareImg() {
            return usershareImg;
        }

        public void setUsershareImg(String usershareImg) {
            this.usershareImg = usershareImg;
        }

        public String getUsertitle() {
            return usertitle;
        }

        public void setUsertitle(String usertitle) {
            this.usertitle = usertitle;
        }

        public String getUsercontent() {
            return usercontent;
        }

        public void setUsercontent(String usercontent) {
            this.usercontent = usercontent;
        }

        public String getUserurl() {
            return userurl;
        }

        public void setUserurl(String userurl) {
            this.userurl = userurl;
        }
    }
}
