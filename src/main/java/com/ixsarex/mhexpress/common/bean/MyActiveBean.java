/*
 * Wraps a list of activity entries, each a serializable record with id, name, first image, end
 * text, a status string and a join flag; the list is stored and returned by reference.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyActiveBean extends BaseBean {

    private List<InfosBean> infos;

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public static class InfosBean implements Serializable {

        private String activityId;
        private String name;
        private String firstImg;
        private String endWord;
        /**
         * Status here is a String, unlike the int status fields in the other beans, so comparisons
         * need equals rather than ==.
         */
        private String status;
        /**
         * The boolean follows the is-prefix getter form, isJoin with setJoin, and is false until
         * set.
         */
        private boolean join;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstImg() {
            return firstImg;
        }

        public void setFirstImg(String firstImg) {
            this.firstImg = firstImg;
        }

        public String getEndWord() {
            return endWord;
        }

        public void setEndWord(String endWord) {
            this.endWord = endWord;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isJoin() {
            return join;
        }

        public void setJoin(boolean join) {
            this.join = join;
        }
    }
}
