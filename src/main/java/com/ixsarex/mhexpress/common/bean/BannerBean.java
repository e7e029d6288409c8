/*
 * Holds one banner entry (its image, link, name and text) plus an optional nested ActiveBean with
 * ticket, date and user-state values. Both classes are plain getter and setter holders with no
 * checks. The hasactive flag and the active field are set independently, so a banner can report
 * hasactive true while active is still null; callers should test active itself before reading from
 * it.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class BannerBean extends BaseBean {

    private String images;
    private String target_url;
    private String banner_name;
    private boolean hasactive;
    private ActiveBean active;
    private String content;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public ActiveBean getActive() {
        return active;
    }

    public void setActive(ActiveBean active) {
        this.active = active;
    }

    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public boolean isHasactive() {
        return hasactive;
    }

    public void setHasactive(boolean hasactive) {
        this.hasactive = hasactive;
    }

    public String getBanner_name() {
        return banner_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be built without a BannerBean instance. The banner classes in
     * HomeBean type their active field with HomeByIdBean's ActiveBean instead of this one.
     */
    public static class ActiveBean extends BaseBean {

        private String theme_id;
        private String theme_name;
        /**
         * Both dates are raw long values, and the bean never compares them, so any comparison of
         * active_end_date with now_date is left to the caller.
         */
        private long active_end_date;
        private long now_date;
        private boolean showticket;
        /**
         * Kept as text rather than a number, so any arithmetic on it needs parsing first;
         * showticket is a separate flag and does not depend on this value.
         */
        private String tickets;
        private boolean ispay;
        private boolean isprize;
        private boolean joined;
        private boolean recommanded;
        private boolean followed;
        private boolean purchased;
        private String img;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Declared after its accessors; Java ignores member order, so this field behaves like the
         * others and is null until set.
         */
        private String status;


        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTickets() {
            return tickets;
        }

        public void setTickets(String tickets) {
            this.tickets = tickets;
        }

        public boolean isIspay() {
            return ispay;
        }

        public void setIspay(boolean ispay) {
            this.ispay = ispay;
        }

        public boolean isIsprize() {
            return isprize;
        }

        public void setIsprize(boolean isprize) {
            this.isprize = isprize;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public String getTheme_id() {
            return theme_id;
        }

        public void setTheme_id(String theme_id) {
            this.theme_id = theme_id;
        }

        public boolean isRecommanded() {
            return recommanded;
        }

        public void setRecommanded(boolean recommanded) {
            this.recommanded = recommanded;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public boolean isShowticket() {
            return showticket;
        }

        public void setShowticket(boolean showticket) {
            this.showticket = showticket;
        }

        public long getActive_end_date() {
            return active_end_date;
        }

        public void setActive_end_date(long active_end_date) {
            this.active_end_date = active_end_date;
        }

        public boolean isPurchased() {
            return purchased;
        }

        public void setPurchased(boolean purchased) {
            this.purchased = purchased;
        }

        public String getTheme_name() {
            return theme_name;
        }

        public void setTheme_name(String theme_name) {
            this.theme_name = theme_name;
        }

        public long getNow_date() {
            return now_date;
        }

        public void setNow_date(long now_date) {
            this.now_date = now_date;
        }
    }
}
