/*
 * Holds a banner list and two activity entries, trade_active and end_active, on one object.
 * TradeActiveBean extends EndActiveBean without adding members, so both activity fields carry the
 * same seven properties and differ only in their declared type. Every reference here is null until
 * set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HomePSBean extends BaseBean {

    private List<BannerBean> banner;
    private TradeActiveBean trade_active;
    private EndActiveBean end_active;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public TradeActiveBean getTrade_active() {
        return trade_active;
    }

    public void setTrade_active(TradeActiveBean trade_active) {
        this.trade_active = trade_active;
    }

    public EndActiveBean getEnd_active() {
        return end_active;
    }

    public void setEnd_active(EndActiveBean end_active) {
        this.end_active = end_active;
    }

    /**
     * Has only an images string. It is a different type from HomeByIdBean.BannerBean, which adds
     * images on top of the full set of banner fields.
     */
    public static class BannerBean implements Serializable {

        private String images;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }

    /**
     * This class is declared before its parent EndActiveBean, which Java allows for nested classes
     * in the same outer class. As a subclass, it can be passed wherever an EndActiveBean is
     * expected.
     */
    public static class TradeActiveBean extends EndActiveBean {
    }

    public static class EndActiveBean implements Serializable {

        private String active_id;
        private String active_name;
        private String active_time;
        private String img;
        private String status;
        /**
         * isprize and joined sit directly on this class, whereas HomeActiveBean nests the same two
         * flags in a separate ActiveBean. Both start false when unset.
         */
        private boolean isprize;
        private boolean joined;

        public String getActive_id() {
            return active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public String getActive_name() {
            return active_name;
        }

        public void setActive_name(String active_name) {
            this.active_name = active_name;
        }

        public String getActive_time() {
            return active_time;
        }

        public void setActive_time(String active_time) {
            this.active_time = active_time;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
    }
}
