/*
 * Carries display data for one detail view: a name, an image reference, a focus flag, a tag list
 * and a share message. Getters return the stored references unchanged, so a tag list passed to
 * setTags stays shared with the caller.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ActiveDetailBean extends BaseBean {

    private String allName;
    private String imgBigImg;
    private boolean focus;
    private List<String> tags;
    private ShareMsgBean shareMsg;

    public String getAllName() {
        return allName;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public String getImgBigImg() {
        return imgBigImg;
    }

    public void setImgBigImg(String imgBigImg) {
        this.imgBigImg = imgBigImg;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public ShareMsgBean getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(ShareMsgBean shareMsg) {
        this.shareMsg = shareMsg;
    }

    /**
     * A separate type from BoxEntityPrizeBean.ShareMsgBean. It has title, img and url but no
     * activityName, so the two are not interchangeable even though ActiveChartBean reuses the
     * other one.
     */
    public static class ShareMsgBean implements Serializable {

        private String title;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
