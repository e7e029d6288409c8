/*
 * Describes activity entries through nested types only; the outer class declares no fields. Each
 * ActivesBean holds an activity's id, name, time, image, link and status plus an active flag. It
 * also nests an ActiveBean with two more flags, so reading those flags goes through getActive
 * first, which returns null until setActive is called.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class HomeActiveBean extends BaseBean {

    public static class ActivesBean implements Serializable {

        private String active_id;
        private String active_name;
        /**
         * active_time is a String, not a number, so any time arithmetic needs it parsed first.
         */
        private String active_time;
        private String img;
        private String url;
        private String status;
        /**
         * The boolean field isactive gets the accessors isIsactive and setIsactive, following the
         * bean rule of adding an is prefix to the field name.
         */
        private boolean isactive;
        private ActiveBean active;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isIsactive() {
            return isactive;
        }

        public void setIsactive(boolean isactive) {
            this.isactive = isactive;
        }

        public ActiveBean getActive() {
            return active;
        }

        public void setActive(ActiveBean active) {
            this.active = active;
        }

        /**
         * Holds isprize and joined, the same pair of flags that HomePSBean.EndActiveBean keeps
         * directly on itself rather than in a nested object.
         */
        public static class ActiveBean implements Serializable {

            private boolean isprize;
            private boolean joined;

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
}
