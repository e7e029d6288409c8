/*
 * Holds a list of related entries, each a name, a URL and a creation time stored as a long.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GroupRelatedBean extends BaseBean {

    private List<RelatedBean> related;

    public List<RelatedBean> getRelated() {
        return related;
    }

    public void setRelated(List<RelatedBean> related) {
        this.related = related;
    }

    public static class RelatedBean implements Serializable {

        private String info_name;
        private String info_url;
        /**
         * create_date is a long that starts at 0 when never set. The code does not fix its unit,
         * so check what produces it before converting it to a date.
         */
        private long create_date;

        public String getInfo_name() {
            return info_name;
        }

        public void setInfo_name(String info_name) {
            this.info_name = info_name;
        }

        public String getInfo_url() {
            return info_url;
        }

        public void setInfo_url(String info_url) {
            this.info_url = info_url;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }
    }
}
