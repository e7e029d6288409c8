/*
 * Declares no fields itself. Its content is the static nested ActivesBean, a Serializable record
 * of three Strings: an image reference, a name and a time.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class FollowActiveBean extends BaseBean {

    public static class ActivesBean implements Serializable {

        private String img;
        private String active_name;
        /**
         * active_time is text, so any ordering by time needs parsing by the caller.
         */
        private String active_time;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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
    }
}
