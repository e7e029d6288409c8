/*
 * Wraps a list of InfosBean entries, each a flat record for one listed item. getInfos returns the
 * list reference set through setInfos, or null before that. FollowGroupBean reuses InfosBean for
 * its activityInfo list, so a change to its fields affects both.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ActiveListBean extends BaseBean {

    private List<InfosBean> infos;

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    /**
     * Static and Serializable, with only String, int and boolean fields, so its serialized form
     * depends on no other bean type.
     */
    public static class InfosBean implements Serializable {

        private String activityId;
        private String name;
        private String firstImg;
        private String endWord;
        /**
         * status is free text and cate is an int, and neither is checked here. An unset cate reads
         * 0, while join and reward read false.
         */
        private String status;
        private String url;
        private int cate;
        private boolean join;
        private boolean reward;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getCate() {
            return cate;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }

        public boolean isJoin() {
            return join;
        }

        public void setJoin(boolean join) {
            this.join = join;
        }

        public boolean isReward() {
            return reward;
        }

        public void setReward(boolean reward) {
            this.reward = reward;
        }
    }
}
